package fr.pcsoft.wdjava.ui.champs;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.plaf.ScrollBarUI;

import fr.pcsoft.wdjava.ui.popup.ScrollIndicator;
import fr.pcsoft.wdjava.ui.scrollbar.CustomScrollBarUI;

/**
 * 	Gestionnaire du glissement de souris sur l'ascenseur.
 */
class ScrollBarDragListener extends MouseAdapter
{
	final ElementList list;
	final DraggableScrollBar scrollBar;
	
	/**
	 * 	Construction de {@link ScrollBarDragListener}.
	 * 	@param scrollBar Ascenseur associé.
	 * 	@param list Liste associee à l'ascenseur.
	 */
	ScrollBarDragListener( DraggableScrollBar scrollBar, ElementList list )
	{
		super();
		this.scrollBar = scrollBar;
		this.list = list;
	}

	/**
	 * 	Gestion du clic sur la barre de défilement.
	 */
	@Override
	public void mousePressed( MouseEvent e )
	{
		// The indicator opens only for a left press inside the thumb of a CustomScrollBarUI; other
		// UIs expose no thumb area here.
		if( SwingUtilities.isLeftMouseButton( e ) )
		{
			ScrollBarUI ui = scrollBar.getUI();
			if( ui instanceof CustomScrollBarUI )
			{
				if( ((CustomScrollBarUI)ui).getThumbArea().contains( e.getPoint() ) )
				{
					// Each press in the thumb replaces the indicator held by the scroll bar.
					scrollBar.indicator = new ScrollIndicator();
					scrollBar.indicator.setPositions( list.getIndicePremierElement(), list.getIndiceDernierElement(), list.getItemCount() );
					
					// déplacement de la pop-up sous le curseur
					Point mousePosition = e.getPoint();
					// The popup is offset 16 pixels down and right of the cursor; a press at (5,
					// 40) shows it at (21, 56) before conversion to screen coordinates.
					mousePosition.y += 16;
					mousePosition.x += 16;
					SwingUtilities.convertPointToScreen( mousePosition, scrollBar );
					scrollBar.indicator.showAt( mousePosition );
				}
			}
		}
	}

	/**
	 * 	Gestion du relachement du bouton de la souris.
	 */
	@Override
	public void mouseReleased(MouseEvent event)
	{
		// Hiding is posted to the event queue rather than done inside the release handler.
		if( SwingUtilities.isLeftMouseButton( event ) && 
			scrollBar.indicator != null )
		{
			// suppression de la popup d'indication
			SwingUtilities.invokeLater( new HideIndicatorRunnable( this ) );
		}
	}
}
