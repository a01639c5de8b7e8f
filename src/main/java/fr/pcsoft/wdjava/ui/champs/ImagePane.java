package fr.pcsoft.wdjava.ui.champs;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;

import javax.swing.JLayeredPane;

import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.dessin.gradient.GradientFactory;
import fr.pcsoft.wdjava.ui.image.ImageLabel;
import fr.pcsoft.wdjava.ui.image.ImageUtils;
import fr.pcsoft.wdjava.ui.utils.DrawUtils;

/**
 *	Panneau permettant d'afficher une image avec son mode d'étirement.
 */
public class ImagePane extends JLayeredPane
{
	/**
	 * Offsets and sizes are computed by the layout methods and read by paintComponent; the drawn
	 * size is imageWidth * scale by imageHeight * scale.
	 */
	private int offsetX = 0, offsetY = 0;
	private int imageWidth = 0, imageHeight = 0;
	private double scale = 1d;
	private BufferedImage image = null;
	/**
	 * Matches the mode that applyMode falls back to for unknown values.
	 */
	private int mode = 78;
	private boolean tiled = false;
	private int alignFlags = 0;
	private byte alignMode = 0;
	private byte quality = 1;
	/**
	 * When set, clipping takes precedence over every mode in paintComponent, and refresh no longer
	 * recomputes the layout.
	 */
	private int[] clipRect = null;
	private int regionX = 0;
	private int regionY = 0;
	private int regionWidth = 0;
	private int regionHeight = 0;
	private boolean gradientBackground = false;
	private Image overlay = null;

	/**
	 * Construction de {@link ImagePane}.
	 */
	public ImagePane()
	{
		super();

		setOpaque( false );
		addComponentListener( new ImagePaneComponentListener( this ) );
	}
	
	/**
	 * 	Permet de supprimer l'image contenu dans le composant.
	 */
	public void clear()
	{
		image = null;
		clipRect = null;
		overlay = null;
	}

	/**
	 * Assigne une image au composant.
	 * @param image image à définir dans le composant.
	 * @param poignees Vrai pour traiter l'image selon la qualité définie.
	 */
	public void setImage(BufferedImage image, boolean poignees)
	{
		// The previous image is flushed even when the same instance is passed again.
		if (this.image != null)
		{
			this.image.flush();
			this.image = null;
		}
		
		this.image = image;
		if (this.image != null && poignees)
		{
			// Quality is applied only when an image is assigned; a later setQuality does not
			// reprocess the current image.
			this.image = DrawUtils.applyQuality( this.image, quality );
		}		
	}
	
	/**
	 * 	Renvoi l'image associé au composant.
	 * 	@return Image associée au composat.
	 */
	public BufferedImage getImage()
	{
		return image;
	}

	/**
	 * Définir une mode d'étirement de l'image et applique l'étirement sur le composant
	 * @param flags mode d'étirement.
	 */
	public void setScaleMode(int flags)
	{
		setAlignFlags( flags );
		applyMode( ImageLabel.getModeFromFlags( flags ) );
	}
	
	/**
	 * 	Permet de rafraichir la zone de dessin.
	 */
	public void refresh()
	{
		// The layout is recomputed only when an image exists and no clip handles are set.
		if( clipRect == null && image != null )
		{
			applyMode( this.mode );
		}
	}
	
	/**
	 * Applique le mode d'étirement de l'image dans le composant.
	 * @param mode  mode d'étirement
	 */
	public void applyMode(int mode)
	{
		// Without an image the mode is still recorded, so the next refresh applies it once an
		// image is set.
		if (image != null)
		{
			switch (mode)
			{
				case 78 :
					showNaturalSize();
					break;
				case 5 :
					fitInside(false);
					break;
				case 7 :
					fillArea();
					break;
				case 67 :
					centerImage();
					break;
				case 72 :
					fitCentered(false);
					break;
				case 9 :
					fitInside(true);
					break;
				case 10 :
					fitCentered(true);
					break;
				case 8 :
					fillCentered();
					break;
				case 69 :
					stretchToFit();
					break;
				case 77 :
					showAtOrigin();
					break;
				// Unknown modes are laid out at natural size.
				default:
					mode = 78;
					showNaturalSize();
					break;
			}
		}
		this.mode = mode;
	}

