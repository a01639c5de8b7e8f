package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.awt.event.MouseAdapter;

/**
 * A MouseAdapter that holds its option and overrides no callback.
 */
class OptionMouseAdapter extends MouseAdapter {

	final WDOption option;

	OptionMouseAdapter(WDOption option) {
		this.option = option;
	}

}
