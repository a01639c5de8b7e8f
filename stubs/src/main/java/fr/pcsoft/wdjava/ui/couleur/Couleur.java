// Stands in for the vendor's runtime: a colour.
package fr.pcsoft.wdjava.ui.couleur;

import java.awt.Color;

public class Couleur extends Color
{
	public Couleur( int rgb )
	{
		super( rgb );
	}
}