	/**
	 * Définit un alignement à utiliser pour le redimensionnement de l'image.
	 * @param flags Indicateurs d'alignement.
	 */
	public void setAlignFlags(int flags)
	{
		this.alignFlags = flags;
	}

	/**
	 * Récupère le mode d'alignement de l'image.
	 * @return mode d'alignement de l'image.
	 */
	public int getAlignFlags()
	{
		return alignFlags;
	}
	
	/**
	 * 	Permet de récupérer le mode d'étirement de l'image.
	 * 	@return Mode d'étirement simple défini pour l'image.
	 */
	public int getMode()
	{
		return mode;
	}

	/**
	 * Définit le mode de positionnement de l'image si elle est non centré.
	 * @param alignMode positionnement de l'image.
	 */
	public void setAlignMode(byte alignMode)
	{
		this.alignMode = alignMode;
	}

	/**
	 * Obtenir la position de l'image.
	 * @return position de l'image.
	 */
	public byte getAlignMode()
	{
		return alignMode;
	}

	/**
	 * Définit la qualité de l'image.
	 * @param mode  qualité de l'image.
	 */
	public void setQuality(byte mode)
	{
		this.quality = mode;
	}

	/**
	 * Retourne la qualité de l'image.
	 * @return qualité de l'image.
	 */
	public byte getQuality()
	{
		return quality;
	}
	
	/**
	 * Calcul le décalage de l'image selon le positionnement souhaitée.
	 */
	public void computeOffsets()
	{
		// Détection du positionnement vertical
		if ((alignFlags & 0xf0000 & 0x10000) == 0x10000)
		{
			// Centré
			offsetY = getHeight() / 2 - (int) (imageHeight * scale) / 2;
		}
		else if ((alignFlags & 0xf0000 & 0x20000) == 0x20000)
		{
			// Bas
			offsetY = getHeight() - (int) (imageHeight * scale);
		}
		else
		{
			// Haut
			offsetY = 0;
		}

		// Détection du positionnement horizontal
		if ((alignFlags & 0xf0000 & 0x40000) == 0x40000)
		{ // Centré
			// Centering is tested before right alignment, so centering wins when both bits are
			// set. Width 201 with a scaled image of 100 gives 100 - 50 = 50. The offset becomes
			// negative when the scaled image is wider than the pane.
			offsetX = getWidth() / 2 - (int) (imageWidth * scale) / 2;
		}
		else if ((alignFlags & 0xf0000 & 0x80000) == 0x80000)
		{ // Droite
			offsetX = getWidth() - (int) (imageWidth * scale);
		}
		else
		{ // gauche
			offsetX = 0;
		}
	}

	/**
	 * 	Application d'un découpage.
	 * 	@param poignees Poignée de découpage.
	 */
	public void setClipRect(int[] poignees)
    {
    	// The array is stored as given; a non-null value switches paintComponent to sliced
    	// drawing.
    	this.clipRect = poignees;
    }
	
	/**
	 * 	Récupèrer les poignées défininissant le découpage de l'image. 
	 * 	@return Poignées de découpage.
	 */
	public int[] getClipRect()
	{
		return clipRect;
	}
    
    /**
     * 	Définir la zone de dessin de l'image.
     * 	@param x Origine en x.
     * 	@param y Origine en y.
     * 	@param width Largeur en pixels de la zone de dessin.
     * 	@param height Hauteur en pixels de la zone de dessin.
     */
	public void setRegion(int x, int y, int width, int height)
    {
	    // A width or height of -1 makes paintComponent derive a square region from the image
	    // height.
	    regionY = y;
	    regionX = x;
	    regionHeight = height;
	    regionWidth = width;
    }
	
