package fr.pcsoft.wdjava.ui.champs.onglet;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ProjectElement;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.NumberUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.ressources.messages.MessageFormatter;
import fr.pcsoft.wdjava.ui.champs.ChampOnglet;
import fr.pcsoft.wdjava.ui.image.ImageLabel;
import fr.pcsoft.wdjava.ui.VoletBase;

public abstract class OngletVoletBase extends VoletBase implements VoletOnglet
{
   protected WDOnglet  onglet;
   
   protected int     indice = -1;
   protected String  libelle = "";
   protected boolean visible = true;
   protected boolean visibleInitial = true;
   protected String  image = null;

   private static final String[] chaines = {dechiffrer(preparer("")),dechiffrer(preparer("")),dechiffrer(preparer("")),dechiffrer(preparer(""))};
   
   public OngletVoletBase() {
      super();
   }

   @Override
   public void release() {
      super.release();
      onglet = null;
      libelle = null;
      image = null;
   }

   /**
    * Permet de retourner le type de cet élément UI.
    */
   @Override
   public String getNomType()
   {
      return MessageFormatter.formaterTexte(chaines[0],new String[0]);
   }

   @Override
   public boolean isVoletOnglet()
   {
      return true;
   }

   /**
    * La valeur d'un volet d'onglet ne peut pas être modifiée : une erreur est signalée.
    */
   @Override
   public void setValeur( WDObjet _object )
   {
      WDErreurManager.signalerErreur(
         MessageFormatter.formaterMessage(chaines[2],getNomType()) + "\n" + 
         MessageFormatter.formaterMessage(chaines[1],getName(),getNomType()) +
         " " +
         MessageFormatter.formaterMessage(chaines[3],new String[0])
      );
   }

   /**
    * Cette méthode retourne l'indice de la position du volet dans son onglet.
    */
   @Override
   public WDObjet getValeur()
   {
      return new WDEntier4(NumberUtils.convertirIndice(indice));
   }

   @Override
   public boolean isEvaluable()
   {
      return true;
   }

   /**
    * Permet de recupèrer l'information de l'élément d'un projet.
    */
   @Override
   public ProjectElement getElementProjet()
   {
      return onglet != null? onglet.getElementProjet() : null;
   }

   /**
    * Permet de récupèrer l'identifiant JAVA du volet d'onglet.<br>
    * Le composant de l'onglet + l'indice du volet sera utilisé si nécessaire.
    */
   @Override
   public String getName()
   {
      String name = super.getName();
      if( StringUtils.estVide(name) ) {
         name = onglet != null? onglet.getName()+""+(indice+1)+"" : "";
      }
      return name;
   }

   /**
    * Permet de récupèrer le nom de l'élément au sein du projet.<br>
    * Le nom complet de l'onglet + l'indice du volet est utilisé.
    */
   @Override
   public WDChaine getNomComplet()
   {
      if( onglet != null ) {
         return new WDChaine(onglet.getNomComplet().getString()+""+(indice+1)+"");
      }
      return new WDChaine("");
   }

   /**
    * Cette méthode retourne le libellé du volet d'un onglet.<br>
    */
   @Override
   public WDChaine getLibelle()
   {
      return new WDChaine(_getLibelle());
   }

   final public String _getLibelle()
   {
      return libelle;
   }

   @Override
   public void setLibelle(String _libelle)
   {
      libelle = _libelle;
   }

   /**
    * Cette méthode retourne si le volet d'onglet est actuellement visible ou non.
    * 
    * @return si le volet est actuellement visible ou non
    */
   @Override
   public WDBooleen getVisible()
   {
      return new WDBooleen(_isVisible());
   }

   final public boolean _isVisible()
   {
      return visible;
   }

   @Override
   public void setVisibleInitial(boolean _visible)
   {
      visible = _visible;
      visibleInitial = visible;
   }

   /**
    * Permet de récupérer l'état de visibilité initial d'un volet d'onglet.
    * 
    * @return l'état de visibilité initial d'un volet d'onglet.
    */
   @Override
   public WDBooleen getVisibleInitial()
   {
      return new WDBooleen(visibleInitial);
   }
   
   @Override
   public void setImage( String _image ) {
      image = _image;
      appliquerImageVolet(image);
   }
   
   /**
    * Permet de récupérer le chemin de l'image associé au volet s'il y en a une.
    */
   @Override
   public WDChaine getImage()
   {
      return new WDChaine(ImageLabel.getChemin(image));
   }

   protected abstract void appliquerImageVolet( String _chemin );

   public void setOnglet( WDOnglet _onglet ) {
      onglet = _onglet;
   }

   final public WDOnglet getOnglet() {
      return onglet;
   }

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
   @Override
   public void ajouterFils( String _nom , ChampOnglet _champ )
   {
      onglet.ajouter(_nom,_champ);
   }
   
   @Override
   final public void setIndice(int _indice)
   {
      indice = _indice;
   }
   
   final public int getIndiceVolet()
   {
      return indice;
   }

   // Methodes propres à la chaine de dechiffrage
   private static char[] preparer(String _chaine) {
      char[] data = _chaine.toCharArray();
      if( data.length == 1 ) {
         data[0] ^= 'W';
      }
      return data;
   }

   private static String dechiffrer(char[] _data) {
      char cle;
      int fin = _data.length;
      for( int i=0 ; fin>i ; i++ ) {
         switch( i%5 ) {
            case 0 :
               cle = 46;
               break;
            case 1 :
               cle = 47;
               break;
            case 2 :
               cle = 114;
               break;
            case 3 :
               cle = 52;
               break;
            default :
               cle = 87;
         }
         _data[i] = (char)(_data[i] ^ cle);
      }
      return new String(_data).intern();
   }
}
