// Stands in for the vendor's runtime: WLangage colours and their disabled shades.
package fr.pcsoft.wdjava.ui.couleur;

import java.awt.Color;

import fr.pcsoft.wdjava.ui.color.ColorUtils;

public final class CouleurUtils
{
	private CouleurUtils()
	{
	}

	/**
	 * 	Couleur d'une couleur WLangage (0xBBGGRR).
	 */
	public static Couleur getCouleur( int couleur )
	{
		return new Couleur( ColorUtils.toColor( couleur ).getRGB() );
	}

	/**
	 * 	Cadre désactivé : le gris de la couleur RGB, éclairci de moitié.
	 */
	public static Color getCouleurCadreDesactivee( int rgb )
	{
		return ColorUtils.blend( Color.white.getRGB(), gris( rgb ), 50 );
	}

	/**
	 * 	Fond désactivé : le gris de la couleur RGB, éclairci aux quatre cinquièmes.
	 */
	public static Color getCouleurFondDesactivee( int rgb )
	{
		return ColorUtils.blend( Color.white.getRGB(), gris( rgb ), 80 );
	}

	private static int gris( int rgb )
	{
		Color c = new Color( rgb );
		int niveau = ( c.getRed() * 30 + c.getGreen() * 59 + c.getBlue() * 11 ) / 100;
		return new Color( niveau, niveau, niveau ).getRGB();
	}
}
