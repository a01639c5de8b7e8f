package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import javax.swing.JToggleButton;

public class WDBoutonRadio extends WDOption {

	@Override
	protected JToggleButton creerOption() {
		return new RadioButtonComponent(this);
	}

	@Override
	public void setVisible(boolean bShow) {
		super.setVisible(bShow);
		// On va tenter de sélectionner l'option suivante si l'option actuelle
		// était sélectionnée
		if (!bShow && optionButton.isSelected()) {
			groupe.selectionnerOptionSuivante();
		}
	}

	@Override
	public void setEtat(int nEtat) {
		super.setEtat(nEtat);
		// On va tenter de sélectionner l'option suivante si l'option actuelle
		// était sélectionnée
		if (!getCompOption().isEnabled() && optionButton.isSelected()) {
			groupe.selectionnerOptionSuivante();
		}
	}

}
