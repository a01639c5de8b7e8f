package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.util.Arrays;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.Border;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.BindingElement;
import fr.pcsoft.wdjava.core.binding.BindingSource;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.persistence.PersistenceManager;
import fr.pcsoft.wdjava.ui.champs.ChampOnglet;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

/**
 * Groupe d'options (interrupteur, sélecteur) : un champ qui présente ses options les unes sous
 * les autres.
 */
public abstract class WDGroupeOptions extends ChampOnglet {

	protected int nbOptions = 0;
	protected WDOption[] options = new WDOption[0];
	/**
	 * Vrai pendant une modification par programmation, qui ne donne pas d'évènement.
	 */
	protected boolean updating = false;
	/**
	 * Non null quand la valeur du groupe est une chaîne.
	 */
	protected Object stringMode = null;
	/**
	 * Source de données liée au groupe.
	 */
	protected Object sourceModel = null;
	/**
	 * Vrai si la valeur du groupe est sauvée et restaurée.
	 */
	protected boolean saveEnabled = false;

	private final JPanel panneau = new JPanel();
	private FenetreUI fenetre = null;
	private boolean focusDansGroupe = false;
	private int valeurInitiale = 0;
	private int etatInterne = 0;
	private boolean modeVista = false;
	private boolean hauteurOptionAuto = true;
	private boolean bandeauEnSurvol = false;
	private boolean bandeauSurHauteurTotale = false;
	private Color couleurFondBandeau = null;
	private boolean bandeauDegrade = false;
	private Border cadreBandeau = null;
	private int largeurZoneImage = 16;
	private Color couleurSelection = null;
	private Image dessinPersonnalise = null;

	protected WDGroupeOptions() {
		panneau.setLayout(new BoxLayout(panneau, BoxLayout.Y_AXIS));
		panneau.setFocusable(true);
		setCompPrincipal(panneau);
	}

	/**
	 * Le focus donné au groupe passe à son option choisie.
	 */
	@Override
	protected void installerFocus(Component composant) {
		composant.addFocusListener(new GroupFocusListener(this));
	}

	@Override
	protected void setOuverture(FenetreUI fenetre) {
		super.setOuverture(fenetre);
		this.fenetre = fenetre;
		for (int i = 0; i < nbOptions; i++) {
			options[i].owner = fenetre;
		}
	}

	/**
	 * Active l'envoi des évènements de modification par l'utilisateur, pour les options ajoutées
	 * ensuite.
	 */
	public abstract void activerEcouteurModification();

	public abstract boolean ajouterOption(String str);

	public boolean ajouterOption(WDOption option) {
		option.groupe = this;
		option.owner = fenetre;
		if (modeVista) {
			option.contentPanel.add(new ImageZonePanel(option), 0);
		}
		options = Arrays.copyOf(options, nbOptions + 1);
		options[nbOptions++] = option;
		panneau.add(option.hostComponent);
		return true;
	}

	public int _getOccurrence() {
		return nbOptions;
	}

	/**
	 * @param indice Indice de l'option, à partir de 1.
	 */
	public WDOption get(int indice) {
		return options[indice - 1];
	}

	public boolean donnerFocusOptionSuivante() {
		return donnerFocusOption(1);
	}

	public boolean donnerFocusOptionPrecedente() {
		return donnerFocusOption(-1);
	}

	/**
	 * Donne le focus à l'option active et visible la plus proche dans le sens donné.
	 * 
	 * @return Faux s'il n'y en a pas.
	 */
	private boolean donnerFocusOption(int sens) {
		int courante = -1;
		for (int i = 0; i < nbOptions; i++) {
			if (options[i].optionButton.isFocusOwner()) {
				courante = i;
			}
		}
		for (int i = courante + sens; i >= 0 && i < nbOptions; i += sens) {
			JToggleButton bouton = options[i].optionButton;
			if (bouton.isEnabled() && bouton.isShowing()) {
				bouton.requestFocus();
				return true;
			}
		}
		return false;
	}

	/**
	 * Choisit l'option active et visible qui suit l'option choisie.
	 */
	public void selectionnerOptionSuivante() {
		int choisie = 0;
		for (int i = 0; i < nbOptions; i++) {
			if (options[i].isSelectionnee()) {
				choisie = i;
			}
		}
		for (int i = 1; i < nbOptions; i++) {
			WDOption option = options[(choisie + i) % nbOptions];
			if (option.optionButton.isEnabled() && option.hostComponent.isVisible()) {
				option.setValeur(true);
				return;
			}
		}
	}

