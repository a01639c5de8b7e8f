package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.PCodeTarget;

/**
 * 	Traitement appliqué à chaque élément d'un ensemble de champs.
 */
public interface ChampListener
{
	/**
	 * 	@return Vrai pour continuer le parcours.
	 */
	public boolean traiterElement( PCodeTarget element );

	/**
	 * 	@return Vrai pour continuer le parcours.
	 */
	public boolean traiterChamp( ChampBase champ );
}
