/*
 * Launches the project through its main entry and checks what it registers and opens: the first
 * window shown, the 42 static globals, and the window accessors. The accessors must reopen a
 * window only after it is disposed. The tests also check the order in which project element names
 * are walked, and the collection shutdown triggered when the last window closes. Each test ends by
 * disposing every window so the next one starts with none open.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import fr.pcsoft.wdjava.core.application.WDJavaApp;
import fr.pcsoft.wdjava.ui.champs.Edt;
import fr.pcsoft.wdjava.ui.champs.ItemNameIterator;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

class GWDPFox_Simulateur_MacTest {

	@AfterEach
	void fermer() throws Exception {
		Edt.fermerFenetres();
	}

	@Test
	void leDemarrageOuvreFEN_PRINCIPALEEtEnregistreLes42VariablesGlobales() throws Exception {
		GWDPFox_Simulateur_Mac.main(new String[0]);
		GWDPFox_Simulateur_Mac projet = GWDPFox_Simulateur_Mac.getInstance();

		assertTrue(projet.mWD_FEN_PRINCIPALE.isShowing());
		assertEquals("FEN_PRINCIPALE", projet.mWD_FEN_PRINCIPALE.getTitle());
		assertFalse(projet.mWD_FEN_garanties.isShowing());
		int nombre = 0;
		for (Field f : GWDPFox_Simulateur_Mac.class.getFields()) {
			if (Modifier.isStatic(f.getModifiers()) && f.getName().startsWith("vWD_")) {
				// Each static field named vWD_X must be the very object the project returns for
				// the global X, the four-character prefix being stripped.
				assertSame(f.get(null), projet.getVariableGlobale(f.getName().substring(4)), f.getName());
				nombre++;
			}
		}
		// Exactly 42 such fields are expected, so adding or removing a global means changing this
		// count.
		assertEquals(42, nombre);
	}

	@Test
	void chaqueAccesseurOuvreSaFenetreQuandElleNEstPasOuverteEtRenvoieLaMemeInstance() throws Exception {
		GWDPFox_Simulateur_Mac.main(new String[0]);
		GWDPFox_Simulateur_Mac projet = GWDPFox_Simulateur_Mac.getInstance();
		List<Supplier<FenetreUI>> accesseurs = List.of(projet::getWinDevMessageBox, projet::getFEN_Impression,
				projet::getFEN_PRINCIPALE, projet::getWinDevDialogBox, projet::getFEN_Info_Perso_Complement,
				projet::getFEN_garanties, projet::getFEN_PRINCIPALEx);
		for (Supplier<FenetreUI> accesseur : accesseurs) {
			FenetreUI[] appels = new FenetreUI[2];
			EventQueue.invokeAndWait(() -> {
				appels[0] = accesseur.get();
				assertTrue(appels[0].isShowing(), appels[0].getName());
				// The window is hidden but still exists, so the second accessor call must return
				// the same instance without showing it again.
				appels[0].setVisible(false);
				appels[1] = accesseur.get();
			});
			assertSame(appels[0], appels[1]);
			assertFalse(appels[1].isShowing(), "ouverte une seule fois");

			// Once disposed, the accessor must show the same instance again rather than a
			// different one.
			Edt.run(appels[0]::dispose);
			Edt.run(() -> assertSame(appels[0], accesseur.get()));
			assertTrue(appels[0].isShowing(), "rouverte après sa fermeture");
		}
	}

	static List<String> noms(int type) {
		List<String> noms = new ArrayList<>();
		// nextName starts the walk for a type and advance yields each following name; the empty
		// string ends the walk.
		for (String nom = ItemNameIterator.nextName(type); !nom.isEmpty(); nom = ItemNameIterator.advance())
			noms.add(nom);
		return noms;
	}

	@Test
	void lesNomsDesElementsDuProjetSuiventLOrdreDEnregistrement() throws Exception {
		GWDPFox_Simulateur_Mac.main(new String[0]);
		List<String> fenetres = List.of("WinDevMessageBox", "FEN_Impression", "FEN_PRINCIPALE", "WinDevDialogBox",
				"FEN_Info_Perso_Complement", "FEN_garanties", "FEN_PRINCIPALEx");
		assertEquals(fenetres, noms(2));
		// After the end, advance keeps returning the empty string.
		assertEquals("", ItemNameIterator.advance());
		// Type -130 yields the same seven window names, while types 8 and 5 yield none.
		assertEquals(fenetres, noms(-130), "puis les requêtes : aucune");
		assertEquals(List.of(), noms(8));
		assertEquals(List.of(), noms(5));
	}

	public static class ProjetSuivi extends GWDPFox_Simulateur_Mac {
		/**
		 * Volatile because terminaisonCollections may run on a thread other than the test thread
		 * that reads the flag.
		 */
		static volatile boolean termine = false;

		@Override
		public void terminaisonCollections() {
			super.terminaisonCollections();
			termine = true;
		}
	}

	@Test
	void fermerLaDerniereFenetreTermineLesCollections() throws Exception {
		WDJavaApp.demarrerApplication(ProjetSuivi.class, new String[0]);
		GWDPFox_Simulateur_Mac projet = GWDPFox_Simulateur_Mac.getInstance();
		EventQueue.invokeAndWait(() -> projet.getFEN_garanties());

		EventQueue.invokeAndWait(() -> projet.mWD_FEN_garanties.dispatchEvent(
				new WindowEvent(projet.mWD_FEN_garanties, WindowEvent.WINDOW_CLOSING)));
		// This empty task lets the events posted while closing run before the check.
		EventQueue.invokeAndWait(() -> { });
		assertFalse(ProjetSuivi.termine, "une fenêtre reste ouverte");

		EventQueue.invokeAndWait(() -> projet.mWD_FEN_PRINCIPALE.dispatchEvent(
				new WindowEvent(projet.mWD_FEN_PRINCIPALE, WindowEvent.WINDOW_CLOSING)));
		EventQueue.invokeAndWait(() -> { });
		// Closing the last open window triggers terminaisonCollections, after which no window
		// remains displayable.
		assertTrue(ProjetSuivi.termine);
		for (Window w : Window.getWindows())
			assertFalse(w.isDisplayable(), w.getName());
	}
}
