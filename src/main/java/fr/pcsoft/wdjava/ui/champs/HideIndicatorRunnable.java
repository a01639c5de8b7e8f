/*
 * Disposes of the scroll bar's indicator pop-up and clears its reference.
 */
package fr.pcsoft.wdjava.ui.champs;

/**
 * 	Masque la pop-up d'indication de l'ascenseur.
 */
class HideIndicatorRunnable implements Runnable
{
	final ScrollBarDragListener listener;

	HideIndicatorRunnable( ScrollBarDragListener listener )
	{
		this.listener = listener;
	}

	@Override
	public void run()
	{
		// Because the field is cleared, a second run does nothing.
		if( listener.scrollBar.indicator != null )
		{
			listener.scrollBar.indicator.dispose();
			listener.scrollBar.indicator = null;
		}
	}
}
