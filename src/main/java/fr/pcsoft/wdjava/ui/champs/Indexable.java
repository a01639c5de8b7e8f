package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.model.Element;

/**
 * 	Composant indexable dans la liste des champs.
 */
public interface Indexable extends Element
{
	/**
	 * 	Rafraichir l'index de l'élément.
	 * 	@param newIndex Nouvel index de champ.
	 */
	public void setIndex( int newIndex );
	
	/**
	 * 	Retourne l'index dans la fenêtre du champ.
	 * 	@return Index du champ dans la fenêtre. -1 si aucun index défini.
	 */
	public int getIndex();
}
