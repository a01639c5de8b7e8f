package fr.pcsoft.wdjava.ui.champs;

/**
 * 	Runnable pour rafraichir le champ.
 */
class RepaintRunnable implements Runnable
{
	private ChampView view = null;
	
	/**
	 * 	Construction de {@link RepaintRunnable}
	 * 	@param view Champ à rafraichir.
	 */
	RepaintRunnable( ChampView view )
	{
		this.view = view;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run()
	{
		// The view given at construction must be non-null; it is used without a check.
		view.repeindreChamp();
	}	
}
