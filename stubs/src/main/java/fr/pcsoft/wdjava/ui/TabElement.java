// Stands in for the vendor's runtime: an element reached with the Tab key.
package fr.pcsoft.wdjava.ui;

public interface TabElement
{
	int _getNumTab();
}
