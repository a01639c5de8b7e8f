/*
 * Layout manager for OngletPaneUI tabs that runs Swing's standard tab layout but drops any
 * NullPointerException it throws, leaving that pass unfinished.
 */
package fr.pcsoft.wdjava.ui.champs.onglet;

import java.awt.Container;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

class SafeTabLayout extends BasicTabbedPaneUI.TabbedPaneLayout {
   
   private final OngletPaneUI ui;
   
   SafeTabLayout(OngletPaneUI ui) {
      ui.super();
      this.ui = ui;
   }
   
   @Override
   public void layoutContainer(Container _c){
      try {
         super.layoutContainer(_c);
      } catch( NullPointerException e ) {/*NOP*/}
   }
}
