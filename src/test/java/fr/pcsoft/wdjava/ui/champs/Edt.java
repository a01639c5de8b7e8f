package fr.pcsoft.wdjava.ui.champs;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Exécution des tests dans le thread de l'interface, clic, attente d'un état, et dessin des composants.
 */
public final class Edt {

	public interface Action {
		void run() throws Exception;
	}

	private Edt() {
	}

	/**
	 * Exécute l'action dans le thread de l'interface, puis les évènements qu'elle a postés.
	 */
	public static void run(Action action) throws Exception {
		Throwable[] erreur = new Throwable[1];
		EventQueue.invokeAndWait(() -> {
			try {
				action.run();
			} catch (Throwable e) {
				erreur[0] = e;
			}
		});
		EventQueue.invokeAndWait(() -> { });
		if (erreur[0] instanceof Error)
			throw (Error) erreur[0];
		if (erreur[0] != null)
			throw (Exception) erreur[0];
	}

	public static void fermerFenetres() throws Exception {
		run(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	/**
	 * Dessin du composant, à sa taille.
	 */
	public static BufferedImage peindre(Component composant) {
		BufferedImage ecran = new BufferedImage(composant.getWidth(), composant.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = ecran.createGraphics();
		composant.paint(g);
		g.dispose();
		return ecran;
	}

	/**
	 * Appui puis relâchement du bouton gauche de la souris au point (x, y) du composant.
	 */
	public static void cliquer(Component composant, int x, int y) {
		for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED })
			composant.dispatchEvent(new MouseEvent(composant, id, 0, id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0,
					x, y, 1, false, MouseEvent.BUTTON1));
	}

	/**
	 * Attend que la condition, lue dans le thread de l'interface, soit vraie : dix secondes au plus.
	 */
	public static void attendre(BooleanSupplier condition, Supplier<String> echec) throws Exception {
		boolean[] vraie = { false };
		for (long fin = System.nanoTime() + 10_000_000_000L; !vraie[0] && System.nanoTime() < fin; Thread.sleep(10))
			run(() -> vraie[0] = condition.getAsBoolean());
		assertTrue(vraie[0], echec);
	}

	/**
	 * Demande le focus pour le composant s'il y en a un, puis attend que le composant attendu l'ait.
	 */
	public static void focus(Component demande, Component attendu) throws Exception {
		if (demande != null)
			run(demande::requestFocus);
		attendre(attendu::isFocusOwner, () -> "focus sur " + KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
	}
}
