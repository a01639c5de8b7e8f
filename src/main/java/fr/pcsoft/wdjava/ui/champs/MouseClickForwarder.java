/*
 * Routes the five mouse button and crossing callbacks (click, press, release, enter and exit) to
 * one gestionClicSouris method of the associated tab. That method must tell these events apart
 * from the event itself. Mouse motion events are not forwarded.
 */
package fr.pcsoft.wdjava.ui.champs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 	Action de click souris.
 */
class MouseClickForwarder extends MouseAdapter
{
	final ChampOnglet onglet;
	
	/**
	 * 	Construction de {@link MouseClickForwarder}.
	 * 	@param onglet Onglet associé.
	 */
	MouseClickForwarder(ChampOnglet onglet)
	{
		super();
		this.onglet = onglet;
	}

	@Override
	public void mouseClicked( MouseEvent event )
	{
		onglet.gestionClicSouris( event );
	}
	
	@Override
	public void mousePressed( MouseEvent event )
	{
		onglet.gestionClicSouris( event );
	}
	
	@Override
	public void mouseReleased( MouseEvent event )
	{
		onglet.gestionClicSouris( event );
	}
    
    @Override
    public void mouseEntered( MouseEvent event )
    {
    	onglet.gestionClicSouris( event );
    }
    
    @Override
    public void mouseExited( MouseEvent event )
    {
    	onglet.gestionClicSouris( event );
    }
}
