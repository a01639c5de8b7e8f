// Stands in for the vendor's runtime: the description of an element of a list, a table or a combo box.
package fr.pcsoft.wdjava.ui.description.element;

import fr.pcsoft.wdjava.database.hf.HFValue;

public interface ElementDescription
{
	HFValue getValue();
}
