// Stands in for the vendor's runtime: reports a WLangage error, which stops the code that raised it.
package fr.pcsoft.wdjava.core.erreur;

public final class WDErreurManager
{
	private WDErreurManager()
	{
	}

	public static void signalerErreur( String message )
	{
		throw new IllegalStateException( message );
	}
}
