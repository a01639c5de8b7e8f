/*
 * Checks the row model of a repeated zone: insertion, moves, swaps and removal of rows, sorting on
 * several columns with its change event, searching in three modes without regard to case, and the
 * counts of hidden and visible rows. The three helpers build every case. ligne makes a row of a
 * string column and an integer column. modele fills a new model with visible rows. lignes reads
 * each row back as its two column strings joined, so "a" and 1 read as "a1", the form every
 * assertion compares.
 */
package fr.pcsoft.wdjava.ui.champs.repetee;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.junit.jupiter.api.Test;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class RepeteeDataModelTest {

	/**
	 * Column 0 is a string and column 1 a 4-byte integer; the sort test needs the integer type so
	 * that 9 orders before 10.
	 */
	static RepeteeItem ligne(String nom, int numero) {
		return new RepeteeItem(new WDChaine(nom), new WDEntier4(numero));
	}

	/**
	 * Reads rows only through getSize and getItem, so the result is the model's current order.
	 */
	static List<String> lignes(RepeteeDataModel modele) {
		List<String> lignes = new ArrayList<>();
		for (int i = 0; i < modele.getSize(); i++)
			lignes.add(modele.getItem(i).getColumnValue(0).getString() + modele.getItem(i).getColumnValue(1).getString());
		return lignes;
	}

	static RepeteeDataModel modele(RepeteeItem... items) {
		RepeteeDataModel modele = new RepeteeDataModel();
		// Each row is added with true, which the hidden/visible test shows counts the row as
		// visible.
		for (RepeteeItem item : items)
			modele.addItem(item, true);
		return modele;
	}

	@Test
	void ajouterInsererDeplacerEchangerEtSupprimerDesLignes() {
		RepeteeItem c = ligne("c", 3);
		RepeteeDataModel modele = modele(ligne("a", 1), ligne("b", 2));
		// Inserting at index 1 shifts b2 from index 1 to index 2.
		modele.insertItem(c, 1, true);
		assertEquals(List.of("a1", "c3", "b2"), lignes(modele));
		assertEquals(1, modele.indexOfItem(c));
		// moveItem takes the row out of its index and puts it at the target: moving a1 from 0 to 2
		// turns a1,c3,b2 into c3,b2,a1, and moving it from 2 back to 0 restores the order.
		modele.moveItem(0, 2);
		assertEquals(List.of("c3", "b2", "a1"), lignes(modele));
		modele.moveItem(2, 0);
		assertEquals(List.of("a1", "c3", "b2"), lignes(modele));
		// Only the two given rows change places; c3 in the middle stays at index 1.
		modele.swapItems(2, 0);
		assertEquals(List.of("b2", "c3", "a1"), lignes(modele));
		modele.removeItem(1, true);
		assertEquals(List.of("b2", "a1"), lignes(modele));
		modele.clearItems();
		assertEquals(0, modele.getSize());
	}

	@Test
	void leTriSeFaitSurLaPremiereColonnePuisSurLaSuivanteEtLesNombresSeComparentCommeNombres() {
		// Case-sensitive order would put "B" (66) before "a" (97). The expected a9, a10, B1, b2
		// shows the text compare ignores case. Column 1 then breaks the ties numerically: 9 before
		// 10, and B1 before b2 because 1 is less than 2.
		RepeteeDataModel modele = modele(ligne("b", 2), ligne("a", 10), ligne("B", 1), ligne("a", 9));
		List<String> changees = new ArrayList<>();
		// Records the index range of each contentsChanged event, so the test can check that one
		// sort gives a single event over rows 0 to 3.
		modele.getModel().addListDataListener(new ListDataListener() {
			public void intervalAdded(ListDataEvent e) {}
			public void intervalRemoved(ListDataEvent e) {}
			public void contentsChanged(ListDataEvent e) {
				changees.add(e.getIndex0() + "-" + e.getIndex1());
			}
		});
		modele.sortItems(new int[] { 0, 1 });
		assertEquals(List.of("a9", "a10", "B1", "b2"), lignes(modele));
		assertEquals(List.of("0-3"), changees, "toutes les lignes triées se redessinent");
		// Sorting on column 1 alone orders by number, 1, 2, 9, 10; a string compare would have put
		// "10" before "2".
		modele.sortItems(new int[] { 1 });
		assertEquals(List.of("B1", "b2", "a9", "a10"), lignes(modele));
	}

	@Test
	void laRechercheCommenceParContientOuEgaleSansTenirCompteDeLaCasse() {
		RepeteeDataModel modele = modele(ligne("Crédit Agricole", 1), ligne("Banque Populaire", 2), ligne("Crédit Mutuel", 3));
		int[] noms = { 0 };
		// The arguments are the columns, the text, the mode and the starting row. Mode 0 matches a
		// prefix, so "crédit" matches "Crédit Agricole" at row 0. Starting from row 1, the next
		// match is row 2.
		assertEquals(0, modele.findItem(noms, "crédit", 0, 0));
		assertEquals(2, modele.findItem(noms, "crédit", 0, 1), "à partir de l'indice donné");
		// Mode 2 matches text anywhere in the value, so "POP" finds "Banque Populaire"; with mode
		// 0 on the next line it is no prefix and the result is -1.
		assertEquals(1, modele.findItem(noms, "POP", 2, 0));
		assertEquals(0, modele.findItem(noms, "crédit", 2, 0), "contient, dès le début");
		assertEquals(-1, modele.findItem(noms, "POP", 0, 0));
		// Mode 1 needs the whole value: the full name matches, while "banque" alone gives -1.
		assertEquals(1, modele.findItem(noms, "banque populaire", 1, 0));
		assertEquals(-1, modele.findItem(noms, "banque", 1, 0));
		// The integer column is searched through its string form, so "3" equals row 2's number.
		assertEquals(2, modele.findItem(new int[] { 0, 1 }, "3", 1, 0), "dans toutes les colonnes données");
	}

	@Test
	void lesLignesMasqueesEtVisiblesSeComptentALAjoutEtALaSuppression() {
		// Starts from an empty model so the counts reflect only the rows added below.
		RepeteeDataModel modele = modele();
		modele.addItem(ligne("a", 1), false);
		assertEquals(1, modele.getHiddenCount());
		assertEquals(0, modele.getVisibleCount());
		modele.addItem(ligne("b", 2), true);
		assertEquals(1, modele.getHiddenCount());
		assertEquals(1, modele.getVisibleCount());
		modele.addItem(ligne("c", 3), true);
		assertEquals(1, modele.getHiddenCount(), "une ligne ajoutée visible n'est pas masquée");
		assertEquals(2, modele.getVisibleCount());

		// Removing with false only applies to a hidden row; row 2 (c3) is visible, so nothing
		// goes.
		modele.removeItem(2, false);
		assertEquals(3, modele.getSize(), "une ligne visible ne se supprime pas comme masquée");
		// Row 0 is the hidden "a", so it is removed and the hidden count drops to 0.
		modele.removeItem(0, false);
		assertEquals(List.of("b2", "c3"), lignes(modele));
		assertEquals(0, modele.getHiddenCount());
	}
}
