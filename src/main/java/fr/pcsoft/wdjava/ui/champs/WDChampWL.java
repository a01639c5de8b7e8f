package fr.pcsoft.wdjava.ui.champs;

/**
 * 	Champ dont le comportement est écrit en WLangage.
 */
public class WDChampWL extends ChampOnglet
{
}
