package fr.pcsoft.wdjava.ui.champs;

import java.util.Comparator;

import fr.pcsoft.wdjava.ui.TabElement;
import fr.pcsoft.wdjava.ui.ElementUI;

/**
 * 	Classe permettant de comparer l'ordres des champs d'après leur ordre de tabulation.
 */
public class TabComparator<T extends ElementUI> implements Comparator<T>
{
	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare( T comp1, T comp2 )
	{
		// Elements that are not TabElement sort before TabElement ones; two such elements compare
		// equal; TabElements are ordered by tab number.
		if (comp1 instanceof TabElement)
		{
			if (comp2 instanceof TabElement)
			{
				int num1 = ((TabElement) comp1)._getNumTab();
				int num2 = ((TabElement) comp2)._getNumTab();

				if (num1 == num2)
				{
					return 0;
				}
				else if (num1 > num2)
				{
					return 1;
				}
				return -1;
			}
			return 1;
		} // comp1 n'est pas TabElement mais comp2 si
		else if (comp2 instanceof TabElement)
		{
			return -1;
		}
		return 0;
	}
}
