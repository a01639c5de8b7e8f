/*
 * Paints an ImagePane to an offscreen image with Edt.peindre and measures where each solid colour
 * lands. This checks how an image is laid out for each scale mode and set of alignment flags, and
 * covers tiling, nine-part clipping, the bottom-right overlay, the quality copy and the gradient
 * background. The helpers build images made of equal colour bands and return the bounding box of a
 * colour, so each expectation is a single rectangle.
 */
package fr.pcsoft.wdjava.ui.champs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ImagePaneTest {

	/**
	 * Opaque ARGB values, so they compare equal to getRGB on the painted image wherever the colour
	 * is drawn unblended.
	 */
	static final int ROUGE = 0xFFFF0000, BLEU = 0xFF0000FF, VERT = 0xFF00FF00, JAUNE = 0xFFFFFF00;

	/** Image 50x50 : moitié haute rouge, moitié basse bleue. */
	static BufferedImage deuxCouleurs() {
		// With two colours over 50 rows, y*2/50 gives rows 0 to 24 red and rows 25 to 49 blue.
		return bandes(50, 50, false, ROUGE, BLEU);
	}

	/** Image découpée en bandes de couleurs égales, verticales ou horizontales. */
	static BufferedImage bandes(int largeur, int hauteur, boolean verticales, int... couleurs) {
		BufferedImage image = new BufferedImage(largeur, hauteur, BufferedImage.TYPE_INT_ARGB);
		// The band index is position times colour count divided by size: for 30 pixels and 3
		// colours, x=10 gives 10*3/30 = 1, so each band is 10 pixels wide.
		for (int x = 0; x < largeur; x++)
			for (int y = 0; y < hauteur; y++)
				image.setRGB(x, y, couleurs[(verticales ? x * couleurs.length / largeur : y * couleurs.length / hauteur)]);
		return image;
	}

	/** Rectangle englobant des pixels de la couleur, null si aucun. */
	static Rectangle zone(BufferedImage ecran, int couleur) {
		Rectangle zone = null;
		for (int x = 0; x < ecran.getWidth(); x++)
			for (int y = 0; y < ecran.getHeight(); y++)
				if (ecran.getRGB(x, y) == couleur) {
					Rectangle pixel = new Rectangle(x, y, 1, 1);
					// The box grows by union with each matching pixel, so it spans the first to
					// the last occurrence and stays null when the colour is absent.
					zone = zone == null ? pixel : zone.union(pixel);
				}
		return zone;
	}

	static Rectangle visible(int x, int y, int largeur, int hauteur) {
		// Clipping to the 200x100 pane and returning null for an empty result lets a half drawn
		// fully outside compare equal to zone's null. In the fill-at-bottom case, the red half at
		// 0,-100,200,100 lies entirely above the pane.
		Rectangle r = new Rectangle(x, y, largeur, hauteur).intersection(new Rectangle(0, 0, 200, 100));
		return r.isEmpty() ? null : r;
	}

	@ParameterizedTest(name = "mode {0}, indicateurs {1}")
	@CsvSource({
			// mode, indicateurs d'alignement, rectangle dessiné attendu
			"78, 0x50000, 75, 25, 50, 50", // taille réelle, centrée
			"5, 0x40000, 50, 0, 100, 100", // ajustée (agrandie), centrée en largeur
			"9, 0xA0000, 150, 50, 50, 50", // ajustée sans agrandir, en bas à droite
			"7, 0x20000, 0, -100, 200, 200", // remplissage, en bas : la moitié haute déborde
			"67, 0xA0000, 75, 25, 50, 50", // centrée, sans tenir compte de l'alignement
			"72, 0, 50, 0, 100, 100", // selon le plus petit côté, centrée
			"10, 0, 75, 25, 50, 50", // selon le plus petit côté sans agrandir
			"8, 0, 0, -50, 200, 200", // remplissage centré
			"69, 0, 0, 0, 200, 100", // étirée
			"3, 0, 0, 0, 50, 50" }) // mode inconnu : taille réelle
	void chaqueModeDisposeLImage(int mode, String indicateurs, int x, int y, int largeur, int hauteur) throws Exception {
		ImagePane pane = new ImagePane();
		Edt.run(() -> {
			pane.setImage(deuxCouleurs(), false);
			// Integer.decode reads the 0x flag strings as hexadecimal, and the flags are OR-ed
			// into the mode. For 78 with 0x50000, the 50x50 image lands at (200-50)/2 = 75 and
			// (100-50)/2 = 25.
			pane.setScaleMode(mode | Integer.decode(indicateurs));
			pane.setSize(200, 100);
		});
		Edt.run(() -> {
			BufferedImage ecran = Edt.peindre(pane);
			// Red is expected in the top half of the drawn rectangle and blue in the bottom half,
			// each half as tall as the other.
			assertEquals(visible(x, y, largeur, hauteur / 2), zone(ecran, ROUGE), "rouge");
			assertEquals(visible(x, y + hauteur / 2, largeur, hauteur / 2), zone(ecran, BLEU), "bleu");
		});
	}

	@Test
	void unAlignementChangeSAppliqueSansAttendreUnRedimensionnement() throws Exception {
		Edt.run(() -> {
			ImagePane pane = new ImagePane();
			pane.setSize(200, 100);
			pane.setImage(deuxCouleurs(), false);
			pane.setScaleMode(78 | 0x50000);
			// Here the size is set before the image and mode in the same Edt.run, so the centred
			// position 75,25 must come from setScaleMode itself.
			assertEquals(new Rectangle(75, 25, 50, 25), zone(Edt.peindre(pane), ROUGE));
		});
	}

	@Test
	void leDebordementRepeteLImageEtUnRedimensionnementRedisposeLImage() throws Exception {
		ImagePane pane = new ImagePane();
		Edt.run(() -> {
			pane.setSize(200, 100);
			pane.setImage(deuxCouleurs(), false);
			pane.setScaleMode(77);
			BufferedImage ecran = Edt.peindre(pane);
			// Mode 77 repeats the 50x50 image. Pixel 60,10 falls in the red rows of the second
			// tile, and 160,90 is row 90 mod 50 = 40 of a tile, which is blue.
			assertEquals(ROUGE, ecran.getRGB(60, 10));
			assertEquals(BLEU, ecran.getRGB(160, 90));

			pane.setScaleMode(69);
			pane.setSize(100, 100);
		});
		// After switching to stretch and resizing to 100x100 in the previous Edt.run, the red half
		// fills the top 100x50.
		Edt.run(() -> assertEquals(new Rectangle(0, 0, 100, 50), zone(Edt.peindre(pane), ROUGE)));
	}

	@Test
	void laQualiteSAppliqueALImageQuandOnLaDemande() throws Exception {
		Edt.run(() -> {
			ImagePane pane = new ImagePane();
			BufferedImage image = deuxCouleurs();
			pane.setImage(image, true);
			// With quality requested, the pane keeps its own image object, still blue at row 40 in
			// the lower half.
			assertNotSame(image, pane.getImage());
			assertEquals(BLEU, pane.getImage().getRGB(10, 40));
		});
	}

	@Test
	void leDecoupageDessineLesNeufParties() throws Exception {
		Edt.run(() -> {
			// 3 bandes verticales de 10 pixels : les marges de 10 gardent les colonnes des bords
			ImagePane pane = new ImagePane();
			pane.setSize(90, 60);
			pane.setImage(bandes(30, 30, true, ROUGE, VERT, BLEU), false);
			// All four margins are 10, so the result does not depend on their order in the array.
			// The 10-pixel red and blue edge columns keep their width, and the green middle
			// spreads over 90-20 = 70 pixels.
			pane.setClipRect(new int[] { 10, 10, 10, 10 });
			BufferedImage ecran = Edt.peindre(pane);
			assertEquals(new Rectangle(0, 0, 10, 60), zone(ecran, ROUGE));
			assertEquals(new Rectangle(10, 0, 70, 60), zone(ecran, VERT));
			assertEquals(new Rectangle(80, 0, 10, 60), zone(ecran, BLEU));
		});
	}

	@Test
	void leMotifRepeteLaBandeCentraleEntreLesExtremites() throws Exception {
		Edt.run(() -> {
			// 40 de large : 12 rouges, 16 verts, 12 bleus
			BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB);
			for (int x = 0; x < 40; x++)
				for (int y = 0; y < 20; y++)
					image.setRGB(x, y, x < 12 ? ROUGE : x < 28 ? VERT : BLEU);
			ImagePane pane = new ImagePane();
			pane.setSize(100, 20);
			pane.setImage(image, false);
			pane.setTiled(true);
			pane.setScaleMode(78);
			BufferedImage ecran = Edt.peindre(pane);
			assertEquals(new Rectangle(0, 0, 12, 20), zone(ecran, ROUGE));
			assertEquals(new Rectangle(12, 0, 76, 20), zone(ecran, VERT));
			// The 12-pixel ends keep their size, and the middle band repeats over 100-24 = 76
			// pixels, so green runs from 12 to 88.
			assertEquals(new Rectangle(88, 0, 12, 20), zone(ecran, BLEU));
		});
	}

	@Test
	void laSurimpressionSeDessineEnBasADroite() throws Exception {
		Edt.run(() -> {
			ImagePane pane = new ImagePane();
			pane.setSize(200, 100);
			pane.setOverlay(bandes(10, 10, true, JAUNE));
			// A 10x10 overlay in a 200x100 pane starts at 200-10 = 190 and 100-10 = 90.
			assertEquals(new Rectangle(190, 90, 10, 10), zone(Edt.peindre(pane), JAUNE));
		});
	}

	@Test
	void sansImageLeFondEstUnDegradeVersLaCouleurDeFond() throws Exception {
		Edt.run(() -> {
			ImagePane pane = new ImagePane();
			pane.setSize(20, 100);
			pane.setOpaque(true);
			pane.setBackground(new Color(0, 0, 200));
			pane.setGradientBackground(true);
			BufferedImage ecran = Edt.peindre(pane);
			Color haut = new Color(ecran.getRGB(10, 0)), bas = new Color(ecran.getRGB(10, 99));
			// Without an image, the top row is light and the bottom row is close to the 0,0,200
			// background, hence the loose thresholds instead of exact colours.
			assertTrue(haut.getRed() > 200 && haut.getBlue() > 240, haut.toString());
			assertTrue(bas.getRed() < 10 && bas.getBlue() > 190, bas.toString());
		});
	}
}
