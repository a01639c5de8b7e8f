// Stands in for the vendor's runtime: string helpers.
package fr.pcsoft.wdjava.core.utils;

public final class StringUtils
{
	private StringUtils()
	{
	}

	public static boolean estVide( String chaine )
	{
		return chaine == null || chaine.isEmpty();
	}
}
