// Stands in for the vendor's runtime: image modes and paths.
package fr.pcsoft.wdjava.ui.image;

public final class ImageLabel
{
	private ImageLabel()
	{
	}

	/**
	 * 	Mode d'affichage porté par les 16 bits de poids faible des indicateurs ; les bits suivants
	 * 	portent l'alignement.
	 */
	public static int getModeFromFlags( int flags )
	{
		return flags & 0xFFFF;
	}

	/**
	 * 	Chemin de l'image, vide si aucune.
	 */
	public static String getChemin( String image )
	{
		return image == null ? "" : image;
	}
}
