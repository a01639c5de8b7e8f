/*
 * Drives a repeated zone placed in an open window and checks the callbacks it makes and the state
 * it keeps. A click by the user runs the modification handler, then the zone's event code, then
 * the container's; a value set by program runs none of them. Other tests cover hover colour,
 * multiselection without Ctrl, and edit mode. In edit mode the attribute fields sit over the
 * clicked row and their values are written back to the model when another row is clicked or the
 * focus leaves. Zone appends every callback to journal, so the assertions compare the exact order
 * of calls.
 */
package fr.pcsoft.wdjava.ui.champs.repetee;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.ChampOnglet;
import fr.pcsoft.wdjava.ui.champs.Edt;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

class WDZoneRepeteeTest {

	/**
	 * Shared by Zone's callbacks and the assertions; tests clear it between steps so that only the
	 * calls of the next step are compared.
	 */
	final List<String> journal = new ArrayList<>();
	/**
	 * A field in the same window as the zone but outside it, used as the focus target that ends
	 * editing.
	 */
	final JTextField dehors = new JTextField(5);

	/**
	 * A tab field whose main component is a text field; the value is the field's text.
	 */
	static class Saisie extends ChampOnglet {
		Saisie() {
			setCompPrincipal(new JTextField(6));
		}

		JTextField texte() {
			return (JTextField) getCompPrincipal();
		}

		@Override
		public void setValeur(WDObjet valeur) {
			// Writes only when the text differs, so setting the value the field already shows
			// leaves the text field untouched.
			if (!texte().getText().equals(valeur.getString()))
				texte().setText(valeur.getString());
		}

		@Override
		public WDObjet getValeur() {
			return new WDChaine(texte().getText());
		}
	}

	/**
	 * NOM and TAUX are added in that order, and the edit test shows nom holding column 0 and taux
	 * column 1. The constructor fills five rows, "ligne i" with number i. It then places the
	 * zone's main component and dehors in one window and opens that window.
	 */
	class Zone extends WDZoneRepetee {
		final Saisie nom = new Saisie(), taux = new Saisie();

		Zone() {
			// The container callback only journals its code, which the first test expects to be
			// 17.
			conteneur = code -> journal.add("conteneur " + code);
			ajouterAttribut("NOM", nom);
			ajouterAttribut("TAUX", taux);
			for (int i = 0; i < 5; i++)
				dataModel.addItem(new RepeteeItem(new WDChaine("ligne " + i), new WDEntier4(i)), true);
			FenetreUI fenetre = new FenetreUI("F");
			JPanel contenu = new JPanel();
			contenu.add(getCompPrincipal());
			contenu.add(dehors);
			fenetre.setContentPane(contenu);
			fenetre.checkOuverture();
		}

		@Override
		public void appelPCode(int code) {
			journal.add("zone " + code);
		}

		@Override
		public void onModifChamp() {
			journal.add("modif");
		}

		@Override
		void editionTerminee(int ligne) {
			journal.add("terminée " + ligne);
			super.editionTerminee(ligne);
		}

		/**
		 * Clicks one pixel inside the top-left corner of the row's cell.
		 */
		void appui(int ligne) {
			Rectangle r = list.getCellBounds(ligne, ligne);
			Edt.cliquer(list, r.x + 1, r.y + 1);
		}
	}

	@AfterEach
	void fermer() throws Exception {
		Edt.fermerFenetres();
	}

	@Test
	void uneLigneChoisieParLUtilisateurPrevientLaZonePuisSonConteneur() throws Exception {
		Zone[] zone = new Zone[1];
		Edt.run(() -> zone[0] = new Zone());
		Edt.run(() -> zone[0].appui(1));
		// The order checked: the modification handler, then the zone's code 33, then the
		// container's code 17.
		assertEquals(List.of("modif", "zone 33", "conteneur 17"), journal);

		journal.clear();
		// Choosing the row by program journals nothing, and getValeur reads back the same 4.
		Edt.run(() -> zone[0].setValeur(new WDEntier4(4)));
		assertEquals(List.of(), journal, "ligne choisie par programmation");
		assertEquals(4, zone[0].getValeur().getInt());
	}

	@Test
	void survolEtMultiselectionSansCtrl() throws Exception {
		Edt.run(() -> {
			Zone zone = new Zone();
			zone.setCouleurSurvol(Color.yellow);
			Rectangle r = zone.list.getCellBounds(2, 2);
			// A mouse move over row 2 makes it the hover row. The renderer then paints that row,
			// unselected and without focus, in the hover colour.
			zone.list.dispatchEvent(new MouseEvent(zone.list, MouseEvent.MOUSE_MOVED, 0, 0, r.x + 1, r.y + 1, 0, false));
			assertEquals(2, zone.list.getHoverIndex());
			assertEquals(Color.yellow, zone.cellRenderer.getListCellRendererComponent(zone.list, zone.dataModel.getItem(2), 2, false, false).getBackground());

			// With multiselection set this way, plain clicks on rows 0 and 3 keep both selected
			// instead of the second replacing the first.
			zone.setMultiselection(true, true);
			zone.appui(0);
			zone.appui(3);
			assertArrayEquals(new int[] { 0, 3 }, zone.list.getSelectedIndices());
		});
	}

	@Test
	void uneZoneEditablePoseSesChampsSurLaLigneCliqueeEtGardeLesValeursAlArret() throws Exception {
		Zone[] cree = new Zone[1];
		Edt.run(() -> {
			Zone zone = cree[0] = new Zone();
			zone.setEditable(true);
			// In edit mode a click on row 1 starts editing. The editing component shows exactly
			// over row 1's cell, code 19 runs, and nom receives row 1's column 0.
			zone.appui(1);
			assertTrue(zone.list.isEditing());
			assertTrue(zone.editionComponent.isVisible());
			assertEquals(zone.list.getCellBounds(1, 1), zone.editionComponent.getBounds());
			assertTrue(journal.contains("zone 19"));
			assertEquals("ligne 1", zone.nom.texte().getText());

			zone.nom.texte().setText("modifiée");
			journal.clear();
			// Clicking another row ends the edit of row 1, writes nom's text into its column 0 and
			// calls editionTerminee(1). It then loads row 3 into the fields.
			zone.appui(3);
			assertEquals("modifiée", zone.dataModel.getItem(1).getColumnValue(0).getString());
			assertTrue(journal.contains("terminée 1"));
			assertEquals("ligne 3", zone.nom.texte().getText());
		});
		// Kept outside the first block so the later blocks can reach the same zone.
		Zone zone = cree[0];

		// Le focus passe à un autre champ de la fenêtre : l'édition s'arrête
		Edt.run(() -> zone.taux.texte().setText("9"));
		Edt.focus(dehors, dehors);
		// L'écouteur est inscrit sous un nom de propriété masqué, resté vide : seul un appel direct l'atteint
		Edt.run(() -> {
			for (PropertyChangeListener l : KeyboardFocusManager.getCurrentKeyboardFocusManager().getPropertyChangeListeners(""))
				l.propertyChange(null);
			// The "9" typed into taux while row 3 was being edited is saved into row 3's column 1
			// once editing stops.
			assertFalse(zone.list.isEditing());
			assertEquals("9", zone.dataModel.getItem(3).getColumnValue(1).getString());
		});
	}
}
