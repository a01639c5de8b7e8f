// Stands in for the vendor's runtime: a WLangage 4-byte integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet
{
	private final int valeur;

	public WDEntier4( int valeur )
	{
		this.valeur = valeur;
	}

	@Override
	public int getInt()
	{
		return valeur;
	}

	@Override
	public String getString()
	{
		return Integer.toString( valeur );
	}
}
