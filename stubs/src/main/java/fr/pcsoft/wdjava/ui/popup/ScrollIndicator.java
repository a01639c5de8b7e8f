// Stands in for the vendor's runtime: the pop-up showing the rows in view while the scroll bar is dragged.
package fr.pcsoft.wdjava.ui.popup;

import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JWindow;

public class ScrollIndicator extends JWindow
{
	private final JLabel texte = new JLabel();

	public ScrollIndicator()
	{
		texte.setBorder( BorderFactory.createEtchedBorder() );
		getContentPane().add( texte );
	}

	public void setPositions( int premier, int dernier, int nombre )
	{
		texte.setText( premier + " - " + dernier + " / " + nombre );
	}

	/**
	 * 	Affiche la pop-up au point donné, en coordonnées écran.
	 */
	public void showAt( Point position )
	{
		pack();
		setLocation( position );
		setVisible( true );
	}
}
