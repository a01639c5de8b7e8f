// Stands in for the vendor's runtime: a window of a project.
package fr.pcsoft.wdjava.ui;

public interface Fenetre
{
	String getName();
}
