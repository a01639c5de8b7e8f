/*
 * When its window closes, resets the field manager, clears the static current manager and then
 * removes itself from the window's listeners. Activation and deactivation are ignored.
 */
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.champs.fenetre.EcouteurFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

/**
 * 	Gestionnaire de la fermeture de la fenêtre.
 */
class WindowCloseListener implements EcouteurFenetre
{
	final ChampManager manager;
	WindowCloseListener(ChampManager manager)
	{
		this.manager = manager;
	}

	@Override
	public void onClose(FenetreUI w)
	{
		manager.reset();
		ChampManager.current = null;
		w.supprimerEcouteurFenetre( this );
	}
	
	/**
	 * 	Ne rien faire sur l'activation
	 */
	@Override
	public void onActivated(FenetreUI w)
	{
	}

	@Override
	public void onDeactivated(FenetreUI w)
	{
	}
}
