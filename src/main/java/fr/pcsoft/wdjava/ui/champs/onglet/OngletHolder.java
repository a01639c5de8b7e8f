package fr.pcsoft.wdjava.ui.champs.onglet;

import fr.pcsoft.wdjava.ui.OngletProvider;

/**
 * Classe conteneur pour la gestion le l'association d'un groupe de champ à un onglet.
 */
class OngletHolder extends OngletProvider {
   
   private final WDOnglet onglet;

   OngletHolder(WDOnglet o) {
      onglet = o;
   }

   @Override
   public WDOnglet getOnglet() {
      return onglet;
   }
}
