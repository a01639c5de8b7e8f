package fr.pcsoft.wdjava.ui.champs;

import java.awt.EventQueue;
import java.awt.Window;

/**
 * Exécution des tests dans le thread de l'interface.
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
}
