// Stands in for the vendor's runtime: an element of a list of fields.
package fr.pcsoft.wdjava.core.model;

public interface Element
{
}
