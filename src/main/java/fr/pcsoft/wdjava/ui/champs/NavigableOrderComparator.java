/*
 * Orders tabs for navigation. Navigable tabs come before non-navigable ones. Navigable tabs are
 * ranked by tab number and non-navigable tabs by altitude, both in ascending order.
 */
package fr.pcsoft.wdjava.ui.champs;

import java.util.Comparator;

/**
 *	Gestionnaire pour le classement des onglets en fonction de leur ordre de navigation.
 */
class NavigableOrderComparator implements Comparator<ChampOnglet>
{
	final ChampManager manager;
	NavigableOrderComparator(ChampManager manager)
	{
		this.manager = manager;
	}

	@Override
	public int compare(ChampOnglet ite1, ChampOnglet ite2)
	{
		// A null on either side counts as equal instead of throwing.
		if (ite1 == null || ite2 == null)
		{
			return 0;
		}
		
		boolean ite1Navigable = ite1.estNavigable(true);
		if (ite1Navigable != ite2.estNavigable(true))
		{
			if (ite1Navigable)
			{
				return -1;
			}
			
			return 1;
		} // les deux sont navigables ou pas
		else if (!ite1Navigable)
		{
			int altitude1 = ite1._getAltitude();
			int altitude2 = ite2._getAltitude();
			if (altitude1 > altitude2)
			{
				return 1;
			}
			else if (altitude1 < altitude2)
			{
				return -1;
			}
			else
			{
				return 0;
			}
		}
		else
		{
			// For example, tab numbers 3 and 5 give -1, which places the first tab earlier.
			int order1 = ite1._getNumTab();
			int order2 = ite2._getNumTab();
			if (order1 > order2)
			{
				return 1;
			}
			else if (order1 < order2)
			{
				return -1;
			}
		}

		return 0;
	}
}
