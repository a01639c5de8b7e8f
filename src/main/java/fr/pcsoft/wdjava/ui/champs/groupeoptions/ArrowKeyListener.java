/*
 * Moves focus within the option group from the keyboard: Up or Left asks the group for the
 * previous option, Down or Right for the next, and other keys do nothing.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ArrowKeyListener extends KeyAdapter
{
	
	final WDOption owner;
	ArrowKeyListener(WDOption _owner) {
        owner = _owner;
    }
	
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_LEFT) {
			owner.groupe.donnerFocusOptionPrecedente();
		}
		if (e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_RIGHT) {
			owner.groupe.donnerFocusOptionSuivante();
		}

	}
	
	
}
