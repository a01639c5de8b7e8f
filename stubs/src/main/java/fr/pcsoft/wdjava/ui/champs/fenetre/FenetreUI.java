// Stands in for the vendor's runtime: a project window, titled with the name it is registered under.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JFrame;

import fr.pcsoft.wdjava.ui.Fenetre;

public class FenetreUI extends JFrame implements Fenetre
{
	private final List<EcouteurFenetre> ecouteurs = new CopyOnWriteArrayList<>();
	private boolean finOuverture = false;

	public FenetreUI( String nom )
	{
		super( nom );
		setName( nom );
		setDefaultCloseOperation( DISPOSE_ON_CLOSE );
		setMinimumSize( new Dimension( 320, 200 ) );
		addWindowListener( new WindowAdapter()
		{
			@Override
			public void windowClosed( WindowEvent e )
			{
				finOuverture = false;
				for( EcouteurFenetre ecouteur : ecouteurs )
					ecouteur.onClose( FenetreUI.this );
			}

			@Override
			public void windowActivated( WindowEvent e )
			{
				for( EcouteurFenetre ecouteur : ecouteurs )
					ecouteur.onActivated( FenetreUI.this );
			}

			@Override
			public void windowDeactivated( WindowEvent e )
			{
				for( EcouteurFenetre ecouteur : ecouteurs )
					ecouteur.onDeactivated( FenetreUI.this );
			}
		} );
	}

	/**
	 * 	Ouvre la fenêtre si elle n'est pas ouverte.
	 */
	public void checkOuverture()
	{
		if( !finOuverture )
		{
			pack();
			setLocationRelativeTo( null );
			setVisible( true );
			finOuverture = true;
		}
	}

	/**
	 * 	Vrai une fois la fenêtre ouverte, jusqu'à sa fermeture.
	 */
	public boolean getFinOuverture()
	{
		return finOuverture;
	}

	public void ajouterEcouteurFenetre( EcouteurFenetre ecouteur )
	{
		ecouteurs.add( ecouteur );
	}

	public void supprimerEcouteurFenetre( EcouteurFenetre ecouteur )
	{
		ecouteurs.remove( ecouteur );
	}
}
