/*
 * Text pane showing an option's label: before each paint it picks its foreground, after painting
 * it draws a dashed black focus frame when the option button has focus, and it hands all mouse
 * input to the host component instead of handling it.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicGraphicsUtils;

class OptionTextPane2 extends JTextPane
{
	
	final WDOption owner;
	OptionTextPane2(WDOption _owner) {
        owner = _owner;
    }
	/**
	 * Surcharge de la methode pour dessiner le champ de l'option
	 * 
	 * @param _g
	 *           le pinceau
	 */
	protected void paintComponent(Graphics _g)
	{
		// The colour is set on every paint, so a selected Vista option takes the group's selection
		// colour and any other case falls back to hostComponent's foreground.
		if (owner != null && owner.groupe != null && owner.groupe.isModeVista() && owner.isSelectionnee()) {
			// Mise en place de la couleur d'une option selectionnee (mode vista)
			setForeground(owner.groupe.getCouleurSelectionOptionVista());
		} else {
			setForeground(owner.hostComponent.getForeground());
		}
		super.paintComponent(_g);
		// The frame uses the preferred width and current height, and is skipped while the group's
		// parent repaint turns focus painting off.
		if (owner.optionButton.isFocusOwner() && owner.optionButton.isFocusPainted())
		{
			_g.setColor(Color.black);
			BasicGraphicsUtils.drawDashedRect(_g, 0, 0, (int) this.getPreferredSize().getWidth(), this.getHeight());
		}
	}
	
	
	
	protected void processMouseEvent(MouseEvent e)
	{
		// Coordinates are converted to hostComponent space: a click at (4,3) in a pane placed at
		// (20,0) inside the host reaches the host at (24,3).
		owner.hostComponent.dispatchEvent(SwingUtilities.convertMouseEvent(this, e, owner.hostComponent));
	}
	
	
	
	protected void processMouseMotionEvent(MouseEvent e)
	{
		owner.hostComponent.dispatchEvent(SwingUtilities.convertMouseEvent(this, e, owner.hostComponent));
	}
	
	
}
