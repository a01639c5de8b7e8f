import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Structure "ST_Franchise" du projet.<br>
 */
public class GWDCST_Franchise extends WDObjet {
}
