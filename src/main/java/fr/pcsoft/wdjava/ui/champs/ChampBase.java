package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.VoletBase;

/**
 * 	Base des champs d'une fenêtre.
 */
public abstract class ChampBase extends VoletBase
{
}
