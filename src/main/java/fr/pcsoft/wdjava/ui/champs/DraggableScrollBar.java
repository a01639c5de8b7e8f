package fr.pcsoft.wdjava.ui.champs;

import javax.swing.JScrollBar;

import fr.pcsoft.wdjava.ui.popup.ScrollIndicator;
import fr.pcsoft.wdjava.ui.scrollbar.CustomScrollBarUI;

/**
 * 	Ascenseur vertical d'une liste : le glissement de son curseur affiche les éléments visibles.
 */
public class DraggableScrollBar extends JScrollBar
{
	/**
	 * 	Pop-up d'indication affichée pendant le glissement, null sinon.
	 */
	ScrollIndicator indicator = null;

	/**
	 * 	@param list Liste associée à l'ascenseur.
	 */
	public DraggableScrollBar( ElementList list )
	{
		super( VERTICAL );
		setUI( new CustomScrollBarUI() );
		addMouseListener( new ScrollBarDragListener( this, list ) );
	}
}
