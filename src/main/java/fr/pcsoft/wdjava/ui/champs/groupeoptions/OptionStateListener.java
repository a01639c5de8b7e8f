package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class OptionStateListener implements ItemListener {
	final WDOption option;

	OptionStateListener(WDOption option) {
		this.option = option;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		if (option.isReleased()) {
			return;
		}
		int oldState = option.internalState;
		option.majEtatInterneChamp(option.groupe._getEtat());
		if (option.groupe.isModeVista() && oldState == option.internalState) {
			// En mode Vista, on force le rafraîchissement si l'état interne
			// n'a pas changé
			option.hostComponent.repaint();
		}

	}
}
