// Stands in for the vendor's runtime: creates gradient paints.
package fr.pcsoft.wdjava.ui.dessin.gradient;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Paint;

public final class GradientFactory
{
	private GradientFactory()
	{
	}

	/**
	 * 	Crée un dégradé de couleurDebut à couleurFin (RGB) sur la taille donnée : vertical (du haut
	 * 	vers le bas) pour le type 6, horizontal sinon.
	 */
	public static Paint createGradient( int type, int couleurDebut, int couleurFin, int taille )
	{
		boolean vertical = type == 6;
		return new GradientPaint( 0, 0, new Color( couleurDebut ), vertical ? 0 : taille, vertical ? taille : 0, new Color( couleurFin ) );
	}
}
