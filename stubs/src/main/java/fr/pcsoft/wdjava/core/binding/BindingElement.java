// Stands in for the vendor's runtime: an element of a data source bound to a field.
package fr.pcsoft.wdjava.core.binding;

public interface BindingElement
{
	Object getValue();

	void setValue( Object valeur );
}
