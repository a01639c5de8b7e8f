// Stands in for the vendor's runtime: a WLangage array whose elements its allocator creates.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

public class WDTableauSimple extends WDObjet implements IWDCollection
{
	private final List<WDObjet> elements = new ArrayList<>();

	/**
	 * 	@param nbDimensions Nombre de dimensions.
	 * 	@param dimensions Taille de chaque dimension.
	 * 	@param options Options du tableau.
	 * 	@param allocateur Crée chaque élément.
	 */
	public WDTableauSimple( int nbDimensions, int[] dimensions, int options, IWDAllocateur allocateur )
	{
		int nombre = 1;
		for( int i = 0; i < nbDimensions; i++ )
			nombre *= dimensions[i];
		for( int i = 0; i < nombre; i++ )
			elements.add( allocateur.creerInstance() );
	}

	@Override
	public long getNbElementTotal()
	{
		return elements.size();
	}

	@Override
	public WDObjet getElementByIndice( int indice )
	{
		return elements.get( indice );
	}
}
