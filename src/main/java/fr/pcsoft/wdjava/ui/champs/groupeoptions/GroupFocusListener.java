package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class GroupFocusListener extends FocusAdapter
{
	
	final WDGroupeOptions owner;
	GroupFocusListener(WDGroupeOptions _owner) {
        owner = _owner;
    }

	public void focusGained(FocusEvent e)
	{
		// Recherche une option selectionnee
		for (int i = 0; i < owner.nbOptions; i++)
		{
			if ((owner.options[i].isSelectionnee() || owner.options[i].isCaseACocher()) && owner.options[i].getCompOption().isEnabled() && owner.options[i].getCompOption().isShowing())
			{
				// Donne le focus a cette option
				owner.options[i].getCompOption().requestFocus();
				return;
			}
		}
		// Aucune option trouvee, le focus passe au composant suivant
		owner.getCompPrincipal().transferFocus();
	}
	
	
}
