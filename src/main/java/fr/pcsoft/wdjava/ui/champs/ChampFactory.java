package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.allocation.InstanceFactory;

/**
 * 	Fabrique de champs WL.
 */
final class ChampFactory implements InstanceFactory<WDChampWL>
{
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.allocation.InstanceFactory#create()
	 */
	@Override
	public WDChampWL create()
	{
		// Each call returns a new instance.
		return new WDChampWL();
	}
}
