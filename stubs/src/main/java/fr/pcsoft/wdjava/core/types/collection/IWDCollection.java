// Stands in for the vendor's runtime: a WLangage collection (array, series...).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDCollection
{
	long getNbElementTotal();

	/**
	 * 	@param indice Indice de l'élément, à partir de 0.
	 */
	WDObjet getElementByIndice( int indice );
}
