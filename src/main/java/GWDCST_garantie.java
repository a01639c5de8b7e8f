import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Structure "ST_garantie" du projet.<br>
 */
public class GWDCST_garantie extends WDObjet {
}
