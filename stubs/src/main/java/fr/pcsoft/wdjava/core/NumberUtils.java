// Stands in for the vendor's runtime: number conversions.
package fr.pcsoft.wdjava.core;

public final class NumberUtils
{
	private NumberUtils()
	{
	}

	/**
	 * 	Indice WLangage (à partir de 1) d'un indice Java (à partir de 0).
	 */
	public static int convertirIndice( int indice )
	{
		return indice + 1;
	}
}
