/*
 * Builds a sample window on the Swing thread the way generated window code would. It holds an
 * image pane, two input fields, and a cell panel that groups a selector, a switch, a two-pane tab
 * and an editable repeated zone. Each field is registered with one ChampManager, which gives it
 * its window and lets the Tab key visit only registered fields. Every field's appelPCode prints
 * its name and the code it receives. checkOuverture is called last, once all fields are
 * registered.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.champs.ChampManager;
import fr.pcsoft.wdjava.ui.champs.ChampOnglet;
import fr.pcsoft.wdjava.ui.champs.ImagePane;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVolet;
import fr.pcsoft.wdjava.ui.champs.repetee.RepeteeItem;
import fr.pcsoft.wdjava.ui.champs.repetee.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

/**
 * Fenêtre d'exemple : chaque champ y est créé comme le ferait le code généré d'une fenêtre, et
 * son code d'évènement affiche le code reçu.
 */
public class ExempleChamps {

	/**
	 * Prints one line per event, for example "CELL_Options : PCode 17".
	 */
	static void afficher(ChampOnglet champ, int code) {
		System.out.println(champ.getName() + " : PCode " + code);
	}

	/**
	 * Champ de saisie.
	 */
	static class Saisie extends ChampOnglet {
		/**
		 * Sets the name, the Tab order number and an 8-column text field, and setCompPrincipal
		 * also attaches the mouse and focus listeners.
		 */
		Saisie(String nom, int numTab) {
			setName(nom);
			setNumTab(numTab);
			setCompPrincipal(new JTextField(8));
		}

		@Override
		public void appelPCode(int code) {
			// The base ChampOnglet.appelPCode is empty, so each field must override it to show
			// anything.
			afficher(this, code);
		}

		@Override
		public void setValeur(WDObjet valeur) {
			JTextField texte = (JTextField) getCompPrincipal();
			// An equal value leaves the text alone, so the same string does not rewrite the field
			// and fire its document events again.
			if (!texte.getText().equals(valeur.getString()))
				texte.setText(valeur.getString());
		}

		@Override
		public WDObjet getValeur() {
			// Wraps the current text in a new WDChaine on every call.
			return new WDChaine(((JTextField) getCompPrincipal()).getText());
		}
	}

