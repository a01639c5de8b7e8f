// Stands in for the vendor's runtime: an element that runs event code.
package fr.pcsoft.wdjava.ui;

public interface PCodeTarget
{
	/**
	 * 	Exécute le code d'évènement numéro code.
	 */
	void appelPCode( int code );
}
