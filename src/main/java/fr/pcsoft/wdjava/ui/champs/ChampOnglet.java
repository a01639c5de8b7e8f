package fr.pcsoft.wdjava.ui.champs;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.OngletProvider;
import fr.pcsoft.wdjava.ui.PCodeTarget;
import fr.pcsoft.wdjava.ui.TabElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

/**
 * 	Champ d'une fenêtre : son composant principal, son état, son ordre de navigation et ses codes
 * 	d'évènements. Le code des évènements est celui du champ généré, qui redéfinit appelPCode et
 * 	onModifChamp.
 */
public class ChampOnglet extends ChampBase implements TabElement, PCodeTarget, ChampView
{
	/**
	 * 	Etat du champ : 0 actif, 1 lecture seule (un clic donne ses codes sans modifier le champ),
	 * 	autre valeur grisé.
	 */
	int busyState = 0;
	/**
	 * 	Fenêtre du champ, null tant que le champ n'est pas dans une fenêtre.
	 */
	FenetreUI ouverture = null;
	/**
	 * 	Vrai si la dernière perte de focus était temporaire.
	 */
	boolean temporaryFocus = false;
	/**
	 * 	Champ conteneur, qui reçoit à son tour le code 17 quand le champ est modifié.
	 */
	public PCodeTarget conteneur = null;
	/**
	 * 	Position de la souris lors du dernier clic.
	 */
	int xSouris = 0, ySouris = 0;
	private JComponent compPrincipal = null;
	private OngletProvider ongletProvider = null;
	private int numTab = 0;
	private int altitude = 0;
	private boolean repaintParentEnCours = false;

	/**
	 * 	Définit le composant principal du champ et y branche la gestion de la souris et du focus.
	 */
	public void setCompPrincipal( JComponent composant )
	{
		compPrincipal = composant;
		composant.addMouseListener( new MouseClickForwarder( this ) );
		installerFocus( composant );
	}

	/**
	 * 	Branche la gestion du focus du champ sur son composant principal.
	 */
	protected void installerFocus( Component composant )
	{
		composant.addFocusListener( new FocusHandler( this ) );
	}

	public JComponent getCompPrincipal()
	{
		return compPrincipal;
	}

	/**
	 * 	@return L'onglet sur lequel est le champ, null s'il n'est pas sur un onglet.
	 */
	public OngletProvider getOngletProvider()
	{
		return ongletProvider;
	}

	public void setOngletProvider( OngletProvider provider )
	{
		ongletProvider = provider;
	}

	protected void setOuverture( FenetreUI fenetre )
	{
		ouverture = fenetre;
	}

	/**
	 * 	Exécute le code d'évènement numéro code du champ ; le champ de base n'en a pas.
	 */
	@Override
	public void appelPCode( int code )
	{
	}

	/**
	 * 	Signale au champ une modification par l'utilisateur.
	 */
	public void onModifChamp()
	{
	}

	/**
	 * 	Un appui garde la position de la souris et donne le code du bouton ; les autres évènements
	 * 	souris ne sont pas traités.
	 */
	public void gestionClicSouris( MouseEvent event )
	{
		if( event.getID() != MouseEvent.MOUSE_PRESSED )
			return;

		xSouris = event.getX();
		ySouris = event.getY();
		switch( event.getButton() )
		{
			case MouseEvent.BUTTON1 :
				appelPCode( 66049 );
				break;
			case MouseEvent.BUTTON2 :
				appelPCode( 66055 );
				break;
			case MouseEvent.BUTTON3 :
				appelPCode( 66052 );
				break;
		}
	}

	public void setEtat( int etat )
	{
		busyState = etat;
		if( compPrincipal != null )
			compPrincipal.setEnabled( etat == 0 || etat == 1 );
	}

	public WDObjet getEtat()
	{
		return new WDEntier4( busyState );
	}

	public int _getEtat()
	{
		return busyState;
	}

	public boolean isPerteFocusTemporaire()
	{
		return temporaryFocus;
	}

	public void setPerteFocusTemporaire( boolean temporaire )
	{
		temporaryFocus = temporaire;
	}

	/**
	 * 	Vrai si le champ peut prendre le focus, et avec verifierEtat s'il est actif.
	 */
	boolean estNavigable( boolean verifierEtat )
	{
		return compPrincipal != null && compPrincipal.isFocusable() && ( !verifierEtat || busyState == 0 );
	}

	public void setNumTab( int numTab )
	{
		this.numTab = numTab;
	}

	@Override
	public int _getNumTab()
	{
		return numTab;
	}

	public void setAltitude( int altitude )
	{
		this.altitude = altitude;
	}

	int _getAltitude()
	{
		return altitude;
	}

	/**
	 * 	Le conteneur du champ commence à le dessiner.
	 */
	public void _notifDebutRepaintParent()
	{
		repaintParentEnCours = true;
	}

	public void _notifFinRepaintParent()
	{
		repaintParentEnCours = false;
	}

	public boolean isRepaintParentEnCours()
	{
		return repaintParentEnCours;
	}

	/**
	 * 	Demande à redessiner le champ, depuis n'importe quel thread.
	 */
	public void repeindre()
	{
		if( SwingUtilities.isEventDispatchThread() )
			repeindreChamp();
		else
			SwingUtilities.invokeLater( new RepaintRunnable( this ) );
	}

	@Override
	public void repeindreChamp()
	{
		if( compPrincipal != null )
			compPrincipal.repaint();
	}
}
