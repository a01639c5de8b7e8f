package fr.pcsoft.wdjava.ui.champs.onglet;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class OngletChangeListener implements ChangeListener
{
   
   private final WDOnglet onglet;
   
   OngletChangeListener(WDOnglet _onglet) {
      onglet = _onglet;
   }
   
   public void stateChanged( ChangeEvent _evt )
   {
      onglet.composant.grabFocus();
      // Les changements provoqués en interne sont ignorés
      if( !onglet.modifInterne ) {
         // Gestion classique des modifications d'étas dans WinDev
         onglet.onModifChamp();
         onglet.appelPCode(17);
         // On fait de même sur un éventuel volet d'onglet
         if( onglet.conteneur != null ) {
            onglet.conteneur.appelPCode(17);
         }
      }
   }
   
}
