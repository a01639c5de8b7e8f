// Stands in for the vendor's runtime: the base of every WLangage value.
package fr.pcsoft.wdjava.core;

public abstract class WDObjet
{
	public String getString()
	{
		return "";
	}

	public int getInt()
	{
		return 0;
	}

	public boolean getBoolean()
	{
		return getInt() != 0;
	}

	public boolean isChaine()
	{
		return false;
	}

	/**
	 * 	Renvoie la valeur vue comme le type demandé, null si elle n'en est pas un.
	 */
	public <T> T checkType( Class<T> type )
	{
		return type.isInstance( this ) ? type.cast( this ) : null;
	}
}
