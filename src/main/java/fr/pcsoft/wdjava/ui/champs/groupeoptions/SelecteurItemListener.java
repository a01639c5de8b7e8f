/*
 * Item listener that, for SELECTED events arriving while the selector is not updating, schedules a
 * RefreshTask later on the event dispatch thread. Deselection events and changes made during an
 * update are ignored.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.SwingUtilities;

class SelecteurItemListener implements ItemListener {

	final WDSelecteur selecteur;

	SelecteurItemListener(WDSelecteur selecteur) {
		this.selecteur = selecteur;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		if ((e.getStateChange() == ItemEvent.SELECTED)
				&& (selecteur.updating == false)) {
			SwingUtilities
					.invokeLater(new RefreshTask(this));
		}
	}

}
