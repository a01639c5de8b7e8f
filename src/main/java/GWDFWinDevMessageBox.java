/*
 * Window WinDevMessageBox, with no fields of its own.
 */
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

/**
 * Fenêtre "WinDevMessageBox" du projet.<br>
 */
public class GWDFWinDevMessageBox extends FenetreUI {

	public GWDFWinDevMessageBox() {
		super("WinDevMessageBox");
	}

}
