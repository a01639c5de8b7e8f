// Stands in for the vendor's runtime: keeps the saved values of fields, by field name, in the user's preferences.
package fr.pcsoft.wdjava.persistence;

import java.util.prefs.Preferences;

import fr.pcsoft.wdjava.ui.VoletBase;

public final class PersistenceManager
{
	private static final PersistenceManager instance = new PersistenceManager();
	private final Preferences valeurs = Preferences.userRoot().node( "fr/pcsoft/wdjava/persistence" );

	public static PersistenceManager getInstance()
	{
		return instance;
	}

	public void saveValue( VoletBase champ, String valeur )
	{
		valeurs.put( champ.getName(), valeur );
	}

	/**
	 * 	Valeur sauvée pour le champ, null si aucune.
	 */
	public String loadValue( VoletBase champ )
	{
		return valeurs.get( champ.getName(), null );
	}
}
