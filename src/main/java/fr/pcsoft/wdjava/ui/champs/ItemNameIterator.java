/*
 * Enumerates project window names and query names one at a time through two synchronized static
 * methods that share an iterator and a state code. nextName starts a walk for a state code and
 * returns the first name. advance then returns each following name, with an empty string marking
 * the end or an unhandled code. Code 2 walks windows, 8 walks queries, and -130 walks windows and
 * then switches to queries.
 */
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.Fenetre;

import java.util.Iterator;

/**
 * 	Aide au parcours des éléments du projet.
 */
public class ItemNameIterator
{
	/**
	 * Shared cursor of the current walk. Null means the walk is finished, so advance keeps
	 * returning an empty string until nextName is called again.
	 */
	private static Iterator iterator = null;
	private static int state = -130;
	
	public final static synchronized String nextName( int newState )
	{
		state = newState;
		WDProjet projet = WDAppelContexte.getContexte().getProjet();
		
		switch( state )
		{
			case -130 :
			case 2 :
				iterator = projet.getLstFenetre();
				if( iterator != null )
				{
					if( iterator.hasNext() )
					{
						return ((Fenetre)iterator.next()).getName();
					}
					else if( state == -130 )
					{
						// sans fenêtre, passage direct aux requêtes
						return advance();
					}
					else
					{
						iterator = null;
					}
				}
				break;
		// Renvoi le nom des requètes
			case 8 :
				iterator = projet.getLstRequete();
				if( iterator.hasNext() )
				{
					return iterator.next().toString();
				}
				else
				{
					iterator = null;
				}
				break;
		// autre type de liste
			default:
				break;
		}
		
	    return "";
	}
		
	public final static synchronized String advance()
	{
		if( iterator == null )
			return "";
				
		switch( state )
		{
			case -130 :
				if( iterator.hasNext() )
				{
					return ((Fenetre)iterator.next()).getName();
				}
				else if( state == -130 )
				{
					// passage des fenêtres aux requêtes
					state = 8;
					iterator = WDAppelContexte.getContexte().getProjet().getLstRequete();
					if( iterator != null && iterator.hasNext() )
					{
						return iterator.next().toString();
					}
					iterator = null;
				}
				else
				{
					iterator = null;
				}
				break;
			case 2 :
				if( iterator.hasNext() )
				{
					return ((Fenetre)iterator.next()).getName();
				}
				else
				{
					iterator = null;
				}
				break;
			case 8 :
				if( iterator.hasNext() )
				{
					return iterator.next().toString();
				}
				else
				{
					iterator = null;
				}				
				break;
		// autre type de liste
			default:
				break;
		}
		
	    return "";
	}
}
