package fr.pcsoft.wdjava.ui.champs.onglet;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.champs.ChampListener;
import fr.pcsoft.wdjava.ui.champs.ChampOnglet;

/**
 * Onglet : un champ dont les volets portent chacun leurs champs.
 */
public class WDOnglet extends ChampOnglet
{
   final OngletTabbedPane composant = new OngletTabbedPane(this);
   // Vrai pendant un changement de volet provoqué en interne, qui ne donne pas d'évènement
   boolean modifInterne = false;
   Color couleurFondActif, couleurFondInactif, couleurTexteActif, couleurTexteInactif;
   private Font policeVoletActif, policeVoletInactif;
   private final OngletPaneUI ui = new OngletPaneUI(this);
   final List<WDVolet> volets = new ArrayList<>();

   public WDOnglet() {
      composant.setUI(ui);
      couleurFondActif = couleurFondInactif = composant.getBackground();
      couleurTexteActif = couleurTexteInactif = composant.getForeground();
      policeVoletActif = policeVoletInactif = composant.getFont();
      composant.addChangeListener(new OngletChangeListener(this));
      setCompPrincipal(composant);
   }

   @Override
   public void release() {
      ui.releaseResources();
      super.release();
   }

   /**
    * Ajoute un volet à la fin de l'onglet.
    */
   public void ajouterVolet( WDVolet volet ) {
      volet.setOnglet(this);
      volet.setIndice(volets.size());
      volets.add(volet);
      composant.addTab(volet._getLibelle(), volet.panneau);
   }

   public void supprimerVolet( int indice ) {
      volets.remove(indice);
      composant.removeTabAt(indice);
      for( int i = indice; i < volets.size(); i++ ) {
         volets.get(i).setIndice(i);
      }
   }

   /**
    * Met le champ sur le dernier volet ajouté.
    * 
    * @param nom Identifiant du champ
    */
   public void ajouter( String nom , ChampOnglet champ ) {
      WDVolet volet = volets.get(volets.size() - 1);
      volet.champs.put(nom, champ);
      volet.panneau.add(champ.getCompPrincipal());
      champ.setOngletProvider(new OngletHolder(this));
   }

   /**
    * Donne l'état à tous les champs du volet.
    */
   public void setEtatVolet( int indice , int etat ) {
      ChampListener etatSetter = new EtatSetter(this, etat);
      for( ChampOnglet champ : volets.get(indice).champs.values() ) {
         etatSetter.traiterChamp(champ);
      }
   }

   public void setCouleursVoletActif( Color fond , Color texte ) {
      couleurFondActif = fond;
      couleurTexteActif = texte;
   }

   public void setCouleursVoletInactif( Color fond , Color texte ) {
      couleurFondInactif = fond;
      couleurTexteInactif = texte;
   }

   public Font getPoliceVoletActif() {
      return policeVoletActif;
   }

   public void setPoliceVoletActif( Font police ) {
      policeVoletActif = police;
   }

   public Font getPoliceVoletInactif() {
      return policeVoletInactif;
   }

   public void setPoliceVoletInactif( Font police ) {
      policeVoletInactif = police;
   }

   /**
    * Les intitulés sont dessinés avec l'image : sa moitié gauche pour le volet choisi, sa moitié
    * droite pour les autres, répétées ou non.
    */
   public void setImageOnglet( String chemin , boolean repeter ) {
      ui.loadImage(chemin, repeter);
      composant.repaint();
   }

   public void setCadre( Cadre cadre ) {
      ui.setCadre(cadre);
      composant.repaint();
   }
}
