package fr.pcsoft.wdjava.ui.champs;

/**
 * 	Modèle de données d'un champ.
 */
public interface DataModel
{
	/**
	 * 	Libère les ressources du modèle.
	 */
	public void dispose();
}
