// Stands in for the vendor's runtime: starts a generated project.
package fr.pcsoft.wdjava.core.application;

import java.awt.EventQueue;
import java.util.Iterator;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.EcouteurFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

public final class WDJavaApp
{
	private WDJavaApp()
	{
	}

	/**
	 * 	Crée le projet, l'initialise et ouvre sa première fenêtre ; la fermeture de la dernière
	 * 	fenêtre ouverte termine les collections de procédures.
	 */
	public static void demarrerApplication( Class classeProjet, String[] argv )
	{
		try
		{
			EventQueue.invokeAndWait( () -> demarrer( classeProjet ) );
		}
		catch( Exception e )
		{
			throw new IllegalStateException( e );
		}
	}

	private static void demarrer( Class classeProjet )
	{
		final WDProjet projet;
		try
		{
			projet = (WDProjet) classeProjet.getDeclaredConstructor().newInstance();
		}
		catch( ReflectiveOperationException e )
		{
			throw new IllegalStateException( e );
		}
		WDAppelContexte.getContexte().setProjet( projet );
		projet.declarerRessources();
		projet.initClasses();
		projet.initCollections();
		projet.trtInitProjet();

		EcouteurFenetre fermeture = new EcouteurFenetre()
		{
			@Override
			public void onClose( FenetreUI fenetre )
			{
				for( Iterator it = projet.getLstFenetre(); it.hasNext(); )
				{
					if( ((FenetreUI) it.next()).isDisplayable() )
						return;
				}
				projet.terminaisonCollections();
			}

			@Override
			public void onActivated( FenetreUI fenetre )
			{
			}

			@Override
			public void onDeactivated( FenetreUI fenetre )
			{
			}
		};
		for( Iterator it = projet.getLstFenetre(); it.hasNext(); )
			((FenetreUI) it.next()).ajouterEcouteurFenetre( fermeture );

		projet.getFenetre( projet.getNomPremiereFenetre() ).checkOuverture();
	}
}
