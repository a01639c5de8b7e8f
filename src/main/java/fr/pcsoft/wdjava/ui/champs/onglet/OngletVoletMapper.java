package fr.pcsoft.wdjava.ui.champs.onglet;

import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.ChampView;

/**
 * Fournisseur externe d'un mapage entre des composants et un volet d'onglet.
 */
public interface OngletVoletMapper extends ChampContainer {
   /**
    * Permet de déterminer pour un composant la propriété associée à un VoletOnglet
    * @param _c
    * @return l'objet propriété associé à un VoletOnglet
    */
   public VoletOnglet getVoletFromChamp(ChampView _c);
}
