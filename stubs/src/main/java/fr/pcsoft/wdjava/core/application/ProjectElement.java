// Stands in for the vendor's runtime: an element of a project.
package fr.pcsoft.wdjava.core.application;

public interface ProjectElement
{
}
