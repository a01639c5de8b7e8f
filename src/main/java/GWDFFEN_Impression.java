import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

/**
 * Fenêtre "FEN_Impression" du projet.<br>
 */
public class GWDFFEN_Impression extends FenetreUI {

	public GWDFFEN_Impression() {
		super("FEN_Impression");
	}

}
