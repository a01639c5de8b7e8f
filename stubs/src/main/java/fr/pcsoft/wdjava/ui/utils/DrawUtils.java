// Stands in for the vendor's runtime: image drawing helpers.
package fr.pcsoft.wdjava.ui.utils;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public final class DrawUtils
{
	private DrawUtils()
	{
	}

	/**
	 * 	Copie de l'image préparée pour la qualité donnée : 0 privilégie la vitesse, sinon la qualité.
	 */
	public static BufferedImage applyQuality( BufferedImage image, byte qualite )
	{
		BufferedImage copie = new BufferedImage( image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB );
		Graphics2D g = copie.createGraphics();
		g.setRenderingHint( RenderingHints.KEY_RENDERING, qualite > 0 ? RenderingHints.VALUE_RENDER_QUALITY : RenderingHints.VALUE_RENDER_SPEED );
		g.drawImage( image, 0, 0, null );
		g.dispose();
		return copie;
	}

	/**
	 * 	Partie (x, y, largeur, hauteur) de l'image.
	 */
	public static BufferedImage crop( Image image, int x, int y, int largeur, int hauteur )
	{
		BufferedImage partie = new BufferedImage( largeur, hauteur, BufferedImage.TYPE_INT_ARGB );
		Graphics2D g = partie.createGraphics();
		g.drawImage( image, 0, 0, largeur, hauteur, x, y, x + largeur, y + hauteur, null );
		g.dispose();
		return partie;
	}

	/**
	 * 	Dessine la zone (zoneX, zoneY, zoneLargeur, zoneHauteur) de l'image sur largeur x hauteur en
	 * 	neuf parties : poignees donne les marges gauche, haut, droite et bas de la zone ; les coins
	 * 	gardent leur taille, les bords s'étirent dans un sens, le centre dans les deux. Une zone de
	 * 	taille nulle prend l'image depuis (zoneX, zoneY).
	 */
	public static void drawSliced( Graphics2D g, BufferedImage image, int[] poignees, int largeur, int hauteur, int zoneX, int zoneY, int zoneLargeur, int zoneHauteur )
	{
		int sw = zoneLargeur > 0 ? zoneLargeur : image.getWidth() - zoneX;
		int sh = zoneHauteur > 0 ? zoneHauteur : image.getHeight() - zoneY;
		int[] sx = { zoneX, zoneX + poignees[0], zoneX + sw - poignees[2], zoneX + sw };
		int[] sy = { zoneY, zoneY + poignees[1], zoneY + sh - poignees[3], zoneY + sh };
		int[] dx = { 0, poignees[0], largeur - poignees[2], largeur };
		int[] dy = { 0, poignees[1], hauteur - poignees[3], hauteur };
		for( int i = 0; i < 3; i++ )
		{
			for( int j = 0; j < 3; j++ )
				g.drawImage( image, dx[i], dy[j], dx[i + 1], dy[j + 1], sx[i], sy[j], sx[i + 1], sy[j + 1], null );
		}
	}
}
