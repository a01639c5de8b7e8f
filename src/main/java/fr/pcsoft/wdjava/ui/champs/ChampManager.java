package fr.pcsoft.wdjava.ui.champs;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

/**
 * 	Champs d'une fenêtre : la touche Tab les parcourt dans leur ordre de navigation.
 */
public class ChampManager extends FocusTraversalPolicy
{
	/**
	 * 	Gestionnaire de la fenêtre en cours, null une fois celle-ci fermée.
	 */
	public static ChampManager current = null;

	private final FenetreUI fenetre;
	private final List<ChampOnglet> champs = new ArrayList<>();
	private final NavigableOrderComparator comparateur = new NavigableOrderComparator( this );

	public ChampManager( FenetreUI fenetre )
	{
		this.fenetre = fenetre;
		fenetre.setFocusTraversalPolicy( this );
		fenetre.ajouterEcouteurFenetre( new WindowCloseListener( this ) );
		current = this;
	}

	/**
	 * 	Ajoute un champ à la fenêtre.
	 */
	public void ajouterChamp( ChampOnglet champ )
	{
		champs.add( champ );
		champ.setOuverture( fenetre );
	}

	/**
	 * 	Oublie les champs de la fenêtre.
	 */
	void reset()
	{
		champs.clear();
	}

	/**
	 * 	Champs de la fenêtre dans leur ordre de navigation.
	 */
	private List<ChampOnglet> ordre()
	{
		List<ChampOnglet> ordre = new ArrayList<>( champs );
		ordre.sort( comparateur );
		return ordre;
	}

	/**
	 * 	Premier composant qui peut prendre le focus en parcourant les champs dans l'ordre, à partir
	 * 	de la position depart et avec le pas donné.
	 */
	private static Component chercher( List<ChampOnglet> ordre, int depart, int pas )
	{
		int nombre = ordre.size();
		for( int i = 1; i <= nombre; i++ )
		{
			Component composant = ordre.get( Math.floorMod( depart + pas * i, nombre ) ).getCompPrincipal();
			if( composant != null && composant.isShowing() && composant.isEnabled() && composant.isFocusable() )
				return composant;
		}
		return null;
	}

	/**
	 * 	Position dans l'ordre du champ le plus intérieur qui contient le composant (un champ sur un
	 * 	onglet plutôt que l'onglet), -1 si aucun.
	 */
	private static int position( List<ChampOnglet> ordre, Component composant )
	{
		int position = -1;
		for( int i = 0; i < ordre.size(); i++ )
		{
			Component principal = ordre.get( i ).getCompPrincipal();
			if( principal != null && SwingUtilities.isDescendingFrom( composant, principal )
				&& ( position < 0 || SwingUtilities.isDescendingFrom( principal, ordre.get( position ).getCompPrincipal() ) ) )
				position = i;
		}
		return position;
	}

	@Override
	public Component getComponentAfter( Container racine, Component composant )
	{
		List<ChampOnglet> ordre = ordre();
		return chercher( ordre, position( ordre, composant ), 1 );
	}

	@Override
	public Component getComponentBefore( Container racine, Component composant )
	{
		List<ChampOnglet> ordre = ordre();
		int position = position( ordre, composant );
		return chercher( ordre, position < 0 ? ordre.size() : position, -1 );
	}

	@Override
	public Component getFirstComponent( Container racine )
	{
		return chercher( ordre(), -1, 1 );
	}

	@Override
	public Component getLastComponent( Container racine )
	{
		return chercher( ordre(), champs.size(), -1 );
	}

	@Override
	public Component getDefaultComponent( Container racine )
	{
		return getFirstComponent( racine );
	}
}