	public static void main(String[] args) {
		// Swing components must be created on the event dispatch thread.
		SwingUtilities.invokeLater(() -> {
			FenetreUI fenetre = new FenetreUI("EXEMPLE");
			// The manager installs itself as the window's focus traversal policy.
			ChampManager champs = new ChampManager(fenetre);
			JPanel contenu = new JPanel(new FlowLayout(FlowLayout.LEFT));
			fenetre.setContentPane(contenu);

			// Image dessinée ici, ajustée et centrée dans son panneau
			BufferedImage dessin = new BufferedImage(60, 40, BufferedImage.TYPE_INT_ARGB);
			// Fills the whole 60x40 image with an orange oval, then releases the Graphics.
			Graphics2D g = dessin.createGraphics();
			g.setColor(Color.orange);
			g.fillOval(0, 0, 60, 40);
			g.dispose();
			ImagePane image = new ImagePane();
			image.setImage(dessin, false);
			image.setScaleMode(5 | 0x50000);
			// The pane is larger than the 60x40 image, so its scale mode decides how the drawing
			// fits.
			image.setPreferredSize(new Dimension(120, 60));
			contenu.add(image);

			Saisie nom = new Saisie("SAI_Nom", 1);
			Saisie montant = new Saisie("SAI_Montant", 2);
			// Registering gives each field its window; adding the component only places it on
			// screen.
			for (Saisie champ : new Saisie[] { nom, montant }) {
				champs.ajouterChamp(champ);
				contenu.add(champ.getCompPrincipal());
			}

			// Cellule qui contient les champs suivants : elle reçoit le code 17 après eux
			ChampOnglet cellule = new ChampOnglet() {
				@Override
				public void appelPCode(int code) {
					afficher(this, code);
				}
			};
			// The cell is never registered with the manager, so Tab never stops on its panel.
			cellule.setName("CELL_Options");
			cellule.setCompPrincipal(new JPanel());
			contenu.add(cellule.getCompPrincipal());

			WDSelecteur selecteur = new WDSelecteur() {
				@Override
				public void appelPCode(int code) {
					afficher(this, code);
				}
			};
			WDInterrupteur interrupteur = new WDInterrupteur() {
				@Override
				public void appelPCode(int code) {
					afficher(this, code);
				}
			};
			selecteur.setName("SEL_Duree");
			selecteur.setNumTab(3);
			interrupteur.setName("INT_Assurance");
			interrupteur.setNumTab(4);
			// Must come before ajouterOption, since it applies only to options added afterwards.
			selecteur.activerEcouteurModification();
			interrupteur.activerEcouteurModification();
			for (String duree : new String[] { "10 ans", "15 ans", "20 ans" })
				selecteur.ajouterOption(duree);
			interrupteur.ajouterOption("Décès");
			interrupteur.ajouterOption("Invalidité");
			// Stores 1 as the value raz restores and applies it at once.
			selecteur.setValeurInitiale(1);
			for (ChampOnglet champ : new ChampOnglet[] { selecteur, interrupteur }) {
				// With the cell as container, a modification of either group also sends code 17 to
				// the cell.
				champ.conteneur = cellule;
				champs.ajouterChamp(champ);
				cellule.getCompPrincipal().add(champ.getCompPrincipal());
			}

			// Onglet de deux volets, chacun avec un champ
			WDOnglet onglet = new WDOnglet() {
				@Override
				public void appelPCode(int code) {
					afficher(this, code);
				}
			};
			onglet.setName("ONG_Revenus");
			onglet.setNumTab(5);
			onglet.getCompPrincipal().setPreferredSize(new Dimension(260, 70));
			onglet.conteneur = cellule;
			champs.ajouterChamp(onglet);
			cellule.getCompPrincipal().add(onglet.getCompPrincipal());
			// Each row pairs a pane label with the name of the field shown on that pane.
			String[][] volets = { { "Emprunteur", "SAI_Revenu" }, { "Co-emprunteur", "SAI_RevenuCo" } };
			for (String[] volet : volets) {
				WDVolet nouveau = new WDVolet();
				nouveau.setLibelle(volet[0]);
				onglet.ajouterVolet(nouveau);
				// Both revenue fields share Tab number 6.
				Saisie revenu = new Saisie(volet[1], 6);
				champs.ajouterChamp(revenu);
				nouveau.ajouterFils(volet[1], revenu);
			}

			// Zone répétée éditable de deux attributs
			WDZoneRepetee zone = new WDZoneRepetee() {
				@Override
				public void appelPCode(int code) {
					afficher(this, code);
				}
			};
			zone.setName("ZR_Offres");
			zone.setNumTab(7);
			zone.conteneur = cellule;
			zone.setEditable(true);
			zone.setCouleurSurvol(new Color(255, 240, 200));
			// The attribute templates have Tab number 0 and are not registered with the manager.
			zone.ajouterAttribut("BANQUE", new Saisie("SAI_Banque", 0));
			zone.ajouterAttribut("TAUX", new Saisie("SAI_Taux", 0));
			// Twelve rows, for example i=3 gives "Banque 3" and "3,3".
			for (int i = 1; i <= 12; i++)
				zone.dataModel.addItem(new RepeteeItem(new WDChaine("Banque " + i), new WDChaine("3," + i)), true);
			zone.getCompPrincipal().setPreferredSize(new Dimension(220, 100));
			champs.ajouterChamp(zone);
			contenu.add(zone.getCompPrincipal());

			fenetre.checkOuverture();
		});
	}
}
