// Stands in for the vendor's runtime: an element of a window (field, tab pane).
package fr.pcsoft.wdjava.ui;

public interface ElementUI
{
}
