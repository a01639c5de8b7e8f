// Stands in for the vendor's runtime: the base of a generated project class.
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

public abstract class WDProjet
{
	private final Map<String, FenetreUI> fenetres = new LinkedHashMap<>();
	private final Map<String, String> fichiersAssocies = new LinkedHashMap<>();
	private final Map<String, WDObjet> variablesGlobales = new LinkedHashMap<>();
	private final List<Object> collectionsProcedures = new ArrayList<>();
	private int[] languesProjet = null;
	private int[] paletteCouleurGabarit = null;

	protected WDProjet()
	{
	}

	public abstract String getVersionApplication();

	protected abstract void declarerRessources();

	public abstract void initClasses();

	public abstract void initCollections();

	public abstract String getNomPremiereFenetre();

	public abstract void terminaisonCollections();

	public abstract void trtInitProjet();

	public void setLangueProjet( int[] langues, int[] alphabets, int langueDefaut, boolean unicode )
	{
		languesProjet = langues;
	}

	public void ajouterCollectionProcedures( Object collection )
	{
		collectionsProcedures.add( collection );
	}

	public void setPaletteCouleurGabarit( int[] palette )
	{
		paletteCouleurGabarit = palette;
	}

	public void ajouterFenetre( String nom, FenetreUI fenetre )
	{
		fenetres.put( nom, fenetre );
	}

	public void ajouterFichierAssocie( String cheminOrigine, String fichier )
	{
		fichiersAssocies.put( cheminOrigine, fichier );
	}

	public void ajouterVariableGlobale( String nom, WDObjet valeur )
	{
		variablesGlobales.put( nom, valeur );
	}

	/**
	 * 	Renvoie la variable globale enregistrée sous ce nom, null si aucune.
	 */
	public WDObjet getVariableGlobale( String nom )
	{
		return variablesGlobales.get( nom );
	}

	FenetreUI getFenetre( String nom )
	{
		return fenetres.get( nom );
	}

	/**
	 * 	Parcourt les fenêtres dans l'ordre où elles ont été enregistrées.
	 */
	public Iterator getLstFenetre()
	{
		return fenetres.values().iterator();
	}

	/**
	 * 	Parcourt les requêtes du projet.
	 */
	public Iterator getLstRequete()
	{
		return Collections.emptyIterator();
	}
}
