/*
 * Builds a WDOnglet with two panes, each carrying a text field, in a visible window. It records in
 * journal the tab's codes, its modifications and the codes sent to its container. Tests check that
 * a user's pane choice logs these while programmatic changes do not. They also cover active and
 * inactive colours and fonts, state passed to a pane's fields, header painting from an image or a
 * frame, and how a pane takes its name, value, image and children.
 */
package fr.pcsoft.wdjava.ui.champs.onglet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.CadreBordure;
import fr.pcsoft.wdjava.ui.champs.ChampOnglet;
import fr.pcsoft.wdjava.ui.champs.Edt;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

class OngletTest {

	final List<String> journal = new ArrayList<>();

	class Onglet extends WDOnglet {
		@Override
		public void appelPCode(int code) {
			journal.add("onglet " + code);
		}

		@Override
		public void onModifChamp() {
			journal.add("modif");
		}
	}

	/** Onglet de deux volets portant chacun un champ, dans une fenêtre ouverte. */
	Onglet onglet(ChampOnglet... champs) {
		Onglet onglet = new Onglet();
		onglet.setName("ONG_Test");
		onglet.conteneur = code -> journal.add("conteneur " + code);
		// Needs at least two fields: field i gets a text field as its main component and becomes
		// child SAI_i of pane i.
		for (int i = 0; i < 2; i++) {
			WDVolet volet = new WDVolet();
			volet.setLibelle("Volet " + (i + 1));
			onglet.ajouterVolet(volet);
			champs[i].setCompPrincipal(new JTextField(5));
			volet.ajouterFils("SAI_" + i, champs[i]);
		}
		FenetreUI fenetre = new FenetreUI("F");
		fenetre.add(onglet.getCompPrincipal());
		fenetre.setSize(300, 200);
		fenetre.setVisible(true);
		return onglet;
	}

	/**
	 * Samples 3 pixels inside the top-left corner of a tab header, clear of its edge.
	 */
	static int coin(BufferedImage ecran, Rectangle r) {
		return ecran.getRGB(r.x + 3, r.y + 3);
	}

	@AfterEach
	void fermer() throws Exception {
		Edt.fermerFenetres();
	}

	@Test
	void unVoletChoisiParLUtilisateurPrevientLOngletPuisSonConteneur() throws Exception {
		Onglet[] cree = new Onglet[1];
		Edt.run(() -> cree[0] = onglet(new ChampOnglet(), new ChampOnglet()));
		Onglet onglet = cree[0];
		// Adding the two panes in onglet() logs nothing.
		assertEquals(List.of(), journal, "volets ajoutés par programmation");

		Edt.run(() -> {
			Rectangle r = onglet.composant.getBoundsAt(1);
			// A left press 5 pixels inside the second header selects pane 1.
			onglet.composant.dispatchEvent(new MouseEvent(onglet.composant, MouseEvent.MOUSE_PRESSED, 0,
					InputEvent.BUTTON1_DOWN_MASK, r.x + 5, r.y + 5, 1, false, MouseEvent.BUTTON1));
		});
		assertEquals(1, onglet.composant.getSelectedIndex());
		// Only the first three entries are compared: the modification comes first, then code 17 to
		// the tab, and then code 17 to its container.
		assertEquals(List.of("modif", "onglet 17", "conteneur 17"), journal.subList(0, 3));

		journal.clear();
		Edt.run(() -> onglet.supprimerVolet(0));
		// Removing a pane from code may log other codes, so only modifications and entries ending
		// in 17 must be absent.
		assertEquals(List.of(), journal.stream().filter(e -> e.equals("modif") || e.endsWith(" 17")).toList(), "volet supprimé par programmation");
	}

