package fr.pcsoft.wdjava.ui.champs;

import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * 	Permet de d'envoyer les action utilisateurs vers une cible spécifique.
 */
public class ForwardingOverlay extends JComponent
{
	/**
	 * 	Construction de {@link ForwardingOverlay}
	 * 	@param target Cible des évènements utilisateurs.
	 */
	public ForwardingOverlay(JComponent target)
	{
		// A non-null tool tip text registers the overlay with the Swing tool tip manager, so the
		// tool tip overrides below are consulted. It is set before the target, whose own tool tip
		// would otherwise make the overlay look registered already.
		setToolTipText( "" );
		this.target = target;
	}
	
	/**
	 * 	Permet de désactiver le calque de gestion des actions utilisateurs.
	 */
	public void detach()
	{
		// After detach, events stay with the overlay, and the cursor and tool tip fall back to the
		// overlay's own values.
		target = null;
	}
	
	/**
	 * 	Transmet les évènements souris à la cible.
	 */
	@Override
	protected void processMouseEvent(MouseEvent event)
	{
		super.processMouseEvent(event);

		if ( target != null )
		{
			// The overlay and the target may have different origins, so the event is converted
			// into the target's coordinate space before dispatch.
			MouseEvent transmit = SwingUtilities.convertMouseEvent( this, event, target );
			target.dispatchEvent( transmit );
		}
	}
	
	/**
	 * 	Transmet les évènements de déplacement souris à la cible.
	 */
	@Override
	protected void processMouseMotionEvent(MouseEvent event)
	{
		super.processMouseMotionEvent(event);
		if ( target != null )
		{
			MouseEvent transmit = SwingUtilities.convertMouseEvent( this, event, target );
			target.dispatchEvent( transmit );
		}
	}
	
	/**
	 * 	Transmet les évènements clavier à la cible.
	 */
	@Override
	protected void processKeyEvent(KeyEvent event)
	{
		super.processKeyEvent(event);
		// Listeners on the overlay have already run through super; the same event object is then
		// given the target as source, not copied.
		if( target != null )
		{
			// delegation des evenement clavier
			event.setSource( target );
			target.dispatchEvent( event );
		}
	}
	
	/**
	 * 	Renvoi le curseur de la cible.
	 */
	@Override
	public Cursor getCursor()
	{
		if( target != null )
			return target.getCursor();
		
		return super.getCursor();
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.JComponent#getToolTipText()
	 */
	@Override
	public String getToolTipText()
	{
		if ( target != null )
			return target.getToolTipText();
		
		return super.getToolTipText();
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.JComponent#getToolTipText(java.awt.event.MouseEvent)
	 */
	@Override
	public String getToolTipText(MouseEvent event)
	{
		// Only events that still come from the overlay are converted, so an event already in
		// target coordinates is not shifted twice.
		if( event.getSource() == this && target != null )
			event = SwingUtilities.convertMouseEvent(this, event, target);

		if ( target != null )
			return target.getToolTipText( event );

		return super.getToolTipText( event );
	}
	
	/**
	 * 	Cible des actions utilisateurs.
	 */
	private JComponent target = null;
}
