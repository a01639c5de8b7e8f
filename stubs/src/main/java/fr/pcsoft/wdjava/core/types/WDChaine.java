// Stands in for the vendor's runtime: a WLangage string.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaine extends WDObjet
{
	private final String valeur;

	public WDChaine( String valeur )
	{
		this.valeur = valeur;
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public int getInt()
	{
		try
		{
			return Integer.parseInt( valeur.trim() );
		}
		catch( NumberFormatException e )
		{
			return 0;
		}
	}

	@Override
	public boolean isChaine()
	{
		return true;
	}
}
