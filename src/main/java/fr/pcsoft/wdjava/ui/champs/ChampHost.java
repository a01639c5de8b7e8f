package fr.pcsoft.wdjava.ui.champs;

/**
 * 	Composant hôte des champs d'élément (liste, table, combo boite).
 */
public interface ChampHost
{
}
