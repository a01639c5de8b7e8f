/**
 * Collection de procédures "COL_ProceduresGlobales" du projet.<br>
 */
public class GWDCPCOL_ProceduresGlobales {

	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

	public static GWDCPCOL_ProceduresGlobales getInstance() {
		return ms_instance;
	}

	/**
	 * Code d'initialisation de la collection : il est vide.<br>
	 */
	public static void init() {
	}

	/**
	 * Code de terminaison de la collection : il est vide.<br>
	 */
	public static void term() {
	}

}
