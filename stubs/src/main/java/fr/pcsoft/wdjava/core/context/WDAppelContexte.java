// Stands in for the vendor's runtime: the context of the running project.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.application.WDProjet;

public final class WDAppelContexte
{
	private static final WDAppelContexte contexte = new WDAppelContexte();
	private WDProjet projet = null;

	public static WDAppelContexte getContexte()
	{
		return contexte;
	}

	public WDProjet getProjet()
	{
		return projet;
	}

	public void setProjet( WDProjet projet )
	{
		this.projet = projet;
	}
}
