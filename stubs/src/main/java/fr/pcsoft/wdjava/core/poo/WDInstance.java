// Stands in for the vendor's runtime: a value holding an instance of a WLangage class.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private final Object instance;

	public WDInstance( Object instance )
	{
		this.instance = instance;
	}
}
