/*
 * A checkbox option that creates a CaseACocherButton as its toggle component and reports itself as
 * a checkbox.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import javax.swing.JToggleButton;

public class WDCaseACocher extends WDOption {

	@Override
	protected JToggleButton creerOption() {
		return new CaseACocherButton(this);
	}

	@Override
	public boolean isCaseACocher() {
		return true;
	}
}
