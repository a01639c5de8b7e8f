package fr.pcsoft.wdjava.ui.champs.onglet;

import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.ChampListener;
import fr.pcsoft.wdjava.ui.champs.ChampOnglet;
import fr.pcsoft.wdjava.ui.PCodeTarget;

/**
 * Classe prévue pour injecter l'état d'un onglet en lisible/grisé dans tous les champs d'un volet d'onglet.
 */
class EtatSetter implements ChampListener {
   
   private final WDOnglet onglet;
   private final int etat;

   EtatSetter(WDOnglet _onglet, int _etat) {
      onglet = _onglet;
      etat = _etat;
   }

   @Override
   public boolean traiterElement( PCodeTarget _source ) {
      // Si l'on est dans un composant, alors rien pour son compte
      return true;
   }

   @Override
   public boolean traiterChamp( ChampBase _controleSource ) {
      // Si l'on arrive sur un composant, alors on le globalise à tous les composants du volet d'onglet
      ((ChampOnglet)_controleSource).setEtat( etat );
      return true;
   }
}
