/*
 * JTabbedPane for a WDOnglet that raises the onglet's modifInterne flag around every add, insert
 * and remove of a tab, so change events fired by these edits are taken as internal and
 * OngletChangeListener ignores them; tab colours are read from the onglet rather than stored per
 * tab.
 */
package fr.pcsoft.wdjava.ui.champs.onglet;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTabbedPane;

class OngletTabbedPane extends JTabbedPane
{
   
   private final WDOnglet onglet;
   
   OngletTabbedPane(WDOnglet onglet) {
      this.onglet = onglet;
   }

   @Override
   public void addTab(String _titre, Component _composant)
   {
      // Must be set before the super call, since adding the first tab selects it and fires a
      // change event.
      onglet.modifInterne = true;
      super.addTab(_titre, _composant);
      onglet.modifInterne = false;
   }

   @Override
   public void insertTab(String _titre, Icon _icone, Component _composant, String _bulle, int _index)
   {
      onglet.modifInterne = true;
      super.insertTab(_titre, _icone, _composant, _bulle, _index);
      onglet.modifInterne = false;
   }

   @Override
   public void removeTabAt(int _index)
   {
      onglet.modifInterne = true;
      super.removeTabAt(_index);
      onglet.modifInterne = false;
   }
   
   @Override
   public Color getBackgroundAt( int _index )
   {
      // With index 2 selected, tab 2 gets the active colour and all others the inactive one; with
      // no selection (-1) every tab is inactive.
      if( _index == getSelectedIndex() ) {
         return onglet.couleurFondActif;
      }
      return onglet.couleurFondInactif;
   }
   
   @Override
   public Color getForegroundAt( int _index )
   {
      if( _index == getSelectedIndex() ) {
         return onglet.couleurTexteActif;
      }
      return onglet.couleurTexteInactif;
   }

}