	/**
	 * 	Récupérer l'origine en X de la zone de dessin.
	 * 	@return Origine en X.
	 */
	public int getRegionX()
    {
		return regionX;
    }
	
	/**
	 * 	Récupérer l'origine en Y de la zone de dessin.
	 * 	@return Origine en Y.
	 */
	public int getRegionY()
    {
		return regionY;
    }
	
	/**
	 * 	Récupérer la largeur de la zone de dessin.
	 * 	@return Largeur de la zone de dessin.
	 */
	public int getRegionWidth()
    {
		return regionWidth;
    }
	
	/**
	 * 	Récupérer la hauteur de la zone de dessin.
	 * 	@return Hauteur de la zone de dessin.
	 */
	public int getRegionHeight()
    {
		return regionHeight;
    }

	/**
	 * Affichage de l'image
	 * @param g  environnement graphique
	 */
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		int width = getWidth();
		int height = getHeight();

		if ( image != null )
		{
			int imageWidth = image.getWidth();
			int imageHeight = image.getHeight();
			
			// Gestion des découpage
			if( clipRect != null )
			{
				// An image that already has the pane size is drawn as is, without slicing.
				if( imageWidth == width && imageHeight == height )
				{
					g.drawImage( image, 0, 0, null );
				} 
				else
				{
					int regionWidth = this.regionWidth;
					int regionHeight = this.regionHeight;
					// For an image 48 pixels high this gives (48 - 16) / 2 = 16; images shorter
					// than 16 pixels give 0.
					if( regionWidth == -1 || regionHeight == -1 )
						regionHeight = regionWidth = Math.max( 0, ( imageHeight - 16 ) / 2 ); 
					DrawUtils.drawSliced( (Graphics2D)g, image, clipRect, width, height, regionX, regionY, regionWidth, regionHeight);
				}
			} // Autres modes que le débordement
			else if (mode != 77)
			{
				// application d'un patron en répétition
				if ( tiled && imageWidth != width)
				{
					// calcul des parties
					int contour = ( imageWidth - 16 ) / 2;
					// dessin des zones du patron
					Graphics2D g2=(Graphics2D)g;
					// The 16-pixel column starting at contour is repeated. For an image 40 wide, contour
					// is 12, so columns 12 to 27 are tiled and the first and last 12 columns are
					// copied to the edges.
					BufferedImage cropped = DrawUtils.crop(image, contour, 0, 16, imageHeight );
					TexturePaint surcharge = new TexturePaint( cropped, new Rectangle(0, 0, 16, imageHeight ) );
					g2.setPaint( surcharge );
					// The repeated strip fills the width left between the two copied ends; this
					// path ignores scale.
					g2.fillRect( contour, offsetY, width-( contour * 2 ), imageHeight );
					cropped.flush();
					// recopie des extrémités
					g.drawImage(image, offsetX, offsetY, offsetX + contour, offsetY + this.imageHeight, 0, 0, contour, imageHeight, null);
					g.drawImage(image, width - contour, offsetY, width - contour + contour, offsetY + this.imageHeight, contour + 16, 0, contour + 16 + contour, imageHeight, null);
				}
				else
				{ // Dessin avec mise à l'échelle
					// stretchToFit sets the sizes to the pane size with scale 1, so in that mode
					// the image is stretched without keeping its proportions.
					g.drawImage(image, offsetX, offsetY, (int) (this.imageWidth * scale), (int) (this.imageHeight * scale), null);
				}
			} // Débordement
			else if (mode == 77)
			{
				if (imageWidth == width && imageHeight == height)
				{ // Pas de patron
					g.drawImage(image, 0, 0, null);
				}
				else
				{ // Patron
					Graphics2D g2 = (Graphics2D) g;
					// Anchoring the texture at the offset makes tiles start where the fill starts.
					TexturePaint texture = new TexturePaint(image, new Rectangle(offsetX, offsetY, imageWidth, imageHeight)); // Application
					g2.setPaint(texture);
					g2.fillRect(offsetX, offsetY, width, height);
				}
			}
		} // Aucune image définie
		else if (gradientBackground)
		{ 
			Color color = getBackground();
			// A non-opaque pane bases its gradient on the system control color instead of its
			// background.
			if (!isOpaque())
			{
				color = SystemColor.control;
			}
			
			Graphics2D g2D = (Graphics2D) g;
			g2D.setPaint(GradientFactory.createGradient(6, ColorUtils.blend(Color.white.getRGB(), color.getRGB(), 90).getRGB(), color.getRGB(), height));
			g2D.fillRect(0, 0, width, height);
		}
	}
	
	/**
	 * Dessin du composant.
	 */
	public void paint( Graphics g )
	{
		super.paint(g);
		// Surimpression de l'image définie
		if( overlay != null )
		{
			// The overlay is anchored at the bottom-right corner, clamped to 0 when it is larger
			// than the pane.
			int lastX = Math.max(0, this.getWidth() - overlay.getWidth(null));
			int lastY = Math.max(0, this.getHeight() - overlay.getHeight(null));
			g.drawImage( overlay, lastX, lastY, null );
		}
	}
	
	/**
	 * Calcul du redimensionnement à appliquer pour afficher l'image sans déformation dans le composant.
	 */
	public void showNaturalSize()
	{
		imageWidth = image.getWidth();
		imageHeight = image.getHeight();
		scale = 1f;
		
		computeOffsets();
	}

	/**
	 * Calcul du centrage de l'image dans le composant.
	 */
	public void centerImage()
	{
		// récupération du centre du composant
		int compCenterX = getWidth() / 2;
		int compCenterY = getHeight() / 2;
		
		// à partir de là on obtient l'offset du centre du composant au centre de l'image
        offsetX = compCenterX - image.getWidth(null) / 2;
		// Unlike computeOffsets, centering here ignores the alignment flags.
		offsetY = compCenterY - image.getHeight(null) / 2;
		
		// initialisations
		scale = 1f;
		imageWidth = image.getWidth();
		imageHeight = image.getHeight();		
	}

	/**
	 * Réinitialise tous les paramètres de l'image pour qu'elle occupe tout le compsoant et soit étiréé.
	 */
	public void stretchToFit()
	{
		offsetX = 0;
		offsetY = 0;
		scale = 1f;
		// The sizes come from the pane, not the image, so the drawn image always fills the pane
		// exactly.
		imageWidth = getWidth();
		imageHeight = getHeight();
	}

	/**
	 * Permet de passer en mode débordement
	 */
	public void showAtOrigin()
	{
		offsetX = 0;
		offsetY = 0;
		scale = 1f;
		imageWidth = image.getWidth();
		imageHeight = image.getHeight();
	}

	/**
	 * Permet de calculer le coefficient à appliquer sur l'image au niveau de la largeur et de la hauteur pour que l'image occupe tout le composant (si possible).
	 * Le coefficient à retenir est celui qui prend le moins de coefficient. Ainsi l'image sera visible entièrement dans le composant.
	 * @param check_small   Permet de savoir si en fait il serait mieux de retourner la vraie taille de l'image plutôt que la mise à l'échelle dans la zone.
	 */
	public void fitInside(boolean check_small)
	{
		// The smaller ratio keeps the whole image visible: a 300x100 pane and a 150x100 image give
		// min(2, 1) = 1. With check_small set, the scale is capped at 1, so small images are never
		// enlarged.
		scale = Math.min((double) getWidth() / image.getWidth(), (double) getHeight() / image.getHeight());
		if (check_small)
		{
			scale = Math.min(scale, 1f);
		}
		imageWidth = image.getWidth(null);
		imageHeight = image.getHeight(null);
		
		computeOffsets();
	}

	/**
	 * Calcul de l'étirement pour que l'image occupe toute la zone en conservant ses proportions.
	 */
	public void fillArea()
	{
		// The larger ratio makes the image cover the pane; the alignment flags choose which part
		// overflows.
		scale = Math.max((double) getWidth() / image.getWidth(), (double) getHeight() / image.getHeight());
		imageWidth = image.getWidth(null);
		imageHeight = image.getHeight(null);
		
		computeOffsets();
	}

	/**
	 * Mise à l'échelle de l'image selon le plus petit côté du composant, puis centrage.
	 * @param check_small Vrai pour ne pas agrandir l'image au-delà de sa taille réelle.
	 */
	public void fitCentered(boolean check_small)
	{
		// Coefficient selon le plus petit côté du composant
		if (getWidth() < getHeight())
		{
			// Only the smaller pane side decides the scale, so the other axis can overflow. A
			// 100x300 pane and a 100x1000 image give scale 1 and a drawn height of 1000.
			scale = (double) getWidth() / image.getWidth();
		}
		else
		{
			scale = (double) getHeight() / image.getHeight();
		}

		if (check_small)
		{
			scale = Math.min(scale, 1f);
		}
		// calcul du décalage pour avoir l'image parfaitement centré
		int centerX = getWidth() / 2;
		int centerY = getHeight() / 2;
		
		offsetX = (int) (centerX - image.getWidth() * scale / 2d);
		offsetY = (int) (centerY - image.getHeight() * scale / 2d);
		imageWidth = image.getWidth();
		imageHeight = image.getHeight();
	}

	/**
	 * Le contraire de la méthode fit
	 * Prend d'abord le côté le plus proche de la taille de l'image.
	 * @brief Redimentionne l'image à la grande longueur du côté de l'image le plus proche de la taille du contener
	 */
	public void fillCentered()
	{
		// détermination du coef de mise à l'échelle (max puisqu'on parle d'augmenter)
		scale = Math.max((double) getWidth() / image.getWidth(), (double) getHeight() / image.getHeight());
		// calcul du décalage pour avoir l'image parfaitement centré
		int centerX = getWidth() / 2;
		int centerY = getHeight() / 2;
		// A 200x100 pane and a 100x100 image give scale 2 and offsetY 50 - 100 = -50, cropping 50
		// pixels at the top and at the bottom.
		offsetX = (int) (centerX - image.getWidth() * scale / 2d);
		offsetY = (int) (centerY - image.getHeight() * scale / 2d);
		imageWidth = image.getWidth();
		imageHeight = image.getHeight();
	}

	/**
	 * Application d'un motif sur toute l'image
	 * @param tiled Vrai si l'image sera répétée sur le composant.
	 */
	public void setTiled(boolean tiled)
	{
		this.tiled = tiled;
	}

	/**
	 * Indicateur d'application d'un motif.
	 * @return Vrai si l'image et répétée en tuiles.
	 */
	public boolean isTiled()
	{
		return tiled;
	}
	
	/**
	 * 	Activer ou non l'application d'un gradient en background.
	 * 	@param value Vrai si le gradient est applqué.
	 */
	public void setGradientBackground( boolean value )
	{
		gradientBackground = value;
	}
	
	/**
	 * 	Définir une image à surimposer sur le composant.
	 * 	@param overlay Image a afficher dans le composant. null si désactivation.
	 */
	public void setOverlay( Image overlay )
	{ 
		// Only BufferedImage overlays are converted; other Image types are stored as passed.
		if( overlay != null && overlay instanceof BufferedImage )
			overlay = ImageUtils.convertImage( (BufferedImage)overlay );
		
		this.overlay = overlay;
	}
}
