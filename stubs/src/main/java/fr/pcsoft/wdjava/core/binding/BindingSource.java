// Stands in for the vendor's runtime: a data source bound to a field.
package fr.pcsoft.wdjava.core.binding;

public interface BindingSource
{
	/**
	 * 	Elément de la source à l'indice donné (0 : l'élément en cours), null si aucun.
	 */
	BindingElement getElement( int indice );
}
