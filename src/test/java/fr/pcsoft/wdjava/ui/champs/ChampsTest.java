/*
 * Tests field behaviour inside windows: focus and mouse event codes, the repaint thread, Tab
 * navigation order, the tab comparator, and item text. ChampTrace records every code passed to
 * appelPCode and the thread of its last repaint. The helpers ouvrir and tab build an open window
 * and move focus with the keyboard focus manager, then wait until the expected component owns it.
 * Most steps run through Edt.run so Swing is touched only on the event thread.
 */
package fr.pcsoft.wdjava.ui.champs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.HFValue;
import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;
import fr.pcsoft.wdjava.ui.champs.repetee.WDZoneRepetee;

class ChampsTest {

	/** Champ dont le code d'évènement note les codes reçus. */
	static class ChampTrace extends ChampOnglet {
		/**
		 * Codes in the order received, read once the events have been dispatched.
		 */
		final List<Integer> codes = new ArrayList<>();
		/**
		 * Null until repeindreChamp runs; volatile because it is written on the event thread and
		 * read by the test thread.
		 */
		volatile Boolean repeintDansLInterface = null;

		ChampTrace(int numTab) {
			setNumTab(numTab);
			setCompPrincipal(new JTextField(5));
		}

		@Override
		public void appelPCode(int code) {
			codes.add(code);
		}

		@Override
		public void repeindreChamp() {
			repeintDansLInterface = EventQueue.isDispatchThread();
		}
	}

	@AfterEach
	void fermer() throws Exception {
		Edt.fermerFenetres();
	}

