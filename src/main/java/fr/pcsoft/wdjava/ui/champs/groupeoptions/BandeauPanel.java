/*
 * Draws an option's selection band and forwards its mouse input. Each mouse and motion event goes
 * first to the option's toggle button and then to the parent, converted into the parent's
 * coordinates, so clicks on the band act on the button. The preferred height follows the group's
 * fixed option height when automatic height is off, and the maximum height is pinned to it. In
 * Vista mode, painting adds a gradient or solid band and an optional border when the button is
 * selected, or when it is hovered and the group asks for hover drawing.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.ImagePane;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.dessin.gradient.GradientFactory;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.border.Border;

class BandeauPanel extends ImagePane {
	final WDOption option;

	BandeauPanel(WDOption op) {
		super();
		option = op;
	}

	@Override
	protected void processMouseEvent(MouseEvent e) {
		// Coordinates are set to (0,0), so the button gets the event type, modifiers, click count
		// and button number but not the position inside the band.
		option.optionButton.dispatchEvent(new MouseEvent(option.optionButton,
				e.getID(), e.getWhen(), e.getModifiers(), 0, 0, e
						.getClickCount(), e.isPopupTrigger(), e.getButton()));
		Container c = getParent();
		if (c != null) {
			c.dispatchEvent(SwingUtilities.convertMouseEvent(this,
					e, c));
		}
	}

	@Override
	protected void processMouseMotionEvent(MouseEvent e) {
		option.optionButton.dispatchEvent(new MouseEvent(option.optionButton,
				e.getID(), e.getWhen(), e.getModifiers(), 0, 0, e
						.getClickCount(), e.isPopupTrigger(), e.getButton()));
		Container c = getParent();
		if (c != null) {
			c.dispatchEvent(SwingUtilities.convertMouseEvent(this,
					e, c));
		}
	}

	@Override
	public Dimension getMaximumSize() {
		// La hauteur maximale suit la hauteur préférée
		Dimension dim = super.getMaximumSize();
		// Without this, a layout could stretch the band taller than its preferred or fixed height.
		dim.height = (int) getPreferredSize().getHeight();
		return dim;
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension dim = super.getPreferredSize();
		// A fixed height applies only when automatic height is off and fixedHeight is positive.
		// Zero or a negative value keeps the layout's preferred height.
		if (!option.groupe.isHauteurOptionAuto() && option.fixedHeight > 0) {
			dim.height = option.fixedHeight;
		}
		return dim;
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);

		// The band is drawn only in Vista mode, and only for a selected button or for a hovered
		// one when the group allows hover drawing.
		if (option.groupe.isModeVista()
				&& (option.optionButton.isSelected() || (option.optionButton
						.getModel().isRollover() && option.groupe
						.isDessinerBandeauSelectionVistaEnSurvol()))) {
			option.groupe.setEtatInterne(option.internalState);
			int top = 0;
			int left = 2;
			int height = getHeight();
			int width = getWidth();
			int decalage = 0;
			// Unless the band covers the full height, its height is the larger of the label height
			// plus a 2 px gap (when that fits) and the bottom of the text. For example, a label 16
			// high in a 40 px panel gives decalage 18, and text at y=20 with preferred height 15
			// gives max(18, 35) = 35.
			if (!option.groupe.isBandeauSelectionVistaSurHauteurTotale()) {
				if (option.labelComponent != null) {
					decalage = option.labelComponent.getHeight();
					if (decalage + 2 <= height) {
						decalage += 2;
					}
				}
				if (option.textComponent != null) {
					height = (int) Math.max(decalage, option.textComponent
							.getY()
							+ option.textComponent.getPreferredSize()
									.getHeight());
				} else {
					height = (int) Math.max(decalage, option.contentPanel
							.getPreferredSize().getHeight());
				}
			}

			Color couleurFond = option.groupe
					.getCouleurFondBandeauSelectionVista();
			// The gradient runs from a blend of white and the fill colour (weight 90) to the fill
			// colour over the band height, and falls back to SystemColor.control when no colour is
			// set. Without a gradient, a null colour means no fill at all.
			if (option.groupe.isBandeauSelectionVistaDegrade()) {
				if (couleurFond == null) {
					couleurFond = SystemColor.control;
				}
				((Graphics2D) g)
						.setPaint(GradientFactory

								.createGradient(
										6,
										ColorUtils.blend(Color.white.getRGB(),
												couleurFond.getRGB(), 90)
												.getRGB(), couleurFond.getRGB(),
										height));
				// The band keeps a 2 px margin on each side, so its width is width - 4.
				g.fillRect(left, top, width - left * 2, height);
			} else if (couleurFond != null) {
				g.setColor(couleurFond);
				g.fillRect(left, top, width - left * 2, height);
			}
			Border border = option.groupe.getCadreBandeauSelectionVista();
			if (border != null) {
				border.paintBorder(this, g, left, top, width - left * 2, height);
			}
		}
	}

}
