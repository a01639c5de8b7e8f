package fr.pcsoft.wdjava.ui.champs;

/**
 * 	Conteneur de champs.
 */
public interface ChampContainer
{
}
