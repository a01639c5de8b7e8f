// Stands in for the vendor's runtime: the frame style of a control.
package fr.pcsoft.wdjava.ui.cadre;

import java.awt.Component;
import java.awt.Graphics;

public interface Cadre
{
	void liberer();

	/**
	 * 	@return Couleur de fond WLangage (0xBBGGRR).
	 */
	int getCouleurFond();

	boolean isAvecReflet();

	void paintBorder( Component composant, Graphics g, int x, int y, int largeur, int hauteur );
}
