import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

/**
 * Fenêtre "FEN_PRINCIPALE" du projet.<br>
 */
public class GWDFFEN_PRINCIPALE extends FenetreUI {

	public GWDFFEN_PRINCIPALE() {
		super("FEN_PRINCIPALE");
	}

}
