// Stands in for the vendor's runtime: tells which tab control a field is on.
package fr.pcsoft.wdjava.ui;

public abstract class OngletProvider
{
	public abstract VoletBase getOnglet();
}
