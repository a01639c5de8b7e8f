package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.text.JTextComponent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

/**
 * Option d'un groupe d'options : son bouton, créé par la sous-classe, et son texte, sur un
 * bandeau.
 */
public abstract class WDOption {

	/**
	 * Icône vide, montrée par les boutons quand le groupe a un dessin personnalisé.
	 */
	static final Icon iconeVide = new ImageIcon(new BufferedImage(13, 13, BufferedImage.TYPE_INT_ARGB));

	WDGroupeOptions groupe = null;
	/**
	 * Fenêtre du groupe, null tant que le groupe n'est pas dans une fenêtre.
	 */
	FenetreUI owner = null;
	final JToggleButton optionButton;
	final BandeauPanel hostComponent;
	final JPanel contentPanel = new JPanel();
	/**
	 * Texte de l'option : un champ de texte, un panneau de texte pour un libellé de plusieurs
	 * lignes.
	 */
	JTextComponent textComponent;
	Component labelComponent = null;
	/**
	 * Etat de l'option (0 actif, 1 lecture seule...).
	 */
	int internalState = 0;
	int fixedHeight = 0;
	boolean ignoreEvents = false;
	boolean released = false;
	/**
	 * Position de la souris lors du dernier appui en lecture seule.
	 */
	int xSouris = 0, ySouris = 0;

	protected WDOption() {
		optionButton = creerOption();
		optionButton.setOpaque(false);
		textComponent = texte(new OptionTextField(this));
		contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.X_AXIS));
		contentPanel.setOpaque(false);
		contentPanel.add(optionButton);
		contentPanel.add(textComponent);
		hostComponent = new BandeauPanel(this);
		hostComponent.setLayout(new BorderLayout());
		hostComponent.add(contentPanel);

		optionButton.addKeyListener(new ArrowKeyListener(this));
		optionButton.addFocusListener(new OptionFocusListener(this));
		optionButton.addItemListener(new OptionStateListener(this));
		// Le survol du bouton change le bandeau vista, qui couvre toute l'option
		optionButton.addChangeListener(e -> hostComponent.repaint());
		// Les évènements souris du texte passent au bandeau, qui ne les reçoit qu'avec ces écouteurs
		hostComponent.addMouseListener(new OptionMouseAdapter(this));
		hostComponent.addMouseMotionListener(new MouseMotionHandler(this));
	}

	/**
	 * Crée le bouton de l'option.
	 */
	protected abstract JToggleButton creerOption();

	public void setVisible(boolean bShow) {
		hostComponent.setVisible(bShow);
	}

	/**
	 * Etat de l'option : 0 actif, 1 lecture seule, autre valeur grisé.
	 */
	public void setEtat(int nEtat) {
		majEtatInterneChamp(nEtat);
		optionButton.setEnabled(nEtat == 0 || nEtat == 1);
	}

	public boolean isCaseACocher() {
		return false;
	}

	/**
	 * Le code d'évènement d'une option est celui de son groupe.
	 */
	public void appelPCode(int code) {
		groupe.appelPCode(code);
	}

	void majEtatInterneChamp(int etat) {
		internalState = etat;
		hostComponent.repaint();
	}

	/**
	 * Dessine la coche de l'option avec le dessin personnalisé du groupe : sa moitié gauche pour
	 * l'option choisie, sa moitié droite sinon.
	 */
	void dessinerCocheOption(Graphics g) {
		Image dessin = groupe.getDessinPersonnalise();
		if (dessin != null) {
			int largeur = dessin.getWidth(null) / 2, hauteur = dessin.getHeight(null);
			int x = isSelectionnee() ? 0 : largeur, y = (optionButton.getHeight() - hauteur) / 2;
			g.drawImage(dessin, 0, y, largeur, y + hauteur, x, 0, x + largeur, hauteur, null);
		}
	}

	public boolean isSelectionnee() {
		return optionButton.isSelected();
	}

	public JToggleButton getCompOption() {
		return optionButton;
	}

	boolean isReleased() {
		return released;
	}

	public void setValeur(boolean bValeur) {
		optionButton.setSelected(bValeur);
	}

	public WDObjet getValeur() {
		return new WDBooleen(isSelectionnee());
	}

	public void setLibelle(String libelle) {
		if (libelle.indexOf('\n') >= 0 && textComponent instanceof OptionTextField) {
			contentPanel.remove(textComponent);
			textComponent = texte(new OptionTextPane2(this));
			contentPanel.add(textComponent);
		}
		textComponent.setText(libelle);
		// Le texte garde sa hauteur, centré : le bandeau vista descend jusqu'à son bas
		textComponent.setMaximumSize(textComponent.getPreferredSize());
	}

	private static JTextComponent texte(JTextComponent texte) {
		texte.setEditable(false);
		texte.setOpaque(false);
		texte.setFocusable(false);
		texte.setBorder(null);
		return texte;
	}
}
