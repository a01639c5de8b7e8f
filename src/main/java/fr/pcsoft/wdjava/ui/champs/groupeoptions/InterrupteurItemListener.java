/*
 * Queues a ModifChampTask on the Swing event thread for each item state change of the switch,
 * except while owner.updating is true.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.SwingUtilities;

class InterrupteurItemListener implements ItemListener
{
	
	final WDInterrupteur owner;
	InterrupteurItemListener(WDInterrupteur _owner) {
        owner = _owner;
    }

	public void itemStateChanged(ItemEvent e)
	{
		if (!owner.updating)
		{
			SwingUtilities.invokeLater(new ModifChampTask(this));
		}
	}
	
	
}
