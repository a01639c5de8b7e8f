// Stands in for the vendor's runtime: fills the parameters %1, %2... of a message.
package fr.pcsoft.wdjava.core.ressources.messages;

public final class MessageFormatter
{
	private MessageFormatter()
	{
	}

	public static String formaterMessage( String message, String... parametres )
	{
		String texte = message;
		for( int i = 0; i < parametres.length; i++ )
			texte = texte.replace( "%" + ( i + 1 ), parametres[i] );
		return texte;
	}

	public static String formaterTexte( String texte, String[] parametres )
	{
		return formaterMessage( texte, parametres );
	}
}
