// Stands in for the vendor's runtime: keeps the field that has the focus.
package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.VoletBase;

public final class FocusManager
{
	private static final FocusManager instance = new FocusManager();
	private VoletBase currentField = null;

	public static FocusManager getInstance()
	{
		return instance;
	}

	public void setCurrentField( VoletBase champ )
	{
		currentField = champ;
	}
}
