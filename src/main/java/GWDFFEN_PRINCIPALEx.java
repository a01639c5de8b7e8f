/*
 * Window FEN_PRINCIPALEx, with no fields of its own.
 */
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

/**
 * Fenêtre "FEN_PRINCIPALEx" du projet.<br>
 */
public class GWDFFEN_PRINCIPALEx extends FenetreUI {

	public GWDFFEN_PRINCIPALEx() {
		super("FEN_PRINCIPALEx");
	}

}
