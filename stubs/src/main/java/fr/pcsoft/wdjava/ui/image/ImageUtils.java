// Stands in for the vendor's runtime: loads and converts images.
package fr.pcsoft.wdjava.ui.image;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class ImageUtils
{
	private ImageUtils()
	{
	}

	public static BufferedImage chargerImage( String chemin ) throws IOException
	{
		return ImageIO.read( new File( chemin ) );
	}

	/**
	 * 	Copie de l'image au format ARGB, celui du dessin des champs.
	 */
	public static BufferedImage convertImage( BufferedImage image )
	{
		return toBufferedImage( image );
	}

	public static BufferedImage toBufferedImage( Image image )
	{
		BufferedImage copie = new BufferedImage( image.getWidth( null ), image.getHeight( null ), BufferedImage.TYPE_INT_ARGB );
		Graphics2D g = copie.createGraphics();
		g.drawImage( image, 0, 0, null );
		g.dispose();
		return copie;
	}
}
