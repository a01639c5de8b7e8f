import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Structure "ST_Financement" du projet.<br>
 */
public class GWDCST_Financement extends WDObjet {
}
