package fr.pcsoft.wdjava.ui.champs;

/**
 * 	Interface de marquage.
 */
public interface Marker
{
}
