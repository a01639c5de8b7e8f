package fr.pcsoft.wdjava.ui.champs.repetee;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ChampOnglet;

/**
 * Rendu des lignes d'un champ répété : les valeurs de la ligne, sur la couleur de survol pour la
 * ligne survolée.
 */
class RepeteeCellRenderer extends DefaultListCellRenderer {

	final WDZoneRepetee zone;
	// Couleur de la ligne survolée, null sans effet de survol
	Color couleurSurvol = null;

	RepeteeCellRenderer(WDZoneRepetee zone) {
		this.zone = zone;
	}

	boolean isHoverEnabled() {
		return couleurSurvol != null;
	}

	/**
	 * Met les valeurs de la ligne dans les champs de la zone et prépare son rendu.
	 */
	Component prepareRenderer(JList list, RepeteeItem item, int index, boolean isSelected, boolean cellHasFocus) {
		int colonne = 0;
		for (ChampOnglet champ : zone.champs.values()) {
			champ.setValeur(item.getColumnValue(colonne++));
		}
		return getListCellRendererComponent(list, item, index, isSelected, cellHasFocus);
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		StringBuilder texte = new StringBuilder();
		for (WDObjet valeur : ((RepeteeItem) value).valeurs) {
			texte.append(valeur.getString()).append("   ");
		}
		super.getListCellRendererComponent(list, texte.toString(), index, isSelected, cellHasFocus);
		if (!isSelected && isHoverEnabled() && index == ((RepeteeList) list).getHoverIndex()) {
			setBackground(couleurSurvol);
		}
		return this;
	}
}
