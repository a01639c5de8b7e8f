package fr.pcsoft.wdjava.ui.champs.repetee;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.ChampOnglet;
import fr.pcsoft.wdjava.ui.champs.DraggableScrollBar;
import fr.pcsoft.wdjava.ui.champs.ElementList;

/**
 * Zone répétée : une liste de lignes dont chacune porte une valeur par attribut. Chaque attribut
 * a son champ ; les champs sont posés sur la ligne éditée.
 */
public class WDZoneRepetee extends ChampOnglet implements ElementList {

	public final RepeteeDataModel dataModel = new RepeteeDataModel();
	// Champs de la zone, par nom d'attribut, dans l'ordre des attributs
	final Map<String, ChampOnglet> champs = new LinkedHashMap<>();
	final JPanel editionComponent = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 1));
	final RepeteeCellRenderer cellRenderer = new RepeteeCellRenderer(this);
	final RepeteeList list;
	boolean paintingCells = false;
	int cellWidthMode = 0;
	boolean customMouseHandling = false;
	boolean selectWithoutCtrl = false;
	int hoverEffectMode = 0;
	// Vrai pendant un choix de ligne par programmation, qui ne donne pas d'évènement
	boolean ignoreSelectionChange = false;
	private boolean editable = false;

	public WDZoneRepetee() {
		list = new RepeteeList(this);
		list.setModel(dataModel.getModel());
		list.setCellRenderer(cellRenderer);
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.addListSelectionListener(new SelectionListener(this));
		editionComponent.setVisible(false);
		list.add(editionComponent);
		JScrollPane defilement = new JScrollPane(list);
		defilement.setVerticalScrollBar(new DraggableScrollBar(this));
		setCompPrincipal(defilement);
	}

	/**
	 * Le focus de la zone est celui de sa liste : le focus donné au défilement passe à la liste.
	 */
	@Override
	protected void installerFocus(Component composant) {
		super.installerFocus(list);
		composant.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				list.requestFocusInWindow();
			}
		});
	}

	/**
	 * Ajoute un attribut, affiché et édité par le champ.
	 */
	public void ajouterAttribut(String nom, ChampOnglet champ) {
		champs.put(nom, champ);
		editionComponent.add(champ.getCompPrincipal());
		list.setFixedCellHeight(editionComponent.getPreferredSize().height);
	}

	/**
	 * Copie les valeurs des champs dans les attributs de la ligne.
	 */
	void affecterPropChampVersAttribut(RepeteeItem item) {
		int colonne = 0;
		for (ChampOnglet champ : champs.values()) {
			item.valeurs[colonne++] = champ.getValeur();
		}
	}

	/**
	 * Garde le composant d'édition sur la ligne éditée.
	 */
	void preparePaint() {
		int ligne = list.getEditingIndex();
		Rectangle r = ligne >= 0 ? list.getCellBounds(ligne, ligne) : null;
		if (r != null) {
			editionComponent.setBounds(r);
		}
	}

	int getLargeurColonneZR() {
		return editionComponent.getPreferredSize().width;
	}

	/**
	 * Fin de l'édition de la ligne : elle est redessinée avec ses nouvelles valeurs.
	 */
	void editionTerminee(int ligne) {
		dataModel.fireItemsChanged(ligne, ligne);
	}

	public boolean isMultiselection() {
		return list.getSelectionMode() != ListSelectionModel.SINGLE_SELECTION;
	}

	/**
	 * @param sansCtrl Vrai si un clic ajoute la ligne à la sélection sans la touche Ctrl.
	 */
	public void setMultiselection(boolean multiselection, boolean sansCtrl) {
		list.setSelectionMode(multiselection ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
		selectWithoutCtrl = sansCtrl;
	}

	public boolean isEditable() {
		return editable;
	}

	/**
	 * Un clic sur une ligne d'une zone éditable y pose les champs de la zone.
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	/**
	 * @param couleur Couleur de la ligne survolée, null sans effet de survol.
	 */
	public void setCouleurSurvol(Color couleur) {
		cellRenderer.couleurSurvol = couleur;
	}

	/**
	 * Choisit la ligne (à partir de 1), sans évènement.
	 */
	@Override
	public void setValeur(WDObjet valeur) {
		ignoreSelectionChange = true;
		list.setSelectedIndex(valeur.getInt() - 1);
		ignoreSelectionChange = false;
	}

	@Override
	public WDObjet getValeur() {
		return new WDEntier4(list.getSelectedIndex() + 1);
	}

	@Override
	public int getIndicePremierElement() {
		return list.getFirstVisibleIndex() + 1;
	}

	@Override
	public int getIndiceDernierElement() {
		return list.getLastVisibleIndex() + 1;
	}

	@Override
	public int getItemCount() {
		return dataModel.getSize();
	}
}
