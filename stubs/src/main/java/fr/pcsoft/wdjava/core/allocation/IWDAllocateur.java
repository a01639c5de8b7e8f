// Stands in for the vendor's runtime: creates the elements of an array.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDAllocateur
{
	Class getClasseWD();

	WDObjet creerInstance();

	int getTypeWL();

	boolean isDynamique();
}
