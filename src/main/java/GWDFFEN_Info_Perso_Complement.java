/*
 * Window FEN_Info_Perso_Complement, with no fields of its own.
 */
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

/**
 * Fenêtre "FEN_Info_Perso_Complement" du projet.<br>
 */
public class GWDFFEN_Info_Perso_Complement extends FenetreUI {

	public GWDFFEN_Info_Perso_Complement() {
		super("FEN_Info_Perso_Complement");
	}

}