	@Test
	void lesVoletsActifEtInactifOntLeursCouleursEtPolicesEtLEtatVaATousLesChampsDuVolet() throws Exception {
		Edt.run(() -> {
			ChampOnglet premier = new ChampOnglet(), second = new ChampOnglet();
			Onglet onglet = onglet(premier, second);
			onglet.setCouleursVoletActif(Color.white, Color.black);
			onglet.setCouleursVoletInactif(Color.gray, Color.blue);
			assertEquals(Color.white, onglet.composant.getBackgroundAt(0));
			assertEquals(Color.black, onglet.composant.getForegroundAt(0));
			assertEquals(Color.gray, onglet.composant.getBackgroundAt(1));
			assertEquals(Color.blue, onglet.composant.getForegroundAt(1));

			// OngletPaneUI écrit l'intitulé du volet choisi avec la police active, les autres avec l'inactive
			Font actif = new Font(Font.SERIF, Font.BOLD, 14), inactif = new Font(Font.MONOSPACED, Font.PLAIN, 10);
			onglet.setPoliceVoletActif(actif);
			onglet.setPoliceVoletInactif(inactif);
			OngletPaneUI ui = (OngletPaneUI) onglet.composant.getUI();
			Graphics2D g = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB).createGraphics();
			for (int volet = 0; volet < 2; volet++) {
				// paintText is called directly, with the selected flag true for pane 0 only; the
				// font left set on the Graphics2D shows which font it used.
				ui.paintText(g, SwingConstants.TOP, onglet.composant.getFont(), g.getFontMetrics(), volet, "Volet", onglet.composant.getBoundsAt(volet), volet == 0);
				assertEquals(volet == 0 ? actif : inactif, g.getFont());
			}

			onglet.setEtatVolet(1, 4);
			assertEquals(4, second._getEtat());
			assertFalse(second.getCompPrincipal().isEnabled());
			// setEtatVolet counts panes from 0, so index 1 sets state 4 on the second pane's field
			// and disables its component, while the first field keeps state 0.
			assertEquals(0, premier._getEtat());
		});
	}

	@Test
	void lesIntitulesSeDessinentAvecLesMoitiesDeLImageOuAvecLeCadre(@TempDir File dossier) throws Exception {
		File fichier = new File(dossier, "onglet.png");
		// An 80x24 image whose left half is green and right half red. The chosen header is
		// expected to use the left half and the others the right half, both with and without
		// repetition.
		BufferedImage image = new BufferedImage(80, 24, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 80; x++)
			for (int y = 0; y < 24; y++)
				image.setRGB(x, y, x < 40 ? Color.green.getRGB() : Color.red.getRGB());
		ImageIO.write(image, "png", fichier);
		Edt.run(() -> {
			Onglet onglet = onglet(new ChampOnglet(), new ChampOnglet());
			for (boolean repeter : new boolean[] { true, false }) {
				onglet.setImageOnglet(fichier.getPath(), repeter);
				onglet.composant.doLayout();
				BufferedImage ecran = Edt.peindre(onglet.composant);
				assertEquals(Color.green.getRGB(), coin(ecran, onglet.composant.getBoundsAt(0)), "choisi");
				assertEquals(Color.red.getRGB(), coin(ecran, onglet.composant.getBoundsAt(1)), "autre");
			}

			Onglet cadre = onglet(new ChampOnglet(), new ChampOnglet());
			cadre.setCadre(new CadreBordure(new LineBorder(Color.blue), 0x00FF00, false));
			BufferedImage ecran = Edt.peindre(cadre.composant);
			Rectangle intitule = cadre.composant.getBoundsAt(0);
			// A point 10 pixels below the first header lies inside the frame: x=20 shows the
			// background given to CadreBordure, green, and x=0 shows its blue line border.
			int y = intitule.y + intitule.height + 10;
			assertEquals(Color.green.getRGB(), ecran.getRGB(20, y), "fond du cadre");
			assertEquals(Color.blue.getRGB(), ecran.getRGB(0, y), "bordure du cadre");
		});
	}

	@Test
	void unVoletTireSonNomDeLOngletEtSaValeurDeSaPositionEtPorteSonImageEtSesChamps(@TempDir File dossier) throws Exception {
		File fichier = new File(dossier, "volet.png");
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", fichier);
		Edt.run(() -> {
			ChampOnglet champ = new ChampOnglet();
			Onglet onglet = onglet(new ChampOnglet(), champ);
			WDVolet volet = new WDVolet();
			volet.setLibelle("Troisième");
			onglet.ajouterVolet(volet);

			assertEquals("ONG_Test3", volet.getName());
			assertEquals("ONG_Test3", volet.getNomComplet().getString());
			// The third pane takes the tab name followed by its 1-based position, ONG_Test3, and
			// its value is that position, 3. Setting a value on it throws IllegalStateException.
			assertEquals(3, volet.getValeur().getInt());
			assertThrows(IllegalStateException.class, () -> volet.setValeur(new WDEntier4(1)));
			volet.setImage(fichier.getPath());
			// The pane's image becomes the icon of header index 2.
			assertNotNull(onglet.composant.getIconAt(2));

			assertSame(onglet.volets.get(1).panneau, champ.getCompPrincipal().getParent(), "ajouterFils met le champ sur l'onglet");
			// ajouterFils moves the field into the pane's panneau and gives the field an onglet
			// provider that returns the tab.
			assertSame(onglet, champ.getOngletProvider().getOnglet());
		});
	}
}
