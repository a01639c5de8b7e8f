package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.HFValue;
import fr.pcsoft.wdjava.ui.description.element.ElementDescription;

/**
 * 	Champ d'élément contenu dans une liste, une table ou un combo boite.
 */
public class ChampItem extends ChampBase2 implements Indexable
{
	final ChampHost host;
	/**
	 * Stays -1 until setIndex is called, which Indexable treats as having no index.
	 */
	private int index = -1;

	/**
	 * 	Construction du composant associé à un champ d'élément.
	 * 	@param host Composant hôte
	 * 	@param title Titre de l'élément.
	 * 	@param desc Définition de la représentation de l'élément.
	 */
	public ChampItem( ChampHost host, String title, ElementDescription desc )
	{
		super(host, title);
		this.host = host;
		
		// Text is set from the description only when both the description and its value are
		// non-null; otherwise the text set by super is kept.
		if( desc != null )
		{
			HFValue wd = desc.getValue();
			if( wd != null )
			{
				// évaluation du texte de l'élément
				text = ((WDObjet)wd).getString();
			}
		}
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.ui.champs.Indexable#setIndex(int)
	 */
	@Override
	public void setIndex( int index )
	{
		this.index = index;
	}
	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.ui.champs.Indexable#getIndex()
	 */
	@Override
	public int getIndex()
	{
		return index;
	}
}
