package fr.pcsoft.wdjava.ui.champs;

import java.util.Comparator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.repetee.RepeteeItem;

/**
 * 	Ordre des éléments d'un champ répété selon des colonnes : la première colonne décide, les
 * 	suivantes départagent. Les chaînes sont comparées sans tenir compte de la casse, les autres
 * 	valeurs comme des nombres.
 */
public class ItemComparator implements Comparator
{
	private final int[] colonnes;

	/**
	 * 	@param colonnes Colonnes de tri, dans l'ordre.
	 */
	public ItemComparator( int[] colonnes )
	{
		this.colonnes = colonnes;
	}

	@Override
	public int compare( Object item1, Object item2 )
	{
		for( int colonne : colonnes )
		{
			WDObjet valeur1 = ((RepeteeItem) item1).getColumnValue( colonne );
			WDObjet valeur2 = ((RepeteeItem) item2).getColumnValue( colonne );
			int ordre = valeur1.isChaine() || valeur2.isChaine() ?
				valeur1.getString().compareToIgnoreCase( valeur2.getString() ) :
				Integer.compare( valeur1.getInt(), valeur2.getInt() );
			if( ordre != 0 )
				return ordre;
		}
		return 0;
	}
}