	@Test
	void leFocusDonneSesCodesUneFoisLaFenetreOuverteEtLeChampActif() throws Exception {
		Edt.run(() -> {
			FenetreUI fenetre = new FenetreUI("F");
			ChampTrace champ = new ChampTrace(1);
			champ.getCompPrincipal().setFocusable(false);
			new ChampManager(fenetre).ajouterChamp(champ);
			fenetre.add(champ.getCompPrincipal());
			Component c = champ.getCompPrincipal();
			// The FocusHandler present after ajouterChamp is called directly with built events
			// rather than through real focus changes.
			FocusListener focus = Arrays.stream(c.getFocusListeners()).filter(l -> l instanceof FocusHandler).findFirst().get();

			focus.focusGained(new FocusEvent(c, FocusEvent.FOCUS_GAINED));
			// Before checkOuverture the window does not count as opened, so a focus gain gives no
			// code.
			assertEquals(List.of(), champ.codes, "fenêtre pas encore ouverte");

			fenetre.checkOuverture();
			focus.focusGained(new FocusEvent(c, FocusEvent.FOCUS_GAINED));
			focus.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST, true));
			focus.focusGained(new FocusEvent(c, FocusEvent.FOCUS_GAINED));
			focus.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST, false));
			// Trace: the first gain gives 11 and 15, a temporary loss gives 12 alone, the second
			// gain gives 11 alone, and a permanent loss gives 12 and 16.
			assertEquals(List.of(11, 15, 12, 11, 12, 16), champ.codes);

			champ.codes.clear();
			champ.setEtat(1);
			focus.focusGained(new FocusEvent(c, FocusEvent.FOCUS_GAINED));
			// After setEtat(1), a focus gain produces no code at all.
			assertEquals(List.of(), champ.codes, "champ occupé");
		});

		// Le focus d'une zone répétée est sur sa liste, où la touche Tab le donne
		Edt.fermerFenetres();
		List<Integer> codes = new ArrayList<>();
		WDZoneRepetee zone = new WDZoneRepetee() {
			@Override
			public void appelPCode(int code) {
				codes.add(code);
			}
		};
		ChampTrace avant = new ChampTrace(1);
		zone.setNumTab(2);
		Edt.run(() -> ouvrir(new FenetreUI("F"), avant, zone));
		Edt.focus(null, avant.getCompPrincipal());
		// Tab from avant must land on the list inside the zone's scroll pane, which gives the zone
		// 11 and 15.
		tab(((JScrollPane) zone.getCompPrincipal()).getViewport().getView());
		assertEquals(List.of(11, 15), codes);
		tab(avant.getCompPrincipal());
		assertEquals(List.of(11, 15, 12, 16), codes);
	}

	@Test
	void unAppuiSourisDonneLeCodeDuBoutonEtGardeLaPosition() throws Exception {
		Edt.run(() -> {
			ChampTrace champ = new ChampTrace(1);
			Component c = champ.getCompPrincipal();
			int[] boutons = { MouseEvent.BUTTON1, MouseEvent.BUTTON2, MouseEvent.BUTTON3 };
			for (int bouton : boutons) {
				c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 4, 7, 1, false, bouton));
				c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, 4, 7, 1, false, bouton));
			}
			// One code per button, in the order BUTTON1, BUTTON2, BUTTON3; xSouris and ySouris
			// keep the press point (4, 7).
			assertEquals(List.of(66049, 66055, 66052), champ.codes);
			assertEquals(4, champ.xSouris);
			assertEquals(7, champ.ySouris);
		});
	}

	@Test
	void unRepeintDemandeHorsDuThreadDeLInterfaceSeFaitDansCeThread() throws Exception {
		ChampTrace[] champ = new ChampTrace[1];
		Edt.run(() -> champ[0] = new ChampTrace(1));
		// Called from the test thread; the empty Edt.run then waits for the repaint posted to the
		// event thread, so the flag is set.
		champ[0].repeindre();
		Edt.run(() -> { });
		assertEquals(Boolean.TRUE, champ[0].repeintDansLInterface);
	}

	/** Ouvre la fenêtre avec ses champs, posés dans cet ordre. */
	static ChampManager ouvrir(FenetreUI fenetre, ChampOnglet... champs) {
		ChampManager manager = new ChampManager(fenetre);
		fenetre.setLayout(new FlowLayout());
		for (ChampOnglet champ : champs) {
			manager.ajouterChamp(champ);
			fenetre.add(champ.getCompPrincipal());
		}
		// Called once all fields are added, marking the window as opened.
		fenetre.checkOuverture();
		return manager;
	}

	static void tab(Component attendu) throws Exception {
		// Moves focus forward on the event thread, then polls for up to ten seconds until the
		// expected component owns it.
		Edt.run(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent());
		Edt.focus(null, attendu);
	}

	@Test
	void tabSuitLOrdreDeNavigationEtLaFermetureVideLeGestionnaire() throws Exception {
		FenetreUI fenetre = new FenetreUI("F");
		ChampManager[] manager = new ChampManager[1];
		// Tab numbers 1 to 4 give premier, second, onglet and dedans; haut and bas have 0.
		ChampTrace second = new ChampTrace(2), premier = new ChampTrace(1), haut = new ChampTrace(0), bas = new ChampTrace(0);
		// Un champ conteneur (comme un onglet) et le champ qu'il contient
		ChampTrace onglet = new ChampTrace(3), dedans = new ChampTrace(4);
		Edt.run(() -> {
			haut.setEtat(1);
			haut.setAltitude(5);
			bas.setEtat(1);
			bas.setAltitude(3);
			onglet.setCompPrincipal(new JPanel());
			manager[0] = ouvrir(fenetre, second, haut, premier, bas, onglet);
			manager[0].ajouterChamp(dedans);
			onglet.getCompPrincipal().add(dedans.getCompPrincipal());
			fenetre.pack();
		});
		Edt.focus(null, premier.getCompPrincipal());
		// Observed order: numbered fields in ascending order, including dedans inside onglet. The
		// unnumbered fields follow, bas (altitude 3) before haut (altitude 5), and then focus
		// wraps back to premier.
		tab(second.getCompPrincipal());
		tab(onglet.getCompPrincipal());
		tab(dedans.getCompPrincipal());
		// Moving backward from dedans returns to its container onglet.
		Edt.run(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent());
		Edt.focus(null, onglet.getCompPrincipal());
		tab(dedans.getCompPrincipal());
		tab(bas.getCompPrincipal());
		tab(haut.getCompPrincipal());
		tab(premier.getCompPrincipal());

		Edt.run(fenetre::dispose);
		// Disposing the window clears ChampManager.current and leaves the focus policy with no
		// first component.
		assertNull(ChampManager.current);
		assertNull(fenetre.getFocusTraversalPolicy().getFirstComponent(fenetre));
		Edt.run(() -> {
			// A second open and dispose must leave current untouched, showing that the close
			// listener was removed the first time.
			ChampManager.current = manager[0];
			fenetre.setVisible(true);
			fenetre.dispose();
		});
		assertSame(manager[0], ChampManager.current, "l'écouteur s'est retiré");
	}

	@Test
	void lesElementsSansTabulationPassentAvantLesAutresRangesParNumero() throws Exception {
		Edt.run(() -> {
			ElementUI sans1 = new ElementUI() { }, sans2 = new ElementUI() { };
			ChampTrace trois = new ChampTrace(3), un = new ChampTrace(1), unBis = new ChampTrace(1);
			TabComparator<ElementUI> comparateur = new TabComparator<>();
			List<ElementUI> elements = new ArrayList<>(Arrays.asList(trois, sans1, un, sans2));
			elements.sort(comparateur);
			// Plain ElementUI objects without a tab number come first, in their original order,
			// then fields ascending by number.
			assertEquals(List.of(sans1, sans2, un, trois), elements);
			assertEquals(0, comparateur.compare(un, unBis));
			assertEquals(0, comparateur.compare(sans1, sans2));
			// Equal numbers compare as 0, and a numbered field sorts after one without a number.
			assertEquals(1, comparateur.compare(un, sans1));
		});
	}

	/**
	 * A WDChaine that is also an HFValue, used as the value supplied to ChampItem.
	 */
	static class ValeurHF extends WDChaine implements HFValue {
		ValeurHF(String valeur) {
			super(valeur);
		}
	}

	@Test
	void unChampItemPrendLeTexteDeSaDescriptionEtNAPasDIndiceAvantQuOnLeDonne() {
		ChampHost hote = new ChampHost() { };
		ChampItem item = new ChampItem(hote, "titre", () -> new ValeurHF("valeur"));
		// text comes from the supplier's value; a null value or a null supplier falls back to the
		// title, and the index stays -1 until it is set.
		assertEquals("valeur", item.text);
		assertEquals(-1, item.getIndex());
		assertEquals("titre", new ChampItem(hote, "titre", () -> null).text);
		assertEquals("titre", new ChampItem(hote, "titre", null).text);
	}
}
