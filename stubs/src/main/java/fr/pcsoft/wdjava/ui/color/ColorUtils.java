// Stands in for the vendor's runtime: colour conversions and blends.
package fr.pcsoft.wdjava.ui.color;

import java.awt.Color;

public final class ColorUtils
{
	private ColorUtils()
	{
	}

	/**
	 * 	Mélange deux couleurs RGB : pourcentage de la première, le reste de la seconde.
	 */
	public static Color blend( int couleur1, int couleur2, int pourcentage )
	{
		Color c1 = new Color( couleur1 ), c2 = new Color( couleur2 );
		return new Color( ( c1.getRed() * pourcentage + c2.getRed() * ( 100 - pourcentage ) ) / 100,
			( c1.getGreen() * pourcentage + c2.getGreen() * ( 100 - pourcentage ) ) / 100,
			( c1.getBlue() * pourcentage + c2.getBlue() * ( 100 - pourcentage ) ) / 100 );
	}

	/**
	 * 	Convertit une couleur WLangage (0xBBGGRR) en couleur Java.
	 */
	public static Color toColor( int couleur )
	{
		return new Color( couleur & 0xFF, ( couleur >> 8 ) & 0xFF, ( couleur >> 16 ) & 0xFF );
	}
}
