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
   public void addTab(String arg0, Component arg1)
   {
      onglet.modifInterne = true;
      super.addTab(arg0, arg1);
      onglet.modifInterne = false;
   }

   @Override
   public void insertTab(String arg0, Icon arg1, Component arg2, String arg3, int arg4)
   {
      onglet.modifInterne = true;
      super.insertTab(arg0, arg1, arg2, arg3, arg4);
      onglet.modifInterne = false;
   }

   @Override
   public void removeTabAt(int arg0)
   {
      onglet.modifInterne = true;
      super.removeTabAt(arg0);
      onglet.modifInterne = false;
   }
   
   @Override
   public Color getBackgroundAt( int _index )
   {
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
