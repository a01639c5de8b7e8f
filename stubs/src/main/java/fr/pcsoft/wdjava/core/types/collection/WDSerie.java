// Stands in for the vendor's runtime: a series of WLangage values.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet implements IWDCollection
{
	private final WDObjet[] elements;

	public WDSerie( WDObjet[] elements )
	{
		this.elements = elements;
	}

	@Override
	public long getNbElementTotal()
	{
		return elements.length;
	}

	@Override
	public WDObjet getElementByIndice( int indice )
	{
		return elements[indice];
	}
}
