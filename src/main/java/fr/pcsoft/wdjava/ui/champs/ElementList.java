package fr.pcsoft.wdjava.ui.champs;

/**
 * 	Liste dont on peut connaître les éléments affichés.
 */
public interface ElementList
{
	/**
	 * 	@return Indice (à partir de 1) du premier élément affiché.
	 */
	public int getIndicePremierElement();

	/**
	 * 	@return Indice (à partir de 1) du dernier élément affiché.
	 */
	public int getIndiceDernierElement();

	/**
	 * 	@return Nombre d'éléments de la liste.
	 */
	public int getItemCount();
}
