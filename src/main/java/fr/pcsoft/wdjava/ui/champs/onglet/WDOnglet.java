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
   public void ajouterVolet( WDVolet _volet ) {
      _volet.setOnglet(this);
      _volet.setIndice(volets.size());
      volets.add(_volet);
      composant.addTab(_volet._getLibelle(), _volet.panneau);
   }

   public void supprimerVolet( int _indice ) {
      volets.remove(_indice);
      composant.removeTabAt(_indice);
      for( int i = _indice; i < volets.size(); i++ ) {
         volets.get(i).setIndice(i);
      }
   }

   /**
    * Met le champ sur le dernier volet ajouté.
    * 
    * @param _nom Identifiant du champ
    */
   public void ajouter( String _nom , ChampOnglet _champ ) {
      WDVolet volet = volets.get(volets.size() - 1);
      volet.champs.put(_nom, _champ);
      volet.panneau.add(_champ.getCompPrincipal());
      _champ.setOngletProvider(new OngletHolder(this));
   }

   /**
    * Donne l'état à tous les champs du volet.
    */
   public void setEtatVolet( int _indice , int _etat ) {
      ChampListener etatSetter = new EtatSetter(this, _etat);
      for( ChampOnglet champ : volets.get(_indice).champs.values() ) {
         etatSetter.traiterChamp(champ);
      }
   }

   public void setCouleursVoletActif( Color _fond , Color _texte ) {
      couleurFondActif = _fond;
      couleurTexteActif = _texte;
   }

   public void setCouleursVoletInactif( Color _fond , Color _texte ) {
      couleurFondInactif = _fond;
      couleurTexteInactif = _texte;
   }

   public Font getPoliceVoletActif() {
      return policeVoletActif;
   }

   public void setPoliceVoletActif( Font _police ) {
      policeVoletActif = _police;
   }

   public Font getPoliceVoletInactif() {
      return policeVoletInactif;
   }

   public void setPoliceVoletInactif( Font _police ) {
      policeVoletInactif = _police;
   }

   /**
    * Les intitulés sont dessinés avec l'image : sa moitié gauche pour le volet choisi, sa moitié
    * droite pour les autres, répétées ou non.
    */
   public void setImageOnglet( String _chemin , boolean _repeter ) {
      ui.loadImage(_chemin, _repeter);
      composant.repaint();
   }

   public void setCadre( Cadre _cadre ) {
      ui.setCadre(_cadre);
      composant.repaint();
   }
}
