// Stands in for the vendor's runtime: the scroll bar look that tells where its thumb is.
package fr.pcsoft.wdjava.ui.scrollbar;

import java.awt.Rectangle;

import javax.swing.plaf.basic.BasicScrollBarUI;

public class CustomScrollBarUI extends BasicScrollBarUI
{
	public Rectangle getThumbArea()
	{
		return getThumbBounds();
	}
}
