package fr.pcsoft.wdjava.ui.champs.onglet;

import fr.pcsoft.wdjava.ui.cadre.Cadre;
import fr.pcsoft.wdjava.ui.cadre.CadreBordure;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import fr.pcsoft.wdjava.ui.image.ImageUtils;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

/**
 * Classe prevue pour la gestion avancée d'une pane d'onglets à l'aide de la mise en forme sur l'onglet.
 */
public class OngletPaneUI
   extends BasicTabbedPaneUI
{
   
   // Constante de gestion de l'affichage
   private static final int TEXTURE_WIDTH = 16;
   
   // Moitié droite de l'image : onglets non sélectionnés
   private BufferedImage  rightImage = null;
   // Moitié gauche de l'image : onglet sélectionné
   private BufferedImage  leftImage = null;
   // Styleur s'il existe
   private Cadre          cadre = null;
   // Couleur de fond
   private Color          backgroundColor = null;
   
   // Determine si les bordures des onglets non sélectionnés doivent être tracées
   private boolean        drawTabBorders = true;
   // Determine si les images se répètent
   private boolean        tiledImages = true;
   
   // L'onglet associé.
   private WDOnglet         onglet = null;

   /**
    * Construction d'un UI pour la gestion d'un onglet.
    * 
    * @param _onglet
    */
   public OngletPaneUI( WDOnglet _onglet ) {
      super();
      onglet = _onglet;
      backgroundColor = Color.white;
   }
   
   /**
    * Permet de libérer les ressources
    */
   public void releaseResources() {
      rightImage = null;
      leftImage = null;
      if( cadre != null ) {
         cadre.liberer();
         cadre = null;
      }
      backgroundColor = null;
      onglet = null;
   }
   
   /**
    * Permet de définir le styleur associé.
    * 
    * @param _cadre
    */
   public void setCadre( Cadre _cadre ) {
      cadre = _cadre;
      backgroundColor = ColorUtils.toColor(_cadre.getCouleurFond());
   }
   
   /**
    * Permet de charger l'image des onglets (si celle-ci est demandée)
    * 
    * @param _chemin
    * @param _repeat
    */
   public void loadImage( String _chemin , boolean _repeat ) {
      try {
         BufferedImage image = ImageUtils.chargerImage(_chemin);
         if( image != null ) {
            image = ImageUtils.convertImage(image);
            tiledImages = _repeat;
            // On distingue les onglets sélectionnés et ceux non sélectionnés
            leftImage = image.getSubimage(0,0,image.getWidth()/2,image.getHeight());
            rightImage = image.getSubimage(image.getWidth(null)/2,0,image.getWidth(null)/2,image.getHeight());
         }
      } catch( Exception e ) {
         leftImage = null;
         rightImage = null;
      }
   }

   @Override
   protected void layoutLabel( int _tabPlacement , FontMetrics _metrics , int _tabIndex , String _title , Icon _icon , Rectangle _tabRect , Rectangle _iconRect , Rectangle _textRect , boolean _isSelected ) {
      super.layoutLabel( _tabPlacement, _metrics, _tabIndex, _title, _icon, _tabRect, _iconRect, _textRect, _isSelected );
      // Pour etre capable d'avoir les informations du style de police pour l'onglet survolé / actif, on ne gère rien ici,
      // et tout se fera dans la méthode paintText
   }
   
   @Override
   protected void paintText( Graphics _g , int _tabPlacement , Font _font , FontMetrics _metrics , int _tabIndex , String _title , Rectangle _textRect , boolean _isSelected ) {
      Font font;
      
      // La police dépend de l'état actif / inactif du volet
      int deltaFontY = 0;
      if( _isSelected ) {
         font = onglet.getPoliceVoletActif();
      } else {
         font = onglet.getPoliceVoletInactif();
         deltaFontY = 1;
      }
      if( leftImage != null ) {
         _textRect.y = deltaFontY + (leftImage.getHeight()-(_metrics.getAscent()+_metrics.getDescent()))/2;
      }
      super.paintText( _g, _tabPlacement, font, _metrics, _tabIndex, _title, _textRect, _isSelected );
   }
   
   @Override
   protected void paintTabBorder( Graphics _g,int _tabPlacement, int _tabIndex, int _x, int _y, int _w, int _h, boolean _isSelected ) {
      if( drawTabBorders || _isSelected ) {
         if( leftImage != null ) {
            // 1- Le tracé des bordures tel que Swing sait le faire n'est pas adapté à la gestion de notre onglet car ils touche les images
            // 2- Les objets graphiques manipulent des Textures, donc quand une couleur de remplissage ou une gradiant par exemple atteint une extremité
            //    les images (plus petites que cette surface globale) sont "repliquées" pour couvrir la zone visée, ce qui provoque des modifications
            //    significatives de couleur (provenant du contours droit). Pour palier à cela, on divise les images en 3 zones, un rectangle au milieu
            //    (la couleur de remplissage), et 2 colonnes aux extremités (les bordures) qui seront réparties dans le tracé de la zone que l'on souhaite
            if( _isSelected ) {
               int deltaY = leftImage.getHeight();
               int deltaX = leftImage.getWidth();
               int largeur = _w;
               if( tiledImages ) {
                  int contour = (leftImage.getWidth()-TEXTURE_WIDTH)/2;
                  Graphics2D g2d = (Graphics2D)_g;
                  g2d.setPaint( new TexturePaint( leftImage.getSubimage(contour, 0, TEXTURE_WIDTH, deltaY) , new Rectangle(_x,0,TEXTURE_WIDTH,deltaY)) );
                  g2d.fillRect( _x+contour, 0, largeur-2*contour, deltaY );
                  _g.drawImage(leftImage.getSubimage(0,0,contour,deltaY), _x, 0, contour, deltaY,null);
                  _g.drawImage(leftImage.getSubimage(deltaX-contour,0,contour,deltaY), _x+_w-contour, 0, contour, deltaY,null);
               } else {
                  _g.drawImage(leftImage, _x, 0, leftImage.getWidth(), leftImage.getHeight(),null);
               }
            } else {
               int deltaY = rightImage.getHeight();
               int largeur = _w+5;
               if( tiledImages ) {
                  int contour = (rightImage.getWidth()-TEXTURE_WIDTH)/2;
                  Graphics2D g2d = (Graphics2D)_g;
                  g2d.setPaint( new TexturePaint( rightImage.getSubimage(contour, 0, TEXTURE_WIDTH, deltaY) , new Rectangle(_x,2,TEXTURE_WIDTH,deltaY)) );
                  _g.drawImage(rightImage.getSubimage(0,0,contour,deltaY), _x, 2, contour, deltaY, null);
                  g2d.fillRect( _x+contour, 2, largeur-2*contour, deltaY );
                  _g.drawImage(rightImage.getSubimage(rightImage.getWidth()-contour,0,contour,deltaY), _x+largeur-contour, 2, contour, deltaY, null);
               } else {
                  _g.drawImage(rightImage, _x, 2, rightImage.getWidth(), rightImage.getHeight(),null);
               }
            }
         } else {
            // Dans le cas d'un dessin par cadre, on le gère ici dans le cas des bordures distinctes car par defaut seuls certaines versions / modes de dessin
            // de JAVA gèrent ça et c'est assez instable / peu pratique donc on gère le dessin nous même (car la surface à dessiner est précise) pour faire
            // fonctionner notre système.
            // Sinon on part sur le dessin par défaut (les autres parties du cadre seront gérées par le JTabbedPane, donc rien à faire)
            if( cadre instanceof CadreBordure
                && (((CadreBordure)cadre).getBordure() instanceof LineBorder || ((CadreBordure)cadre).getBordure() instanceof EmptyBorder) ) 
            {
               cadre.paintBorder( tabPane, _g, _x, _y, _w, _h );
            } else {
               super.paintTabBorder(_g,_tabPlacement,_tabIndex,_x,_y,_w,_h,_isSelected);
            }
         }
      }
   }
   
   @Override
   protected void paintTabBackground( Graphics _g , int _tabPlacement , int _tabIndex , int _x , int _y , int _w , int _h , boolean _isSelected ) {
      if( leftImage == null ) {
         super.paintTabBackground( _g, _tabPlacement, _tabIndex, _x, _y, _w, _h, _isSelected );
      }
   }

   @Override
   protected Insets getContentBorderInsets( int tabPlacement ) {
      return new Insets(0,0,0,0);
   }
   
   @Override
   protected void paintContentBorder( Graphics _g , int tabPlacement , int selectedIndex ) {
      int width = tabPane.getWidth();
      int height = tabPane.getHeight();
      int x = 0;
      int y = 0;
      switch( tabPlacement ) {
         case LEFT :
            x += calculateTabAreaWidth( tabPlacement, runCount, maxTabWidth );
            width -= x;
            break;
         case RIGHT :
            width -= calculateTabAreaWidth( tabPlacement, runCount, maxTabWidth );
            break;
         case BOTTOM :
            height -= calculateTabAreaHeight( tabPlacement, runCount, maxTabHeight );
            break;
         case TOP :
         default :
            if( leftImage != null ) {
               y = leftImage.getHeight()-2;
            } else {
               y += calculateTabAreaHeight( tabPlacement, runCount, maxTabHeight );
            }
            height -= y;
      }
      _g.setColor( backgroundColor );
      _g.fillRect( x , y , width , height);

      // On gère en plus la réflexion d'arrière plan si nécessaire
      if( cadre != null && cadre.isAvecReflet() ) {
         Graphics2D g2d = (Graphics2D)_g;
         g2d.setPaint( new GradientPaint( 0, -(height*15f/100f) , Color.white , 0 , height , backgroundColor , false ) );
         g2d.fillRect( x , y , width , height);
      }
      
      if( cadre != null ) {
         cadre.paintBorder( tabPane , _g , x , y , width , height );
         drawTabBorders = false;
         paintTabArea( _g, tabPlacement, selectedIndex );
         drawTabBorders = true;
      }
   }
   
   @Override
   protected void paintFocusIndicator( Graphics _g , int _tabPlacement , Rectangle[] _rects , int _tabIndex , Rectangle _iconRect , Rectangle _textRect , boolean _isSelected ) {
      // N'affiche pas l'indicateur de sélection du composant
   }
   
   @Override
   protected int calculateTabWidth( int _tabPlacement , int _tabIndex , FontMetrics _metrics ) {
      int width = super.calculateTabWidth(_tabPlacement, _tabIndex, _metrics);
      if( leftImage != null ) {
         if( width < leftImage.getWidth()-5 ) {
            width = leftImage.getWidth()-5;
         }
      }
      return width;
   }
   
   // Les méthodes suivantes protègent contre les NullPointerException que Swing peut lever
   // lors de la mise en page et du calcul des onglets.
   
   @Override
   protected LayoutManager createLayoutManager() {
      return new SafeTabLayout(this);
   }
   
   @Override
   protected Icon getIconForTab( int _tabIndex ) {
      try {
         return super.getIconForTab(_tabIndex);
      } catch( NullPointerException e) {
         return null;
      }
   }
   
   @Override
   protected Insets getTabAreaInsets( int _tabPlacement ) {
      try {
         return super.getTabAreaInsets(_tabPlacement);
      } catch( NullPointerException e) {
         return new Insets(0,0,0,0);
      }
   }
   
   @Override
   protected Insets getSelectedTabPadInsets( int _tabPlacement ) {
      try {
         return super.getSelectedTabPadInsets(_tabPlacement);
      } catch( NullPointerException e) {
         return new Insets(0,0,0,0);
      }
   }
   
   @Override
   protected int calculateTabHeight( int _tabPlacement , int _tabIndex , int _fontHeight ) {
      try {
         return super.calculateTabHeight(_tabPlacement, _tabIndex, _fontHeight);
      } catch( NullPointerException e ) {
         return 0;
      }
   }

}
