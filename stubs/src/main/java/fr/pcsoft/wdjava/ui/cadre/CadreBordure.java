// Stands in for the vendor's runtime: a frame style drawn by a Swing border.
package fr.pcsoft.wdjava.ui.cadre;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.border.Border;

public class CadreBordure implements Cadre
{
	private Border bordure;
	private final int couleurFond;
	private final boolean avecReflet;

	public CadreBordure( Border bordure, int couleurFond, boolean avecReflet )
	{
		this.bordure = bordure;
		this.couleurFond = couleurFond;
		this.avecReflet = avecReflet;
	}

	public Border getBordure()
	{
		return bordure;
	}

	@Override
	public void liberer()
	{
		bordure = null;
	}

	@Override
	public int getCouleurFond()
	{
		return couleurFond;
	}

	@Override
	public boolean isAvecReflet()
	{
		return avecReflet;
	}

	@Override
	public void paintBorder( Component composant, Graphics g, int x, int y, int largeur, int hauteur )
	{
		bordure.paintBorder( composant, g, x, y, largeur, hauteur );
	}
}
