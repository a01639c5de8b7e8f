package fr.pcsoft.wdjava.ui.champs;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.image.BufferedImage;

/**
 * Exécution des tests dans le thread de l'interface, et dessin des composants.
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
	 * Demande le focus pour le composant s'il y en a un, puis renvoie le composant qui l'a une fois
	 * les évènements de focus passés.
	 */
	public static Component focus(Component demande) throws Exception {
		if (demande != null)
			run(demande::requestFocus);
		Component[] proprietaire = { null };
		for (int i = 0; i < 40; i++) {
			Thread.sleep(20);
			run(() -> proprietaire[0] = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
		}
		return proprietaire[0];
	}
}
