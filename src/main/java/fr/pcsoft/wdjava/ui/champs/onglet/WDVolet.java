package fr.pcsoft.wdjava.ui.champs.onglet;

import java.awt.Rectangle;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import fr.pcsoft.wdjava.ui.champs.ChampOnglet;

/**
 * Volet d'un onglet : son panneau porte les champs qui lui sont ajoutés.
 */
public class WDVolet extends OngletVoletBase
{
   final JPanel panneau = new JPanel();
   // Champs du volet, par identifiant
   final Map<String, ChampOnglet> champs = new LinkedHashMap<>();

   public WDVolet() {
      // Le fond du volet est celui de l'onglet
      panneau.setOpaque(false);
   }

   /**
    * Position de l'intitulé du volet dans l'onglet : x, y, largeur, hauteur.
    */
   @Override
   public int[] getPositionVolet()
   {
      Rectangle r = onglet.composant.getBoundsAt(indice);
      return new int[] { r.x, r.y, r.width, r.height };
   }

   /**
    * L'image du volet est affichée dans son intitulé.
    */
   @Override
   protected void appliquerImageVolet( String _chemin )
   {
      if( onglet != null && indice >= 0 ) {
         onglet.composant.setIconAt(indice, _chemin == null ? null : new ImageIcon(_chemin));
      }
   }
}
