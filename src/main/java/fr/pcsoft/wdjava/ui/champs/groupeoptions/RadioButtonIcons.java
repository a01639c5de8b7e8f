/*
 * Builds and caches tinted icons for radio-style buttons. A sprite sheet is loaded once; each
 * state is cut as a 13-pixel square chosen by radio style and state column, recoloured through a
 * ColorReplaceFilter built from the frame and background colours, and set on the button. The six
 * icons made for one set of arguments are kept in a static map, so later buttons with equal
 * arguments reuse the same ImageIcon objects.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;

import fr.pcsoft.wdjava.core.ressources.RessourcesUtils;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.couleur.CouleurUtils;
import fr.pcsoft.wdjava.ui.image.ImageUtils;

public final class RadioButtonIcons
{
	/**
	 * Column index of each state in the sheet; each column is ICON_SIZE pixels wide.
	 */
	private static final int			SELECTED_ROW				= 0;
	private static final int			ROLLOVER_SELECTED_ROW		= 1;
	private static final int			DISABLED_SELECTED_ROW		= 2;
	private static final int			NORMAL_ROW					= 4;
	private static final int			ROLLOVER_ROW				= 5;
	private static final int			DISABLED_ROW				= 6;

	private static final int			ICON_SIZE					= 13;

	private static BufferedImage		sourceImage					= null;

	private static HashMap<String, ButtonIconSet> iconCache;

	static
	{
	  	try
		{
			// The sheet is read through the class loader from the resources path plus a decoded
			// name; any exception is swallowed and leaves sourceImage null, while the cache is
			// created either way.
			final Image _imgDefaultValue = ImageIO.read(RadioButtonIcons.class.getClassLoader().getResource(RessourcesUtils.getCheminRessources() + xorDecodeString(toXorChars(""))));

			sourceImage	= ImageUtils.toBufferedImage(_imgDefaultValue);
		} catch (Exception e) {
		}
		iconCache = new HashMap<>();
	}

	// Applique les icones permettant d'avoir la sensation que l'on joue sur la
	// couleur
	public static void applyIcons(AbstractButton button, int radio, int cadre, int fond, int cadre_rollover, int fond_rollover)
	{
		try
		{
			// All five arguments form the key: radio 2 with colours 10, 20, 30 and 40 gives
			// "2,10,20,30,40".
			String key = radio + "," + cadre + "," + fond + "," + cadre_rollover + "," + fond_rollover;
			ButtonIconSet buttonIcons = iconCache.get(key);
			if (buttonIcons != null)
			{
				// A hit reapplies the cached objects, so buttons with equal arguments share
				// ImageIcon instances.
				button.setIcon(buttonIcons.getNormalIcon());
				button.setDisabledIcon(buttonIcons.getDisabledIcon());
				button.setSelectedIcon(buttonIcons.getSelectedIcon());
				button.setRolloverIcon(buttonIcons.getRolloverIcon());
				button.setRolloverSelectedIcon(buttonIcons.getSelectedRolloverIcon());
				button.setDisabledSelectedIcon(buttonIcons.getDisabledSelectedIcon());
			} else {
				buttonIcons = new ButtonIconSet();

				// On construit les couleurs de la case radio
				Color couleurCadre = CouleurUtils.getCouleur(cadre);
				Couleur couleurFond = CouleurUtils.getCouleur(fond);
				Couleur couleurCadre_rollover = CouleurUtils.getCouleur(cadre_rollover);
				Couleur couleurFond_rollover = CouleurUtils.getCouleur(fond_rollover);


				ImageIcon imageIcon;

				// Each icon is set on the button before being stored; if any step throws, the
				// exception is swallowed, icons already set stay, nothing is cached, and the next
				// call rebuilds.
				imageIcon = new ImageIcon(createIconImage(radio, NORMAL_ROW, couleurCadre, couleurFond, couleurCadre_rollover, couleurFond_rollover));
				button.setIcon(imageIcon);
				buttonIcons.setNormalIcon(imageIcon);
				imageIcon = new ImageIcon(createIconImage(radio, ROLLOVER_ROW, couleurCadre, couleurFond, couleurCadre_rollover, couleurFond_rollover));
				button.setRolloverIcon(imageIcon);
				buttonIcons.setRolloverIcon(imageIcon);
				imageIcon = new ImageIcon(createIconImage(radio, DISABLED_ROW, couleurCadre, couleurFond, couleurCadre_rollover, couleurFond_rollover));
				button.setDisabledIcon(imageIcon);
				buttonIcons.setDisabledIcon(imageIcon);
				imageIcon = new ImageIcon(createIconImage(radio, SELECTED_ROW, couleurCadre, couleurFond, couleurCadre_rollover, couleurFond_rollover));
				button.setSelectedIcon(imageIcon);
				buttonIcons.setSelectedIcon(imageIcon);
				imageIcon = new ImageIcon(createIconImage(radio, ROLLOVER_SELECTED_ROW, couleurCadre, couleurFond, couleurCadre_rollover, couleurFond_rollover));
				button.setRolloverSelectedIcon(imageIcon);
				buttonIcons.setSelectedRolloverIcon(imageIcon);
				imageIcon = new ImageIcon(createIconImage(radio, DISABLED_SELECTED_ROW, couleurCadre, couleurFond, couleurCadre_rollover, couleurFond_rollover));
				button.setDisabledSelectedIcon(imageIcon);
				buttonIcons.setDisabledSelectedIcon(imageIcon);

					iconCache.put(key, buttonIcons);
			}
		} catch (Exception e) {
		}
	}

	private static Image createIconImage(int _nRadio, int _nLigne, Color _couleurCadre, Color _couleurFond, Color _couleurCadreRollOver, Color _couleurFondRollOver)
	{
		// Both disabled colours are derived from the rollover colours, not from the normal ones.
		Color couleurCadreDisable = CouleurUtils.getCouleurCadreDesactivee(_couleurFondRollOver.getRGB());
		Color couleurFondDisable = CouleurUtils.getCouleurFondDesactivee(_couleurCadreRollOver.getRGB());

		// State picks the column and radio style the row: NORMAL_ROW (4) with radio 3 cuts at x
		// 52, y 26, while radio 12 steps back one extra row, giving y 130.
		int _nColonneX = _nLigne * ICON_SIZE;
		int _nLigneY = (_nRadio >= 11 ? _nRadio -2: _nRadio -1 ) * ICON_SIZE;


		// A null sheet or a square outside it throws here, which applyIcons swallows.
		BufferedImage nImage = sourceImage.getSubimage(_nColonneX, _nLigneY, ICON_SIZE, ICON_SIZE);
		ImageFilter imageFilter = new ColorReplaceFilter(_couleurCadre.getRGB(), _couleurFond.getRGB(), _couleurCadreRollOver.getRGB(), _couleurFondRollOver.getRGB(),
				couleurCadreDisable.getRGB(), couleurFondDisable.getRGB());
		ImageProducer imageProducer = new FilteredImageSource(nImage.getSource(), imageFilter);
		return Toolkit.getDefaultToolkit().createImage(imageProducer);
	}
	/**
	 * Converts the string to chars; for a one-char string that char is also xored with 0x21.
	 */
	private static char[] toXorChars( String source ) {

		char[] chars = source.toCharArray();
		if ( chars.length < 2 ) {
			chars[ 0 ] ^= 0x21;
		}
		return chars;
	}


	/**
	 * Xors each char in place with a key cycling every five positions (18, 51, 36, 32, 33), so the
	 * caller's array changes, and returns the interned result.
	 */
	private static String xorDecodeString(char[] source) {
		char[] chars = source;
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i%5)
			{
			case 0 :
				key = 18;
				break;
			case 1 :
				key = 51;
				break;
			case 2 :
				key = 36;
				break;
			case 3 :
				key = 32;
				break;
			default :
				key = 33;
			}

			chars[i] = (char) (chars[i] ^ key);
		}

		return (new String(chars)).intern();
	}

}
