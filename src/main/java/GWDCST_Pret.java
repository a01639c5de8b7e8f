import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Structure "ST_Pret" du projet.<br>
 */
public class GWDCST_Pret extends WDObjet {
}
