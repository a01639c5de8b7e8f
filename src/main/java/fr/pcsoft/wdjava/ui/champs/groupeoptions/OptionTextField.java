/*
 * Text field used as an option's label. It draws a dashed focus rectangle while the option's
 * button owns and paints focus, and sends each mouse and motion event to the host component in the
 * host's coordinates. In Vista mode it shows a selected option in the group's selection colour.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicGraphicsUtils;

class OptionTextField extends JTextField {

	final WDOption option;

	OptionTextField(WDOption option) {
		super();
		this.option = option;
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (option.optionButton.isFocusOwner()
				&& option.optionButton.isFocusPainted()) {
			g.setColor(Color.black);
			// The rectangle spans the preferred text width, not the field width, so it hugs the
			// text.
			BasicGraphicsUtils.drawDashedRect(g, 0, 0, (int) getPreferredSize()
					.getWidth(), getHeight());
		}
	}

	@Override
	protected void processMouseEvent(MouseEvent e) {
		option.hostComponent.dispatchEvent(SwingUtilities
				.convertMouseEvent(this, e,
						option.hostComponent));
	}

	@Override
	protected void processMouseMotionEvent(MouseEvent e) {
		option.hostComponent.dispatchEvent(SwingUtilities
				.convertMouseEvent(this, e,
						option.hostComponent));
	}

	@Override
	public Color getForeground() {
		// option can still be null when this runs from the superclass constructor, before the
		// field is assigned.
		if (option != null && option.groupe != null
				&& option.groupe.isModeVista() && option.isSelectionnee()) {
			return option.groupe.getCouleurSelectionOptionVista();
		}
		return super.getForeground();
	}

}
