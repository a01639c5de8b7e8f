package fr.pcsoft.wdjava.ui.champs;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import fr.pcsoft.wdjava.ui.focus.FocusManager;

/**
 * 	Gestionnaire du focus d'un champ.
 */
class FocusHandler implements FocusListener
{
	final ChampOnglet onglet;
	
	FocusHandler( ChampOnglet onglet )
	{
		this.onglet = onglet;
	}

	/**
	 * 	Méthode déclenché quand le composant récupère le focus.
	 * 	@param event Evènement de focus associé à l'appel de la méthode.
	 */
	public void focusGained( FocusEvent event )
	{
		// Focus gained is ignored entirely while the tab is busy.
		if( onglet.busyState != 0 )
			return;
		
		FocusManager.getInstance().setCurrentField( onglet );
		// Codes run only once the window has finished opening.
		if( onglet.ouverture != null && 
			onglet.ouverture.getFinOuverture() )
		{
			onglet.appelPCode( 11 );
			if( onglet.temporaryFocus == false )
				onglet.appelPCode( 15 );
		}
	}

	/**
	 * 	Méthode déclenché quand le composant perd le focus.
	 * 	@param event Evènement de focus associé à l'appel de la méthode.
	 */
	public void focusLost( FocusEvent event )
	{
		if( onglet.ouverture != null && 
			onglet.ouverture.getFinOuverture() )
		{
			onglet.appelPCode( 12 );
			// Remembered so that regaining focus after a temporary loss skips code 15, just as a
			// temporary loss skips code 16.
			onglet.temporaryFocus = event.isTemporary();
			if( onglet.temporaryFocus == false )
				onglet.appelPCode( 16 );
		}
	}
}
