// Stands in for the vendor's runtime: a WLangage Unicode string, empty when declared.
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDChaine
{
	public WDChaineU()
	{
		super( "" );
	}
}
