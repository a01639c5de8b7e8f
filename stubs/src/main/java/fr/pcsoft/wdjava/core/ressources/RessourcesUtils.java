// Stands in for the vendor's runtime: where its resources lie in the class path.
package fr.pcsoft.wdjava.core.ressources;

public final class RessourcesUtils
{
	private RessourcesUtils()
	{
	}

	public static String getCheminRessources()
	{
		return "fr/pcsoft/wdjava/ressources/";
	}
}
