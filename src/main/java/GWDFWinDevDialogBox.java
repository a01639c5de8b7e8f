/*
 * Window WinDevDialogBox, with no fields of its own.
 */
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

/**
 * Fenêtre "WinDevDialogBox" du projet.<br>
 */
public class GWDFWinDevDialogBox extends FenetreUI {

	public GWDFWinDevDialogBox() {
		super("WinDevDialogBox");
	}

}
