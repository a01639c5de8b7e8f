/*
 * Turns focus changes on one option into group-level focus events. On gain, it makes the group the
 * current field and fires the gain calls if the group did not already have focus and the owner has
 * finished opening. On loss, it fires the loss calls only when focus leaves for a component
 * outside the group. Both paths end by repainting the content and, in Vista mode, refreshing the
 * option's internal state.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.focus.FocusManager;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class OptionFocusListener extends FocusAdapter {
	final WDOption option;

	OptionFocusListener(WDOption option) {
		this.option = option;
	}

	@Override
	public void focusGained(FocusEvent e) {
		if (option.ignoreEvents) {
			return;
		}
		// Focus changes are ignored entirely while the group's state is non-zero.
		if (option.groupe._getEtat() != 0) {
			return;
		}
		FocusManager.getInstance().setCurrentField(option.groupe);
		if (!option.groupe.hasFocus() && option.owner != null
				&& option.owner.getFinOuverture()) {
			option.groupe.notifPriseFocusOption();
			option.groupe.appelPCode(0x0b);
			// After a temporary loss only 0x0b fires, matching the 0x10 that was skipped when
			// focus was lost.
			if (!option.groupe.isPerteFocusTemporaire()) {
				// Uniquement si la perte de focus précédente n'était pas
				// temporaire
				option.groupe.appelPCode(0x0f);
			}
		}
		option.contentPanel.repaint();
		if (option.groupe.isModeVista()) {
			option.majEtatInterneChamp(option.internalState);
		}
	}

	@Override
	public void focusLost(FocusEvent e) {
		if (option.ignoreEvents) {
			return;
		}
		int m, nbOptions = option.groupe._getOccurrence();
		boolean found = false;

		// Options are fetched with 1-based indices. If the opposite component is one of their
		// buttons, focus only moved inside the group and no loss event fires.
		for (m = 0; m < nbOptions; m++) {
			WDOption op = option.groupe.get(m + 1);
			if (op.getCompOption() == e.getOppositeComponent()) {
				found = true;
				break;
			}

		}

		if (found == false && option.owner != null
				&& option.owner.getFinOuverture()) {
			option.groupe.appelPCode(0x0c);
			// The temporary flag is stored before the check so that the next focusGained can
			// decide whether to fire 0x0f.
			option.groupe.setPerteFocusTemporaire(e.isTemporary());

			if (!option.groupe.isPerteFocusTemporaire()) {
				// Uniquement si la perte de focus n'est pas temporaire
				option.groupe.appelPCode(0x10);
			}
			option.groupe.notifPerteFocus();
		}

		option.contentPanel.repaint();
		if (option.groupe.isModeVista()) {
			option.majEtatInterneChamp(option.internalState);
		}
	}

}
