/*
 * Radio-button selector whose value is the 1-based number of its selected option, or 0 when none
 * is selected. Every added option joins one ButtonGroup, so selecting one deselects the others.
 * Once the change listener exists, it is also registered on each option added afterwards.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import javax.swing.ButtonGroup;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Sélecteur : un groupe de boutons radio dont un seul est choisi ; sa valeur est le numéro de
 * l'option choisie (0 si aucune).
 */
public class WDSelecteur extends WDGroupeOptions {

	private final ButtonGroup boutons = new ButtonGroup();
	private SelecteurItemListener itemListener = null;

	@Override
	public void activerEcouteurModification() {
		if (itemListener == null) {
			itemListener = new SelecteurItemListener(this);
		}
	}

	@Override
	public boolean ajouterOption(String str) {
		WDBoutonRadio opt = new WDBoutonRadio();
		opt.setLibelle(str);
		return ajouterOption(opt);
	}

	@Override
	public boolean ajouterOption(WDOption option) {
		boolean boolOp = super.ajouterOption(option);
		boutons.add(option.getCompOption());
		if (itemListener != null) {
			option.getCompOption().addItemListener(itemListener);
		}
		return boolOp;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		int numero = valeur.getInt();
		updating = true;
		// A number outside 1..nbOptions, such as 0, or 5 with four options, clears the whole group
		// instead.
		if (numero >= 1 && numero <= nbOptions) {
			options[numero - 1].setValeur(true);
		} else {
			boutons.clearSelection();
		}
		updating = false;
	}

	@Override
	public WDObjet getValeur() {
		for (int i = 0; i < nbOptions; i++) {
			if (options[i].isSelectionnee()) {
				// The scan stops at the first selected option, so index 2 is returned as 3.
				return new WDEntier4(i + 1);
			}
		}
		return new WDEntier4(0);
	}
}
