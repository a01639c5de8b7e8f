/*
 * Drives option groups, a radio-style WDSelecteur and a checkbox-style WDInterrupteur, inside an
 * open window. It records in journal each code passed to appelPCode, each onModifChamp call and
 * each code sent to the container, so tests can compare the exact order of these calls. Other
 * tests check that programmatic values log nothing, that the choice moves off hidden or greyed
 * options, and cover keyboard focus and value conversions. They also cover the initial value and
 * raz, persistence, binding to a source, Vista painting and custom check drawing.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.RepaintManager;
import javax.swing.border.LineBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.BindingElement;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.persistence.PersistenceManager;
import fr.pcsoft.wdjava.ui.champs.ChampManager;
import fr.pcsoft.wdjava.ui.champs.ChampOnglet;
import fr.pcsoft.wdjava.ui.champs.Edt;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

class GroupesOptionsTest {

	/**
	 * Shared by both subclasses and by the container lambda set in ouvrir, so one list holds the
	 * full order of calls.
	 */
	final List<String> journal = new ArrayList<>();

	/**
	 * Logs its group codes and modifications instead of running them; Interrupteur does the same
	 * for the checkbox group.
	 */
	class Selecteur extends WDSelecteur {
		@Override
		public void appelPCode(int code) {
			journal.add("groupe " + code);
		}

		@Override
		public void onModifChamp() {
			journal.add("modif");
		}
	}

	class Interrupteur extends WDInterrupteur {
		@Override
		public void appelPCode(int code) {
			journal.add("groupe " + code);
		}

		@Override
		public void onModifChamp() {
			journal.add("modif");
		}
	}

	/** Met le groupe dans une fenêtre ouverte, avec un champ de saisie avant lui. */
	JTextField ouvrir(WDGroupeOptions groupe, String... libelles) {
		// The container callback is replaced so that codes forwarded to it appear in the journal
		// after the group's own.
		groupe.conteneur = code -> journal.add("conteneur " + code);
		groupe.activerEcouteurModification();
		for (String libelle : libelles)
			groupe.ajouterOption(libelle);
		FenetreUI fenetre = new FenetreUI("F");
		fenetre.setLayout(new FlowLayout());
		ChampManager champs = new ChampManager(fenetre);
		ChampOnglet saisie = new ChampOnglet();
		saisie.setCompPrincipal(new JTextField(5));
		groupe.setNumTab(1);
		// The text field is registered and added before the group, so it precedes the group in the
		// window and is the only other field focus can move to.
		for (ChampOnglet champ : new ChampOnglet[] { saisie, groupe }) {
			champs.ajouterChamp(champ);
			fenetre.add(champ.getCompPrincipal());
		}
		fenetre.checkOuverture();
		return (JTextField) saisie.getCompPrincipal();
	}

	@AfterEach
	void fermer() throws Exception {
		Edt.fermerFenetres();
	}

	@Test
	void unChoixDeLUtilisateurDansLeSelecteurPrevientLeGroupePuisSonConteneur() throws Exception {
		Selecteur groupe = new Selecteur();
		Edt.run(() -> {
			ouvrir(groupe, "10 ans", "15 ans", "20 ans");
			groupe.setValeur(1);
		});
		// Le focus est déjà dans le groupe : seul le choix donne des codes
		Edt.focus(groupe.getCompPrincipal(), groupe.get(1).getCompOption());
		journal.clear();
		Edt.run(() -> Edt.cliquer(groupe.get(2).textComponent, 1, 1));
		// A user click logs, in order: the group's first code, the modification, then code 17 to
		// the group, and last to the container.
		assertEquals(List.of("groupe 66049", "modif", "groupe 17", "conteneur 17"), journal, "clic sur le libellé");
		assertEquals(2, groupe.getValeur().getInt());

		journal.clear();
		Edt.run(() -> groupe.setValeur(3));
		// Setting the value from code logs nothing: no modification, no group code and no
		// container code.
		assertEquals(List.of(), journal, "choix par programmation");
		assertEquals(3, groupe.getValeur().getInt());
	}

	@Test
	void masquerOuGriserLOptionChoisieChoisitLaSuivante() throws Exception {
		Edt.run(() -> {
			Selecteur groupe = new Selecteur();
			ouvrir(groupe, "a", "b", "c");
			groupe.setValeur(2);
			groupe.get(2).setVisible(false);
			// Hiding the chosen option 2 moves the choice to the next option, 3.
			assertEquals(3, groupe.getValeur().getInt());
			groupe.get(3).setEtat(4);
			// Greying option 3 with state 4 leaves no next option, so the choice wraps round to 1.
			assertEquals(1, groupe.getValeur().getInt());
		});
	}

	@Test
	void lesFlechesDeplacentLeFocusEtLeFocusDuGroupeDonneSesCodes() throws Exception {
		Selecteur groupe = new Selecteur();
		JTextField[] saisie = new JTextField[1];
		Edt.run(() -> {
			saisie[0] = ouvrir(groupe, "a", "b", "c");
			groupe.setValeur(1);
		});
		JRadioButton premier = (JRadioButton) groupe.get(1).getCompOption();
		Edt.focus(null, saisie[0]);
		Edt.focus(groupe.getCompPrincipal(), premier);
		// Focus starts in the text field and enters the group on option 1 before the down arrow is
		// sent to that radio button.
		Edt.run(() -> premier.dispatchEvent(new KeyEvent(premier, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED)));
		Edt.focus(null, groupe.get(2).getCompOption());
		assertEquals(2, groupe.getValeur().getInt());
		Edt.focus(saisie[0], saisie[0]);
		// Entering the group logs 11 and 15. Moving to option 2 logs the user-change sequence
		// ending with the container, and leaving for the text field logs 12 and 16.
		assertEquals(List.of("groupe 11", "groupe 15", "modif", "groupe 17", "conteneur 17", "groupe 12", "groupe 16"), journal);
	}

	@Test
	void entrerDansUnGroupeSansOptionChoisiePasseAuChampSuivant() throws Exception {
		Selecteur groupe = new Selecteur();
		JTextField[] saisie = new JTextField[1];
		boolean[] entre = { false };
		Edt.run(() -> {
			saisie[0] = ouvrir(groupe, "a", "b");
			groupe.getCompPrincipal().addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					entre[0] = true;
				}
			});
		});
		Edt.focus(null, saisie[0]);
		Edt.run(groupe.getCompPrincipal()::requestFocus);
		// With no option chosen, the group does get focus but passes it on; the text field is the
		// only other field, so focus ends up there.
		Edt.attendre(() -> entre[0] && saisie[0].isFocusOwner(), () -> "le focus n'est pas repassé par le groupe");

		Interrupteur cases = new Interrupteur();
		Edt.run(() -> ouvrir(cases, "a", "b"));
		// For the checkbox group with nothing checked, focus instead stays on its first option.
		Edt.focus(cases.getCompPrincipal(), cases.get(1).getCompOption());
	}

	@Test
	void enLectureSeuleUnAppuiDonneLeCodeDuBoutonSansCocher() throws Exception {
		Edt.run(() -> {
			Interrupteur groupe = new Interrupteur();
			ouvrir(groupe, "a");
			groupe.setEtat(1);
			WDOption option = groupe.get(1);
			JComponent bouton = option.getCompOption();
			// Each of the three mouse buttons is pressed at 3,6 on the option's button while the
			// group is in state 1.
			for (int b : new int[] { MouseEvent.BUTTON1, MouseEvent.BUTTON2, MouseEvent.BUTTON3 })
				bouton.dispatchEvent(new MouseEvent(bouton, MouseEvent.MOUSE_PRESSED, 0, 0, 3, 6, 1, false, b));
			// Each button gives its own code and no modification is logged. The option stays
			// unchecked, and the press position is kept in xSouris and ySouris.
			assertEquals(List.of("groupe 66049", "groupe 66055", "groupe 66052"), journal);
			assertFalse(option.isSelectionnee());
			assertEquals(3, option.xSouris);
			assertEquals(6, option.ySouris);
		});
	}

	@Test
	void unChangementDeLInterrupteurParLUtilisateurPrevientLInterrupteurPuisSonConteneur() throws Exception {
		Interrupteur groupe = new Interrupteur();
		// The second label holds a line break, so the click lands on a two-line label.
		Edt.run(() -> ouvrir(groupe, "a", "sur\ndeux lignes"));
		Edt.focus(groupe.getCompPrincipal(), groupe.get(1).getCompOption());
		journal.clear();
		Edt.run(() -> Edt.cliquer(groupe.get(2).textComponent, 1, 1));
		assertEquals(List.of("groupe 66049", "modif", "groupe 17", "conteneur 17"), journal, "clic sur un libellé de deux lignes");
		assertTrue(groupe.get(2).isSelectionnee());
	}

	static WDSerie serie(boolean... valeurs) {
		WDObjet[] elements = new WDObjet[valeurs.length];
		for (int i = 0; i < valeurs.length; i++)
			elements[i] = new WDBooleen(valeurs[i]);
		return new WDSerie(elements);
	}

	@Test
	void laValeurDeLInterrupteurVientDUnBooleenDUnEntierOuDUneCollection() throws Exception {
		Edt.run(() -> {
			Interrupteur groupe = new Interrupteur();
			ouvrir(groupe, "a", "b");
			groupe.setValeur(true);
			assertTrue(groupe.get(1).isSelectionnee());
			assertTrue(groupe.getValeur().getBoolean());
			groupe.setValeur(new WDEntier4(0));
			assertFalse(groupe.getValeur().getBoolean());
			// Integer 0 unchecks the group, and integer 2 checks option 1 again.
			groupe.setValeur(new WDEntier4(2));
			assertTrue(groupe.get(1).isSelectionnee());
			// A collection gives each option its own state by position: false for option 1 and
			// true for option 2.
			groupe.setValeur(serie(false, true));
			assertFalse(groupe.get(1).isSelectionnee());
			assertTrue(groupe.get(2).isSelectionnee());
			assertEquals(List.of(), journal);
		});
	}

	@Test
	void laValeurInitialeEstRemiseParRaz() throws Exception {
		Edt.run(() -> {
			Interrupteur groupe = new Interrupteur();
			// The initial value is set before any option exists. The first option added takes it,
			// and raz(true) brings back that state: option 1 checked and option 2 unchecked.
			groupe.setValeurInitiale(true);
			groupe.ajouterOption("a");
			groupe.ajouterOption("b");
			assertTrue(groupe.get(1).isSelectionnee(), "la première option prend la valeur initiale");
			groupe.get(1).setValeur(false);
			groupe.get(2).setValeur(true);
			groupe.raz(true);
			assertTrue(groupe.get(1).isSelectionnee());
			assertFalse(groupe.get(2).isSelectionnee());
		});
	}

	@Test
	void laValeurSauveeSeRestaureSeulementQuandLaSauvegardeEstActive() throws Exception {
		Edt.run(() -> {
			Interrupteur groupe = new Interrupteur();
			// A name unique to each run keeps this test's saved value apart from any earlier one
			// in the persistence store.
			groupe.setName("INT_Test" + System.nanoTime());
			groupe.ajouterOption("a");
			groupe.setSaveEnabled(true);
			assertFalse(groupe.restaurerValeur(), "rien de sauvé");
			groupe.sauverValeur();
			assertTrue(groupe.restaurerValeur());
			// Chaque élément de la valeur sauvée donne l'état d'une option
			groupe.get(1).setValeur(true);
			PersistenceManager.getInstance().saveValue(groupe, "x");
			assertTrue(groupe.restaurerValeur());
			// The stored string x replaces the saved state, and restoring it leaves option 1
			// unchecked although it was checked just before.
			assertFalse(groupe.get(1).isSelectionnee());
			groupe.setSaveEnabled(false);
			groupe.get(1).setValeur(true);
			// With saving off, restoring reports false and the checked option is left as it is.
			assertFalse(groupe.restaurerValeur());
			assertTrue(groupe.get(1).isSelectionnee());
		});
	}

	/**
	 * Minimal BindingElement holding one value in a field that the test inspects directly.
	 */
	static class Element implements BindingElement {
		Object valeur;

		Element(Object valeur) {
			this.valeur = valeur;
		}

		@Override
		public Object getValue() {
			return valeur;
		}

		@Override
		public void setValue(Object valeur) {
			this.valeur = valeur;
		}
	}

	@Test
	void lEcranVersUneSourceCollectionEcritUneValeurParOption() throws Exception {
		Edt.run(() -> {
			Interrupteur groupe = new Interrupteur();
			groupe.ajouterOption("a");
			groupe.ajouterOption("b");
			groupe.get(2).setValeur(true);
			Element element = new Element(serie(false, false));
			// The source hands back the same element for any index.
			groupe.setSourceModel((fr.pcsoft.wdjava.core.binding.BindingSource) indice -> element);
			groupe.screenToSource("");
			IWDCollection ecrite = assertInstanceOf(IWDCollection.class, element.valeur);
			// A source holding a collection ends up holding a collection with one boolean per
			// option: false for a and true for b.
			assertEquals(2, ecrite.getNbElementTotal());
			assertFalse(ecrite.getElementByIndice(0).getBoolean());
			assertTrue(ecrite.getElementByIndice(1).getBoolean());

			element.valeur = new WDBooleen(true);
			groupe.screenToSource("");
			// When the source holds a single boolean, it still holds a WDBooleen after the write.
			assertInstanceOf(WDBooleen.class, element.valeur);
		});
	}

	@Test
	void enVistaUnBandeauEstDessineDerriereLOptionChoisieOuSurvolee() throws Exception {
		Edt.run(() -> {
			Selecteur groupe = new Selecteur();
			groupe.setModeVista(true);
			groupe.setLargeurZoneImageVista(30);
			groupe.setCouleurFondBandeauSelectionVista(Color.red);
			groupe.setCouleurSelectionOptionVista(Color.blue);
			ouvrir(groupe, "a", "b", "c");
			groupe.setValeur(1);
			WDOption choisie = groupe.get(1), autre = groupe.get(2);
			// The image zone is the first child of the option's content panel and takes the width
			// of 30 set above.
			assertEquals(30, choisie.contentPanel.getComponent(0).getPreferredSize().width, "zone d'image");
			int basTexte = choisie.textComponent.getY() + choisie.textComponent.getHeight() - 1;
			assertEquals(Color.red.getRGB(), Edt.peindre(choisie.hostComponent).getRGB(4, 1));
			// The red band is drawn behind the chosen option from its top down to the last row of
			// its text.
			assertEquals(Color.red.getRGB(), Edt.peindre(choisie.hostComponent).getRGB(4, basTexte), "jusqu'au bas du texte");
			assertEquals(Color.blue, choisie.textComponent.getForeground());
			assertFalse(Edt.peindre(autre.hostComponent).getRGB(4, 1) == Color.red.getRGB());

			// La souris entre sur le libellé : toute l'option est redessinée avec son bandeau
			groupe.setDessinerBandeauSelectionVistaEnSurvol(true);
			autre.textComponent.dispatchEvent(new MouseEvent(autre.textComponent, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
			// Entering the label marks the whole host component dirty, not just the label, so the
			// band is repainted across the option.
			assertEquals(autre.hostComponent.getSize(), RepaintManager.currentManager(autre.hostComponent).getDirtyRegion(autre.hostComponent).getSize());
			assertEquals(Color.red.getRGB(), Edt.peindre(autre.hostComponent).getRGB(4, 1), "survol");

			groupe.setCadreBandeauSelectionVista(new LineBorder(Color.green));
			groupe.setBandeauSelectionVistaDegrade(true);
			BufferedImage ecran = Edt.peindre(choisie.hostComponent);
			assertEquals(Color.green.getRGB(), ecran.getRGB(2, 5), "cadre");
			Color haut = new Color(ecran.getRGB(5, 1)), bas = new Color(ecran.getRGB(5, basTexte - 1));
			// With a green frame and a gradient band, the frame shows at 2,5. The band's green
			// component falls from top to bottom, lighter above and full red below.
			assertTrue(haut.getGreen() > bas.getGreen(), "dégradé du clair vers la couleur");

			// Un libellé de plusieurs lignes passe dans un panneau de texte
			choisie.setLibelle("deux\nlignes");
			assertInstanceOf(OptionTextPane2.class, choisie.textComponent);
			choisie.textComponent.setSize(60, 30);
			Edt.peindre(choisie.textComponent);
			// A two-line label switches the text component to OptionTextPane2, which keeps the
			// blue selection colour after painting.
			assertEquals(Color.blue, choisie.textComponent.getForeground());
		});
	}

	@Test
	void avecUnDessinPersonnaliseLesBoutonsMontrentUneIconeVideEtLaCocheDuDessin() throws Exception {
		Edt.run(() -> {
			Interrupteur groupe = new Interrupteur();
			ouvrir(groupe, "a");
			JComponent bouton = groupe.get(1).getCompOption();
			// RadioButtonIcons.applyIcons n'est pas testé : le nom de son image source est masqué, il n'en trouve aucune

			BufferedImage dessin = new BufferedImage(26, 13, BufferedImage.TYPE_INT_ARGB);
			// The 26x13 drawing is two 13-pixel halves: green on the left and red on the right.
			for (int x = 0; x < 26; x++)
				for (int y = 0; y < 13; y++)
					dessin.setRGB(x, y, x < 13 ? Color.green.getRGB() : Color.red.getRGB());
			groupe.setDessinPersonnalise(dessin);
			assertSame(WDOption.iconeVide, groupe.get(1).getCompOption().getIcon());
			assertEquals(Color.red.getRGB(), Edt.peindre(bouton).getRGB(5, bouton.getHeight() / 2));
			groupe.setValeur(true);
			// The button shows the empty icon, and the drawing supplies the check: the red right
			// half while unchecked, the green left half once checked.
			assertEquals(Color.green.getRGB(), Edt.peindre(bouton).getRGB(5, bouton.getHeight() / 2));
		});
	}
}
