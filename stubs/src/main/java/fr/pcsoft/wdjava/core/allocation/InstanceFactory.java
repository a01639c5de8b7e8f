// Stands in for the vendor's runtime: creates the instances of a type.
package fr.pcsoft.wdjava.core.allocation;

public interface InstanceFactory<T>
{
	T create();
}
