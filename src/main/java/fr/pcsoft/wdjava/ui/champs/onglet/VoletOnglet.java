package fr.pcsoft.wdjava.ui.champs.onglet;

import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.champs.ChampOnglet;

/**
 * Fournisseur externe de la gestion d'un volet d'onglet WLangage
 * 
 * <br>
 */
public interface VoletOnglet extends ElementUI {
   /**
    * Permet de récupérer la position d'un volet d'onglet
    * 
    * @return la position d'un volet d'onglet
    */
   public int[] getPositionVolet();

   /**
    * Permet de rajouter un composant enfant à ce volet d'onglet.
    * 
    * <br>
    * 
    * @param _nom
    *           l'identifiant JAVA du composant à rajouter
    * @param _champ
    *           le composant WinDev à rajouter au volet d’onglet
    */
   public void ajouterFils(String _nom, ChampOnglet _champ);
}
