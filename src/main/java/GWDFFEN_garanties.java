import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

/**
 * Fenêtre "FEN_garanties" du projet.<br>
 */
public class GWDFFEN_garanties extends FenetreUI {

	public GWDFFEN_garanties() {
		super("FEN_garanties");
	}

}
