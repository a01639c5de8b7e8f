package fr.pcsoft.wdjava.ui.champs.repetee;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Ligne d'un champ répété : une valeur par attribut.
 */
public class RepeteeItem {

	final WDObjet[] valeurs;

	public RepeteeItem(WDObjet... valeurs) {
		this.valeurs = valeurs;
	}

	/**
	 * @param colonne Numéro de l'attribut, à partir de 0.
	 * @return La valeur de l'attribut, null si la ligne ne l'a pas.
	 */
	public WDObjet getColumnValue(int colonne) {
		return colonne >= 0 && colonne < valeurs.length ? valeurs[colonne] : null;
	}
}
