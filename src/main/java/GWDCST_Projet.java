import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Structure "ST_Projet" du projet.<br>
 */
public class GWDCST_Projet extends WDObjet {
}
