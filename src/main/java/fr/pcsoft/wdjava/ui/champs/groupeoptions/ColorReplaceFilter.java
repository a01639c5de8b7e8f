/*
 * Filters an image by swapping six exact opaque colours (black, yellow, red, grey, green, white)
 * for colours given at construction. It turns opaque light grey 0xFFC0C0C0 into fully transparent
 * white, and leaves every other pixel unchanged.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

class ColorReplaceFilter extends RGBImageFilter {

	private static final int TRANSPARENT_COLOR = new Color(0xFF, 0xFF, 0xFF, 0)
			.getRGB();

	private final int blackReplacement;
	private final int yellowReplacement;
	private final int redReplacement;
	private final int greenReplacement;
	private final int whiteReplacement;
	private final int grayReplacement;

	public ColorReplaceFilter(int black, int yellow, int red, int gray,
			int green, int white) {
		// The output depends only on the colour, so palette entries can be filtered instead of
		// each pixel.
		canFilterIndexColorModel = true;
		blackReplacement = black;
		redReplacement = red;
		yellowReplacement = yellow;
		grayReplacement = gray;
		greenReplacement = green;
		whiteReplacement = white;
	}

	@Override
	public int filterRGB(int x, int y, int rgb) {
		// Matching is exact on the full ARGB value. A pixel with alpha below 0xFF, or one colour
		// step off, is returned unchanged.
		switch (rgb) {
		case 0xffff0000:
			return redReplacement;
		case 0xff808080:
			return grayReplacement;
		case 0xff000000:
			return blackReplacement;
		case 0xffFFFF00:
			return yellowReplacement;
		case 0xff00FF00:
			return greenReplacement;
		case 0xFFFFFFFF:
			return whiteReplacement;
		case 0xFFC0C0C0:
			return TRANSPARENT_COLOR;
		}
		return rgb;
	}
}
