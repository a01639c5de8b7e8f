/*
 * Radio button of an option that defers to its WDBoutonRadio owner and group: mouse presses become
 * event calls while the option or group state is 1, focus requests also select the button, and
 * painting, icons and focus drawing follow the group's Vista mode, custom drawing and
 * parent-repaint flags, using the shared RadioButtonUI.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JRadioButton;

class RadioButtonComponent extends JRadioButton
{
	
	final WDBoutonRadio owner;
	RadioButtonComponent(WDBoutonRadio _owner) {
        owner = _owner;
    }
	
	protected void processMouseEvent(MouseEvent e)
	{

	
		// In state 1 presses and single left clicks bypass super, so selection cannot change by
		// mouse; a left press at (3,9) records 3 and 9 and calls appelPCode(66049). Other events
		// reach super.
		if ((owner.internalState == 1 || owner.groupe.getEtat().getInt() == 1) && (e.getID() == MouseEvent.MOUSE_PRESSED || (e.getID() == MouseEvent.MOUSE_CLICKED && e.getClickCount() == 1 && e.getButton() == MouseEvent.BUTTON1))) {
			if (e.getID() == MouseEvent.MOUSE_PRESSED) {
				owner.xSouris = e.getX();
				owner.ySouris = e.getY();
				switch (e.getButton()) {
					case MouseEvent.BUTTON1:
						owner.appelPCode(66049);
						break;
					case MouseEvent.BUTTON2:
						owner.appelPCode(66055);
						break;
					case MouseEvent.BUTTON3:
						owner.appelPCode(66052);
						break;
				}
			}
		} else {
			super.processMouseEvent(e);
		}

	}

	protected void processKeyEvent(KeyEvent e)
	{
		super.processKeyEvent(e);
		// Runs after super, once on press and once on release, and only in Vista mode.
		if (e.getKeyCode() == KeyEvent.VK_SPACE && (e.getID() == KeyEvent.KEY_PRESSED || e.getID() == KeyEvent.KEY_RELEASED)) {
			if (owner.groupe.isModeVista()) {
				owner.majEtatInterneChamp(owner.internalState);
			}
		}

	}
	
	
	
	/**
	 * Every call also selects owner.optionButton after the focus request is issued.
	 */
	public void requestFocus()	{
		super.requestFocus();
		// Selectionne le bouton qui recoit le focus
		owner.optionButton.setSelected(true);
	}
	
	
	
	protected void paintComponent(Graphics _g)
	{
		// In Vista mode nothing is painted here, neither the Swing button nor the drawn mark; a
		// null owner during construction paints nothing too.
		if (owner != null && !owner.groupe.isModeVista())
		{
			super.paintComponent(_g);
			// Dessine la case a cocher de l'option
			owner.dessinerCocheOption(_g);
		}
	}
	
	public Icon getIcon() {
		if (owner == null || owner.groupe == null || owner.groupe.getDessinPersonnalise() != null)
		{
			// On retourne une icone vide si le groupe a un dessin personnalise
			return WDOption.iconeVide;
		}
		return super.getIcon();
	}
	
	
	
	public Icon getSelectedIcon()
	{
		if (owner == null || owner.groupe == null || owner.groupe.getDessinPersonnalise() != null)
		{
			return WDOption.iconeVide;
		}
		return super.getSelectedIcon();
	}
	
	
	
	public Icon getRolloverIcon()
	{
		if (owner == null || owner.groupe == null || owner.groupe.getDessinPersonnalise() != null)
		{
			return WDOption.iconeVide;
		}
		return super.getRolloverIcon();
	}
	
	
	
	public Icon getDisabledIcon()
	{
		if (owner == null || owner.groupe == null || owner.groupe.getDessinPersonnalise() != null)
		{
			return WDOption.iconeVide;
		}
		return super.getDisabledIcon();
	}
	
	
	
	public Icon getDisabledSelectedIcon()
	{
		if (owner == null || owner.groupe == null || owner.groupe.getDessinPersonnalise() != null)
		{
			return WDOption.iconeVide;
		}
		return super.getDisabledSelectedIcon();
	}
	
	
	public void updateUI()
	{
		// Swing calls this from the JRadioButton constructor and on look changes; every radio
		// button gets the same RadioButtonUI instance.
		setUI(RadioButtonUI.createUI(this));
	}
	
	
	public boolean isFocusPainted()
	{
		// RadioButtonUI.getPreferredSize reads this flag, so the odd-size rounding is dropped
		// while the parent repaint is in progress.
		if (owner != null && owner.groupe != null && owner.groupe.isRepaintParentEnCours())
		{
			// Ne pas dessiner le focus si le dessin est demande par le conteneur
			return false;
		}
		return super.isFocusPainted();
	}
	
	
}