	/**
	 * Vrai si le focus est sur une option du groupe.
	 */
	public boolean hasFocus() {
		return focusDansGroupe;
	}

	public void notifPriseFocusOption() {
		focusDansGroupe = true;
	}

	public void notifPerteFocus() {
		focusDansGroupe = false;
	}

	public void setValeur(boolean bValeur) {
		setValeur(bValeur ? 1 : 0);
	}

	public void setValeur(int valeur) {
		setValeur(new WDEntier4(valeur));
	}

	public WDObjet getValeurInitiale() {
		return new WDEntier4(valeurInitiale);
	}

	public void setValeurInitiale(boolean b) {
		setValeurInitiale(b ? 1 : 0);
	}

	public void setValeurInitiale(int value) {
		valeurInitiale = value;
		setValeur(value);
	}

	public void setValeurInitiale(WDObjet value) {
		setValeurInitiale(value.getInt());
	}

	/**
	 * Remet la valeur initiale.
	 */
	public void raz(boolean actualiser) {
		setValeur(valeurInitiale);
	}

	/**
	 * Ecrit la valeur du groupe dans l'élément en cours de sa source.
	 */
	public void screenToSource(String resolution) {
		if (sourceModel instanceof BindingSource) {
			BindingElement element = ((BindingSource) sourceModel).getElement(0);
			if (element != null) {
				element.setValue(getValeur());
			}
		}
	}

	public void setSourceModel(Object source) {
		sourceModel = source;
	}

	public void setSaveEnabled(boolean sauver) {
		saveEnabled = sauver;
	}

	public void sauverValeur() {
		if (saveEnabled) {
			PersistenceManager.getInstance().saveValue(this, getValeur().getString());
		}
	}

	/**
	 * @return Vrai si une valeur sauvée a été remise.
	 */
	public boolean restaurerValeur() {
		String valeur = saveEnabled ? PersistenceManager.getInstance().loadValue(this) : null;
		if (valeur != null) {
			setValeur(new WDChaine(valeur));
		}
		return valeur != null;
	}

	public void setEtatInterne(int etat) {
		etatInterne = etat;
	}

	public boolean isModeVista() {
		return modeVista;
	}

	/**
	 * Style vista : les options sont choisies sur un bandeau, qui porte leur zone d'image ; à
	 * définir avant d'ajouter les options.
	 */
	public void setModeVista(boolean vista) {
		modeVista = vista;
	}

	public boolean isHauteurOptionAuto() {
		return hauteurOptionAuto;
	}

	public boolean isDessinerBandeauSelectionVistaEnSurvol() {
		return bandeauEnSurvol;
	}

	public void setDessinerBandeauSelectionVistaEnSurvol(boolean survol) {
		bandeauEnSurvol = survol;
	}

	public boolean isBandeauSelectionVistaSurHauteurTotale() {
		return bandeauSurHauteurTotale;
	}

	public Color getCouleurFondBandeauSelectionVista() {
		return couleurFondBandeau;
	}

	public void setCouleurFondBandeauSelectionVista(Color couleur) {
		couleurFondBandeau = couleur;
	}

	public boolean isBandeauSelectionVistaDegrade() {
		return bandeauDegrade;
	}

	public void setBandeauSelectionVistaDegrade(boolean degrade) {
		bandeauDegrade = degrade;
	}

	public Border getCadreBandeauSelectionVista() {
		return cadreBandeau;
	}

	public void setCadreBandeauSelectionVista(Border cadre) {
		cadreBandeau = cadre;
	}

	public int getLargeurZoneImageVista() {
		return largeurZoneImage;
	}

	public void setLargeurZoneImageVista(int largeur) {
		largeurZoneImage = largeur;
	}

	public Color getCouleurSelectionOptionVista() {
		return couleurSelection;
	}

	public void setCouleurSelectionOptionVista(Color couleur) {
		couleurSelection = couleur;
	}

	public Image getDessinPersonnalise() {
		return dessinPersonnalise;
	}

	/**
	 * Dessin des coches : moitié gauche pour une option choisie, moitié droite sinon.
	 */
	public void setDessinPersonnalise(Image dessin) {
		dessinPersonnalise = dessin;
	}
}
