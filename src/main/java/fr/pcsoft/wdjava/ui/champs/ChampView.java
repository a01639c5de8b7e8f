package fr.pcsoft.wdjava.ui.champs;

/**
 * 	Champ qui sait se redessiner.
 */
public interface ChampView
{
	/**
	 * 	Redessine le champ ; appelée dans le thread de l'interface.
	 */
	public void repeindreChamp();
}
