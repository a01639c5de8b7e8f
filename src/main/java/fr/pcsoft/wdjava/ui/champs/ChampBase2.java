package fr.pcsoft.wdjava.ui.champs;

/**
 * 	Base des champs d'élément affichés par un composant hôte.
 */
public class ChampBase2
{
	/**
	 * 	Texte affiché pour l'élément.
	 */
	protected String text;

	/**
	 * 	@param host Composant hôte.
	 * 	@param title Titre de l'élément, texte par défaut.
	 */
	protected ChampBase2( ChampHost host, String title )
	{
		text = title;
	}
}
