/*
 * Text pane form of an option label. It forwards all mouse and motion events to the host
 * component, converted into the host's coordinates. Before each paint it sets its foreground to
 * the Vista selection colour for a selected option, or otherwise to the host's foreground.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

class OptionTextPane extends JTextPane {

	final WDOption option;

	OptionTextPane(WDOption option) {
		super();
		this.option = option;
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
	protected void paintComponent(Graphics g) {
		// The colour is reapplied on every paint, so a change of selection or host colour shows at
		// the next repaint without any other update.
		if (option != null && option.groupe != null
				&& option.groupe.isModeVista() && option.isSelectionnee()) {
			setForeground(option.groupe.getCouleurSelectionOptionVista());
		} else {
			setForeground(option.hostComponent.getForeground());
		}
		super.paintComponent(g);
	}

}
