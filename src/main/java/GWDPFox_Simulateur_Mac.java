/*
 * Defines the project object for a loan-simulator application: fixed project settings, seven named
 * windows, bundled image resources, and about forty global variables built from structure types.
 * main passes this class to WDJavaApp.demarrerApplication; the constructor stores the instance for
 * getInstance, registers the global procedures collection and each window under a name string, and
 * the overridden hooks of WDProjet supply resources, class and collection setup, the first
 * window's name and the globals. The static globals are shared by every window and procedure
 * through their registered names. They hold only the unallocated reference until trtInitProjet
 * replaces them, so reading one earlier yields that marker rather than a structure.
 */
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDJavaApp;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class GWDPFox_Simulateur_Mac extends WDProjet {

	// Définition des variables globales
	public static WDObjet vWD_InitSerie = WDVarNonAllouee.ref;
	public static WDObjet vWD_FRANCHISE = WDVarNonAllouee.ref;
	/**
	 * EMPRUNTEUR and COEMPRNTEUR are later built from the same type, GWDCST_Emprunteur, but as two
	 * separate objects. The second name is spelled as it stands and must stay so, because it is
	 * also the string it is registered under.
	 */
	public static WDObjet vWD_EMPRUNTEUR = WDVarNonAllouee.ref;
	public static WDObjet vWD_COEMPRNTEUR = WDVarNonAllouee.ref;
	/**
	 * Becomes a WDTableauSimple whose elements are GWDCST_garantie structures, created through an
	 * allocator in trtInitProjet. It is the only array among the globals.
	 */
	public static WDObjet vWD_GARANTIE = WDVarNonAllouee.ref;
	public static WDObjet vWD_PROJET = WDVarNonAllouee.ref;
	public static WDObjet vWD_FINANCEMENT = WDVarNonAllouee.ref;
	/**
	 * From here through vWD_PRET5, each field is given its own new GWDCST_Pret. The comparison,
	 * staged and numbered loans are therefore independent objects of one type.
	 */
	public static WDObjet vWD_PRET_PRINCIPAL = WDVarNonAllouee.ref;
	public static WDObjet vWD_PRET_MENSUALITE = WDVarNonAllouee.ref;
	public static WDObjet vWD_COMPAR_EMPRUNT1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COMPAR_EMPRUNT2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COMPAR_EMPRUNT3 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COMPAR_EMPRUNT4 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COMPAR_EMPRUNT5 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COMPAR_MENS1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COMPAR_MENS2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COMPAR_MENS3 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COMPAR_MENS4 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COMPAR_MENS5 = WDVarNonAllouee.ref;
	public static WDObjet vWD_PRET1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_PRET2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_PRET3 = WDVarNonAllouee.ref;
	public static WDObjet vWD_PRET4 = WDVarNonAllouee.ref;
	public static WDObjet vWD_PRET5 = WDVarNonAllouee.ref;
	public static WDObjet vWD_LISSAGE = WDVarNonAllouee.ref;
	/**
	 * PALIER1 to PALIER5 and the D-suffixed PALIER1D to PALIER5D each become a separate
	 * GWDCST_Palier. They sit beside the matching loan objects LISSAGE and LISSAGED.
	 */
	public static WDObjet vWD_PALIER1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_PALIER2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_PALIER3 = WDVarNonAllouee.ref;
	public static WDObjet vWD_PALIER4 = WDVarNonAllouee.ref;
	public static WDObjet vWD_PALIER5 = WDVarNonAllouee.ref;
	public static WDObjet vWD_LISSAGED = WDVarNonAllouee.ref;
	public static WDObjet vWD_PALIER1D = WDVarNonAllouee.ref;
	public static WDObjet vWD_PALIER2D = WDVarNonAllouee.ref;
	public static WDObjet vWD_PALIER3D = WDVarNonAllouee.ref;
	public static WDObjet vWD_PALIER4D = WDVarNonAllouee.ref;
	public static WDObjet vWD_PALIER5D = WDVarNonAllouee.ref;
	public static WDObjet vWD_ENCOURS = WDVarNonAllouee.ref;
	public static WDObjet vWD_RACHAT = WDVarNonAllouee.ref;
	public static WDObjet vWD_DUO_ref = WDVarNonAllouee.ref;
	public static WDObjet vWD_DUO_court = WDVarNonAllouee.ref;
	public static WDObjet vWD_DUO_long = WDVarNonAllouee.ref;
	/**
	 * Becomes a WDChaineU in trtInitProjet, the only global that holds a plain string rather than
	 * a structure.
	 */
	public static WDObjet vWD_gsP_config = WDVarNonAllouee.ref;

	/**
	 * Pour accéder à l'objet de gestion du projet.<br>
	 */
	private static GWDPFox_Simulateur_Mac ms_instance = null;
	/**
	 * Returns whatever the last constructor call stored. Before any GWDPFox_Simulateur_Mac has
	 * been built, it returns null.
	 */
	public static GWDPFox_Simulateur_Mac getInstance() {
		return ms_instance;
	}
	@Override
	public String getVersionApplication() {
		// A fixed string that the base class reads as the application version; nothing here
		// computes it.
		return "SOCIETE EXEMPLE - GP- MAC - 05-11-2022";
	}

	public String getNomSociete() {
		return "SOCIETE EXEMPLE";
	}

	public String getNomApplication() {
		return "Fox_Simulateur_Mac_GP_AC";
	}

	/**
	 * This and the following boolean getters are fixed answers that WDProjet queries for
	 * project-wide behaviour. Changing one affects every window and procedure, not a single
	 * screen.
	 */
	public boolean isModeAnsi() {
		return false;
	}

	public boolean isAffectationTableauParCopie() {
		return false;
	}

	public boolean isAssistanceAutoHFActive() {
		return true;
	}

	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}

	public boolean isUniteAffichageLogique() {
		return false;
	}

	public String getNomProjet() {
		return "Fox_Simulateur_Mac";
	}

	/**
	 * Returns the fixed configuration name for this build, alongside the project name above.
	 */
	public String getNomConfiguration() {
		return "Archive Java";
	}

	public String getNomAnalyse() {
		return "";
	}

	public String getMotDePasseAnalyse() {
		return "";
	}

	public boolean isModeGestionFichierMultiUtilisateur() {
		return true;
	}

	public boolean isCreationAutoFichierDonnees() {
		return true;
	}

	/**
	 * Date mask in day/month/four-digit-year order, separated by slashes, using the French letters
	 * J, M and A.
	 */
	public String getFormatMasqueDate() {
		return "JJ/MM/AAAA";
	}

	/**
	 * Seven day names joined by semicolons, starting with Monday. Keep the separator and the count
	 * if you edit them.
	 */
	public String getJourSemaine() {
		return "Lundi;Mardi;Mercredi;Jeudi;Vendredi;Samedi;Dimanche";
	}

	/**
	 * Twelve month names joined by semicolons, from January to December, in the same format as the
	 * day list.
	 */
	public String getMoisAnnee() {
		return "Janvier;Février;Mars;Avril;Mai;Juin;Juillet;Août;Septembre;Octobre;Novembre;Décembre";
	}

	public String getFichierWDM() {
		return null;
	}


	// Constructeur du projet
	public GWDPFox_Simulateur_Mac() {
		// Java runs the window field initializers further down right after super() returns. All
		// seven window objects are therefore created before this constructor body starts.
		super();
		// Set only after the window fields exist. While those window objects are being
		// constructed, getInstance still returns its earlier value, which is null on the first
		// construction.
		ms_instance = this;
		setLangueProjet(new int[]{1}, new int[]{0}, 1, false);
		// The global procedures collection is registered through its own getInstance, so the
		// project and its procedures share that single collection object.
		ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.getInstance());
		// Eleven colour values, passed unchanged as the template palette.
		setPaletteCouleurGabarit(new int[] {
				3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829 });
		// Each window is registered under a name string identical to the suffix of its field and
		// getter. getNomPremiereFenetre must return one of these seven strings, and FEN_PRINCIPALE
		// and FEN_PRINCIPALEx are distinct entries.
		ajouterFenetre("WinDevMessageBox", mWD_WinDevMessageBox);
		ajouterFenetre("FEN_Impression", mWD_FEN_Impression);
		ajouterFenetre("FEN_PRINCIPALE", mWD_FEN_PRINCIPALE);
		ajouterFenetre("WinDevDialogBox", mWD_WinDevDialogBox);
		ajouterFenetre("FEN_Info_Perso_Complement", mWD_FEN_Info_Perso_Complement);
		ajouterFenetre("FEN_garanties", mWD_FEN_garanties);
		ajouterFenetre("FEN_PRINCIPALEx", mWD_FEN_PRINCIPALEx);
	}

	// Fenêtres du projet
	public GWDFWinDevMessageBox mWD_WinDevMessageBox = new GWDFWinDevMessageBox ();
	/**
	 * Pour accéder à la fenêtre "WinDevMessageBox".<br>
	 * (ouverture de la fenêtre si la fenêtre n'est pas ouverte).<br>
	 */
	public GWDFWinDevMessageBox getWinDevMessageBox() {
		// Each getter returns the same field object every time, so repeated calls reuse one window
		// instance rather than creating a new one. The other six getters follow this same pattern.
		mWD_WinDevMessageBox.checkOuverture();
		return mWD_WinDevMessageBox;
	}
	public GWDFFEN_Impression mWD_FEN_Impression = new GWDFFEN_Impression ();
	/**
	 * Pour accéder à la fenêtre "FEN_Impression".<br>
	 * (ouverture de la fenêtre si la fenêtre n'est pas ouverte).<br>
	 */
	public GWDFFEN_Impression getFEN_Impression() {
		mWD_FEN_Impression.checkOuverture();
		return mWD_FEN_Impression;
	}
	public GWDFFEN_PRINCIPALE mWD_FEN_PRINCIPALE = new GWDFFEN_PRINCIPALE ();
	/**
	 * Pour accéder à la fenêtre "FEN_PRINCIPALE".<br>
	 * (ouverture de la fenêtre si la fenêtre n'est pas ouverte).<br>
	 */
	public GWDFFEN_PRINCIPALE getFEN_PRINCIPALE() {
		mWD_FEN_PRINCIPALE.checkOuverture();
		return mWD_FEN_PRINCIPALE;
	}
	public GWDFWinDevDialogBox mWD_WinDevDialogBox = new GWDFWinDevDialogBox ();
	/**
	 * Pour accéder à la fenêtre "WinDevDialogBox".<br>
	 * (ouverture de la fenêtre si la fenêtre n'est pas ouverte).<br>
	 */
	public GWDFWinDevDialogBox getWinDevDialogBox() {
		mWD_WinDevDialogBox.checkOuverture();
		return mWD_WinDevDialogBox;
	}
	public GWDFFEN_Info_Perso_Complement mWD_FEN_Info_Perso_Complement = new GWDFFEN_Info_Perso_Complement ();
	/**
	 * Pour accéder à la fenêtre "FEN_Info_Perso_Complement".<br>
	 * (ouverture de la fenêtre si la fenêtre n'est pas ouverte).<br>
	 */
	public GWDFFEN_Info_Perso_Complement getFEN_Info_Perso_Complement() {
		mWD_FEN_Info_Perso_Complement.checkOuverture();
		return mWD_FEN_Info_Perso_Complement;
	}
	public GWDFFEN_garanties mWD_FEN_garanties = new GWDFFEN_garanties ();
	/**
	 * Pour accéder à la fenêtre "FEN_garanties".<br>
	 * (ouverture de la fenêtre si la fenêtre n'est pas ouverte).<br>
	 */
	public GWDFFEN_garanties getFEN_garanties() {
		mWD_FEN_garanties.checkOuverture();
		return mWD_FEN_garanties;
	}
	public GWDFFEN_PRINCIPALEx mWD_FEN_PRINCIPALEx = new GWDFFEN_PRINCIPALEx ();
	/**
	 * Pour accéder à la fenêtre "FEN_PRINCIPALEx".<br>
	 * (ouverture de la fenêtre si la fenêtre n'est pas ouverte).<br>
	 */
	public GWDFFEN_PRINCIPALEx getFEN_PRINCIPALEx() {
		mWD_FEN_PRINCIPALEx.checkOuverture();
		return mWD_FEN_PRINCIPALEx;
	}

	/**
	 * Maps each source image to a bundled resource name. The bundled names carry a numeric suffix
	 * that counts down from 90 to 0, one per call, so they stay unique even when two sources share
	 * a file name.
	 */
	@Override
	protected void declarerRessources(){
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_PICT_OK_16_5.GIF", "istyle_pict_ok_16_5_90.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_WDMSGBOX-QUESTION.GIF", "istyle_wdmsgbox_question_89.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_WDMSGBOX-INFO.GIF", "istyle_wdmsgbox_info_88.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_WDMSGBOX-ERROR.GIF", "istyle_wdmsgbox_error_87.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_BG_LIGHT.JPG", "istyle_bg_light_86.jpg" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_IMMOFINANCESPC\\ATTIMAGESTYLECADRE1.GIF", "attimagestylecadre1_85.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\SUPPRIME.PNG", "supprime_84.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\PLUS.PNG", "plus_83.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\IMAGEFOND.PNG", "imagefond_82.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE4.PNG", "attimagestylecadre4_81.png" );
		// This file name was already mapped above with suffix 85 from another folder, so it is
		// bundled twice, as attimagestylecadre1_85 and attimagestylecadre1_80.
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE1.GIF", "attimagestylecadre1_80.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\TAMPON1.PNG", "tampon1_79.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\OEIL.PNG", "oeil_78.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\LOGO AC.JPG", "logo_ac_77.jpg" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_TABLE_COLTITLE.GIF", "istyle_table_coltitle_76.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_SPIN_BTNV_MORE.GIF", "istyle_spin_btnv_more_75.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_SPIN_BTNV_LESS.GIF", "istyle_spin_btnv_less_74.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_ROLLOVER.PNG", "istyle_rollover_73.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_PROGBAR_C_CENTER.SVG", "istyle_progbar_c_center_72.svg" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_PROGBAR_C_BORDER.SVG", "istyle_progbar_c_border_71.svg" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_PROGBAR_BG.GIF", "istyle_progbar_bg_70.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_PROGBAR_ACTIV.JPG", "istyle_progbar_activ_69.jpg" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_CBOX.GIF", "istyle_cbox_68.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_BREAK_PICT.PNG", "istyle_break_pict_67.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\IMAGEFOND10.PNG", "imagefond10_66.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\IMAGEFOND1.PNG", "imagefond1_65.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\EXPORT FOX_MINI.JPG", "export_fox_mini_64.jpg" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE19.PNG", "attimagestylecadre19_63.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE18.PNG", "attimagestylecadre18_62.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE17.PNG", "attimagestylecadre17_61.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE16.PNG", "attimagestylecadre16_60.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE15.PNG", "attimagestylecadre15_59.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE14.PNG", "attimagestylecadre14_58.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE131.PNG", "attimagestylecadre131_57.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE130.PNG", "attimagestylecadre130_56.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE13.PNG", "attimagestylecadre13_55.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE129.PNG", "attimagestylecadre129_54.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE128.PNG", "attimagestylecadre128_53.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE127.PNG", "attimagestylecadre127_52.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE126.PNG", "attimagestylecadre126_51.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE125.PNG", "attimagestylecadre125_50.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE124.PNG", "attimagestylecadre124_49.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE123.PNG", "attimagestylecadre123_48.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE122.PNG", "attimagestylecadre122_47.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE121.PNG", "attimagestylecadre121_46.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE120.PNG", "attimagestylecadre120_45.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE12.PNG", "attimagestylecadre12_44.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE119.PNG", "attimagestylecadre119_43.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE118.PNG", "attimagestylecadre118_42.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE117.PNG", "attimagestylecadre117_41.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE116.PNG", "attimagestylecadre116_40.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE115.PNG", "attimagestylecadre115_39.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE114.PNG", "attimagestylecadre114_38.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE113.PNG", "attimagestylecadre113_37.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE112.PNG", "attimagestylecadre112_36.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE111.PNG", "attimagestylecadre111_35.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE110.PNG", "attimagestylecadre110_34.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE11.PNG", "attimagestylecadre11_33.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ATTIMAGESTYLECADRE1.PNG", "attimagestylecadre1_32.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ACCORD CREDIT LOGO 2.JPG", "accord_credit_logo_2_31.jpg" );
		// Entries from this second folder repeat several file names used elsewhere.
		// ISTYLE_TABLE_COLTITLE.GIF, for example, becomes both istyle_table_coltitle_76 and
		// istyle_table_coltitle_30, and only the suffix tells the two apart.
		super.ajouterFichierAssocie( "C:\\WINDEV 22\\PERSONNEL\\GABARITS\\WD\\140 ISTYLE\\ISTYLE_TABLE_COLTITLE.GIF", "istyle_table_coltitle_30.gif" );
		super.ajouterFichierAssocie( "C:\\WINDEV 22\\PERSONNEL\\GABARITS\\WD\\140 ISTYLE\\ISTYLE_SPIN_BTNV_MORE.GIF", "istyle_spin_btnv_more_29.gif" );
		super.ajouterFichierAssocie( "C:\\WINDEV 22\\PERSONNEL\\GABARITS\\WD\\140 ISTYLE\\ISTYLE_SPIN_BTNV_LESS.GIF", "istyle_spin_btnv_less_28.gif" );
		super.ajouterFichierAssocie( "C:\\WINDEV 22\\PERSONNEL\\GABARITS\\WD\\140 ISTYLE\\ISTYLE_ROLLOVER.PNG", "istyle_rollover_27.png" );
		super.ajouterFichierAssocie( "C:\\WINDEV 22\\PERSONNEL\\GABARITS\\WD\\140 ISTYLE\\ISTYLE_RADIO.GIF", "istyle_radio_26.gif" );
		super.ajouterFichierAssocie( "C:\\WINDEV 22\\PERSONNEL\\GABARITS\\WD\\140 ISTYLE\\ISTYLE_PROGBAR_C_BCKGRD.PNG", "istyle_progbar_c_bckgrd_25.png" );
		super.ajouterFichierAssocie( "C:\\WINDEV 22\\PERSONNEL\\GABARITS\\WD\\140 ISTYLE\\ISTYLE_PICT_PRINT_16_5.GIF", "istyle_pict_print_16_5_24.gif" );
		super.ajouterFichierAssocie( "C:\\WINDEV 22\\PERSONNEL\\GABARITS\\WD\\140 ISTYLE\\ISTYLE_PICT_MODIFY_16_5.GIF", "istyle_pict_modify_16_5_23.gif" );
		super.ajouterFichierAssocie( "C:\\WINDEV 22\\PERSONNEL\\GABARITS\\WD\\140 ISTYLE\\ISTYLE_PICT_APPLY_16_5.GIF", "istyle_pict_apply_16_5_22.gif" );
		super.ajouterFichierAssocie( "C:\\WINDEV 22\\PERSONNEL\\GABARITS\\WD\\140 ISTYLE\\ISTYLE_EDT.PNG", "istyle_edt_21.png" );
		super.ajouterFichierAssocie( "C:\\WINDEV 22\\PERSONNEL\\GABARITS\\WD\\140 ISTYLE\\ISTYLE_BTN_STD.PNG", "istyle_btn_std_20.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_TAB_TOP.GIF", "istyle_tab_top_19.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_TAB_RIGHT.GIF", "istyle_tab_right_18.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_TAB_MDI_BTN-NEW.PNG", "istyle_tab_mdi_btn_new_17.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_TAB_LEFT.GIF", "istyle_tab_left_16.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_TAB_BOTTOM.GIF", "istyle_tab_bottom_15.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_SCROLL_V.GIF", "istyle_scroll_v_14.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_SCROLL_H.GIF", "istyle_scroll_h_13.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_RADIO.GIF", "istyle_radio_12.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_PICT_TAB_CLOSE_16_5.PNG", "istyle_pict_tab_close_16_5_11.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_PICT_TAB_ADD_16_5.PNG", "istyle_pict_tab_add_16_5_10.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_PICT_MODIFY_16_5.GIF", "istyle_pict_modify_16_5_9.gif" );
		// Another repeated file name: ISTYLE_EDT.PNG is bundled as istyle_edt_21 from the other
		// folder and as istyle_edt_8 here.
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_EDT.PNG", "istyle_edt_8.png" );
		super.ajouterFichierAssocie( "C:\\WINDEV 22\\PERSONNEL\\GABARITS\\WD\\140 ISTYLE\\ISTYLE_TAB_TOP_BG.PNG", "istyle_tab_top_bg_7.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\LOGOFOX.ICO", "logofox_6.ico" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_SELECT.PNG", "istyle_select_5.png" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_RESIZE.GIF", "istyle_resize_4.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_PICT_PRINT_16_5.GIF", "istyle_pict_print_16_5_3.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_PICT_CLOSE_16_5.GIF", "istyle_pict_close_16_5_2.gif" );
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_CBOX_TABLE.GIF", "istyle_cbox_table_1.gif" );
		// The last entry takes suffix 0. Adding a resource means choosing a name that is not
		// already used.
		super.ajouterFichierAssocie( "D:\\MES PROJETS\\VERSION_ACCORD-CREDIT MAC\\ISTYLE_BTN_STD.PNG", "istyle_btn_std_0.png" );
	}

	@Override
	public void initClasses() {
		// Initializes the serialization class. trtInitProjet later builds the InitSerie global
		// from an instance of that same class.
		GWDCSerialisation.init();
	}

	@Override
	public void initCollections() {
		// Paired with the term call in terminaisonCollections for the same procedures collection.
		GWDCPCOL_ProceduresGlobales.init();
	}

	// Première fenêtre ouverte au lancement du projet
	@Override
	public String getNomPremiereFenetre() {
		// Must match one of the names registered in the constructor, here the window held in
		// mWD_FEN_PRINCIPALE.
		return "FEN_PRINCIPALE";
	}

	@Override
	public void terminaisonCollections() {
		GWDCPCOL_ProceduresGlobales.term();
	}

	// Initialisation de l'application
	@Override
	public void trtInitProjet() {
		// The only global wrapped in a WDInstance around a new class object. The other globals are
		// structure, array or string objects assigned directly.
		vWD_InitSerie = new WDInstance(new GWDCSerialisation());
		// Each global is first stored in its static field and then registered under a name equal
		// to the field name without the vWD_ prefix. Renaming one side without the other breaks
		// lookups by name.
		super.ajouterVariableGlobale("InitSerie",vWD_InitSerie);
		vWD_FRANCHISE = new GWDCST_Franchise();
		super.ajouterVariableGlobale("FRANCHISE",vWD_FRANCHISE);
		vWD_EMPRUNTEUR = new GWDCST_Emprunteur();
		super.ajouterVariableGlobale("EMPRUNTEUR",vWD_EMPRUNTEUR);
		// A second, independent GWDCST_Emprunteur; nothing links its data to EMPRUNTEUR.
		vWD_COEMPRNTEUR = new GWDCST_Emprunteur();
		super.ajouterVariableGlobale("COEMPRNTEUR",vWD_COEMPRNTEUR);
		// The anonymous allocator tells the array which class its elements belong to.
		// creerInstance returns a fresh GWDCST_garantie on each call, so no two elements share one
		// structure.
		vWD_GARANTIE = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() {
			@Override
			public Class getClasseWD() {
				return GWDCST_garantie.class;
			}
			@Override
			public WDObjet creerInstance() {
				return new GWDCST_garantie();
			}
			@Override
			public int getTypeWL() {
				return 36;
			}
			@Override
			public boolean isDynamique() {
				return false;
			}
		});
		super.ajouterVariableGlobale("GARANTIE",vWD_GARANTIE);
		// PROJET and FINANCEMENT are single structures of their own types, unlike the repeated
		// loan and palier sets that follow.
		vWD_PROJET = new GWDCST_Projet();
		super.ajouterVariableGlobale("PROJET",vWD_PROJET);
		vWD_FINANCEMENT = new GWDCST_Financement();
		super.ajouterVariableGlobale("FINANCEMENT",vWD_FINANCEMENT);
		// The first of twenty-four separate GWDCST_Pret globals, counting PRET_PRINCIPAL,
		// PRET_MENSUALITE, the five COMPAR_EMPRUNT, the five COMPAR_MENS, PRET1 to PRET5, LISSAGE,
		// LISSAGED, ENCOURS, RACHAT and the three DUO loans.
		vWD_PRET_PRINCIPAL = new GWDCST_Pret();
		super.ajouterVariableGlobale("PRET_PRINCIPAL",vWD_PRET_PRINCIPAL);
		vWD_PRET_MENSUALITE = new GWDCST_Pret();
		super.ajouterVariableGlobale("PRET_MENSUALITE",vWD_PRET_MENSUALITE);
		vWD_COMPAR_EMPRUNT1 = new GWDCST_Pret();
		super.ajouterVariableGlobale("COMPAR_EMPRUNT1",vWD_COMPAR_EMPRUNT1);
		vWD_COMPAR_EMPRUNT2 = new GWDCST_Pret();
		super.ajouterVariableGlobale("COMPAR_EMPRUNT2",vWD_COMPAR_EMPRUNT2);
		vWD_COMPAR_EMPRUNT3 = new GWDCST_Pret();
		super.ajouterVariableGlobale("COMPAR_EMPRUNT3",vWD_COMPAR_EMPRUNT3);
		vWD_COMPAR_EMPRUNT4 = new GWDCST_Pret();
		super.ajouterVariableGlobale("COMPAR_EMPRUNT4",vWD_COMPAR_EMPRUNT4);
		vWD_COMPAR_EMPRUNT5 = new GWDCST_Pret();
		super.ajouterVariableGlobale("COMPAR_EMPRUNT5",vWD_COMPAR_EMPRUNT5);
		// The COMPAR_MENS set repeats the COMPAR_EMPRUNT set with the same type and numbering, as
		// five more independent loan objects.
		vWD_COMPAR_MENS1 = new GWDCST_Pret();
		super.ajouterVariableGlobale("COMPAR_MENS1",vWD_COMPAR_MENS1);
		vWD_COMPAR_MENS2 = new GWDCST_Pret();
		super.ajouterVariableGlobale("COMPAR_MENS2",vWD_COMPAR_MENS2);
		vWD_COMPAR_MENS3 = new GWDCST_Pret();
		super.ajouterVariableGlobale("COMPAR_MENS3",vWD_COMPAR_MENS3);
		vWD_COMPAR_MENS4 = new GWDCST_Pret();
		super.ajouterVariableGlobale("COMPAR_MENS4",vWD_COMPAR_MENS4);
		vWD_COMPAR_MENS5 = new GWDCST_Pret();
		super.ajouterVariableGlobale("COMPAR_MENS5",vWD_COMPAR_MENS5);
		vWD_PRET1 = new GWDCST_Pret();
		super.ajouterVariableGlobale("PRET1",vWD_PRET1);
		vWD_PRET2 = new GWDCST_Pret();
		super.ajouterVariableGlobale("PRET2",vWD_PRET2);
		vWD_PRET3 = new GWDCST_Pret();
		super.ajouterVariableGlobale("PRET3",vWD_PRET3);
		vWD_PRET4 = new GWDCST_Pret();
		super.ajouterVariableGlobale("PRET4",vWD_PRET4);
		vWD_PRET5 = new GWDCST_Pret();
		super.ajouterVariableGlobale("PRET5",vWD_PRET5);
		vWD_LISSAGE = new GWDCST_Pret();
		super.ajouterVariableGlobale("LISSAGE",vWD_LISSAGE);
		// The first of ten GWDCST_Palier globals, five plain and five with a D suffix. They are
		// created in step with LISSAGE and LISSAGED.
		vWD_PALIER1 = new GWDCST_Palier();
		super.ajouterVariableGlobale("PALIER1",vWD_PALIER1);
		vWD_PALIER2 = new GWDCST_Palier();
		super.ajouterVariableGlobale("PALIER2",vWD_PALIER2);
		vWD_PALIER3 = new GWDCST_Palier();
		super.ajouterVariableGlobale("PALIER3",vWD_PALIER3);
		vWD_PALIER4 = new GWDCST_Palier();
		super.ajouterVariableGlobale("PALIER4",vWD_PALIER4);
		vWD_PALIER5 = new GWDCST_Palier();
		super.ajouterVariableGlobale("PALIER5",vWD_PALIER5);
		// LISSAGED is created between the two palier sets, so the loan and its five D paliers are
		// registered next to each other.
		vWD_LISSAGED = new GWDCST_Pret();
		super.ajouterVariableGlobale("LISSAGED",vWD_LISSAGED);
		vWD_PALIER1D = new GWDCST_Palier();
		super.ajouterVariableGlobale("PALIER1D",vWD_PALIER1D);
		vWD_PALIER2D = new GWDCST_Palier();
		super.ajouterVariableGlobale("PALIER2D",vWD_PALIER2D);
		vWD_PALIER3D = new GWDCST_Palier();
		super.ajouterVariableGlobale("PALIER3D",vWD_PALIER3D);
		vWD_PALIER4D = new GWDCST_Palier();
		super.ajouterVariableGlobale("PALIER4D",vWD_PALIER4D);
		vWD_PALIER5D = new GWDCST_Palier();
		super.ajouterVariableGlobale("PALIER5D",vWD_PALIER5D);
		// ENCOURS and RACHAT are two more independent GWDCST_Pret objects, created after both
		// palier sets.
		vWD_ENCOURS = new GWDCST_Pret();
		super.ajouterVariableGlobale("ENCOURS",vWD_ENCOURS);
		vWD_RACHAT = new GWDCST_Pret();
		super.ajouterVariableGlobale("RACHAT",vWD_RACHAT);
		// The three DUO loans are separate GWDCST_Pret objects, with mixed-case names that must
		// match their registration strings exactly.
		vWD_DUO_ref = new GWDCST_Pret();
		super.ajouterVariableGlobale("DUO_ref",vWD_DUO_ref);
		vWD_DUO_court = new GWDCST_Pret();
		super.ajouterVariableGlobale("DUO_court",vWD_DUO_court);
		vWD_DUO_long = new GWDCST_Pret();
		super.ajouterVariableGlobale("DUO_long",vWD_DUO_long);
		// Created as a new WDChaineU and registered last, after every structure global.
		vWD_gsP_config = new WDChaineU();
		super.ajouterVariableGlobale("gsP_config",vWD_gsP_config);
	}

	/**
	 * Lancement du projet
	 */
	public static void main(String[] argv) {
		// Passes the class object and the raw command-line arguments. The project instance is not
		// created here but by the call that receives the class.
		WDJavaApp.demarrerApplication(GWDPFox_Simulateur_Mac.class, argv);
	}

}
