package fr.pcsoft.wdjava.ui.champs;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * 	Recalcule la disposition de l'image quand le panneau change de taille.
 */
class ImagePaneComponentListener extends ComponentAdapter
{
	final ImagePane pane;

	ImagePaneComponentListener( ImagePane pane )
	{
		this.pane = pane;
	}

	@Override
	public void componentResized( ComponentEvent event )
	{
		pane.refresh();
		pane.repaint();
	}
}
