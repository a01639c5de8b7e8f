/**
 * Classe "Serialisation" du projet.<br>
 */
public class GWDCSerialisation {

	/**
	 * Initialisation de la classe : elle n'a pas de membre global.<br>
	 */
	public static void init() {
	}

}
