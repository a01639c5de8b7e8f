import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Structure "ST_Palier" du projet.<br>
 */
public class GWDCST_Palier extends WDObjet {
}
