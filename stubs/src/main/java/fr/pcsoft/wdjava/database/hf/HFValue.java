// Stands in for the vendor's runtime: a value read from a data file.
package fr.pcsoft.wdjava.database.hf;

public interface HFValue
{
}
