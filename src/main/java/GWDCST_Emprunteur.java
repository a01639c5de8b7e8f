import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Structure "ST_Emprunteur" du projet.<br>
 */
public class GWDCST_Emprunteur extends WDObjet {
}
