package fr.pcsoft.wdjava.ui.champs.repetee;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.DataModel;
import fr.pcsoft.wdjava.ui.champs.ItemComparator;

import java.util.Collections;
import java.util.List;

import javax.swing.ListModel;

/**
 * Modèle de données des champs répétés.
 * 
 */
public class RepeteeDataModel implements DataModel {
	/**
	 * Données contenant les éléments.
	 */
	private RepeteeListModel items;
	/**
	 * Nombre d'éléments masqués dans le modèle Swing.
	 */
	private int hiddenCount;

	/**
	 * Constructeur par défaut.
	 */
	public RepeteeDataModel() {
		super();
		items = new RepeteeListModel();
		hiddenCount = 0;
	}

	/**
	 * Retourne le modèle Swing.
	 */
	public final ListModel getModel() {
		return items;
	}

	/**
	 * Permet de libérer les ressources.
	 */
	@Override
	public void dispose() {
		if (items != null) {
			items.dispose();
			items = null;
		}
	}

	/**
	 * Permet de lire la valeur d'un élément de la liste.
	 * 
	 * @param _index
	 *            Index de l'élément à lire
	 * @return Elément de la liste si trouvé, NULL sinon
	 */
	public RepeteeItem getItem(final int _index) {
		if (_index >= 0 && _index < getSize()) {
			return (RepeteeItem) items.getElementAt(_index);
		}
		return null;
	}

	/**
	 * Permet de modifier un élément de la liste.
	 * 
	 * @param _item
	 *            Objet à placer
	 * @param _index
	 *            Index de l'élément à modifier
	 * @param _notifier
	 *            if TRUE notifie le composant graphique
	 */
	public void setItem(final RepeteeItem _item, final int _index, final boolean _notifier) {
		items.lignes.set(_index, _item);
		if (_notifier) {
			items.fireItemChanged(_index);
		}
	}

	/**
	 * Permet de connaitre la position d'un élément dans le modèle.
	 * 
	 * @param _item
	 *            Objet à chercher
	 * @return -1 si l'élément n'a pas été trouvé, sinon la position de l'élement trouvé
	 */
	public int indexOfItem(final RepeteeItem _item) {
		return items.lignes.indexOf(_item);
	}

	/**
	 * Permet d'ajouter un élément en fin de liste.
	 * 
	 * @param _item
	 *            Objet à ajouter
	 * @param _notifier
	 *            if TRUE notifie le composant graphique
	 */
	public void addItem(final RepeteeItem _item, final boolean _notifier) {
		insertItem(_item, getSize(), _notifier);
	}

	/**
	 * Permet d'insérer un élément dans la liste.
	 * 
	 * @param _item
	 *            Objet à insérer
	 * @param _index
	 *            Index auquel insérer l'élément
	 * @param _notifier
	 *            if TRUE notifie le composant graphique
	 */
	public void insertItem(final RepeteeItem _item, final int _index, final boolean _notifier) {
		if (!_notifier) {
			hiddenCount++;
		}
		items.lignes.add(_index, _item);
		items.fireItemInserted(_index);
	}

	/**
	 * Permet de supprimer un élément de la liste.
	 * 
	 * @param _index
	 *            Position de l'élément à supprimer
	 * @param _notifier
	 *            if TRUE notifie le composant graphique
	 */
	public void removeItem(final int _index, final boolean _notifier) {
		if (!_notifier) {
			if (_index >= getHiddenCount()) {
				return;
			}
			hiddenCount = Math.max(0, hiddenCount - 1);
		}
		items.lignes.remove(_index);
		items.fireItemsRemoved(_index, _index);
	}

	/**
	 * Permet de supprimer tous les éléments de la liste.
	 */
	public void clearItems() {
		hiddenCount = 0;
		final int lastSize = items.getSize() - 1;
		items.lignes.clear();
		if (lastSize >= 0) {
			items.fireItemsRemoved(0, lastSize);
		}
	}

	/**
	 * Permet de déplacer un élément dans la liste.
	 * 
	 * @param _oldIndex
	 *            Index de l'élément à déplacer
	 * @param _newIndex
	 *            Index sur lequel déplacer l'élément
	 */
	public void moveItem(final int _oldIndex, final int _newIndex) {
		final List listItem = items.lignes;
		final RepeteeItem itemToMove = (RepeteeItem) listItem.get(_oldIndex);
		if (_oldIndex < _newIndex) {
			listItem.add(_newIndex + 1, itemToMove);
			listItem.remove(_oldIndex);
			items.fireItemsChanged(_oldIndex, _newIndex);
		} else {
			listItem.remove(_oldIndex);
			listItem.add(_newIndex, itemToMove);
			items.fireItemsChanged(_newIndex, _oldIndex);
		}
	}

	/**
	 * Permet d'échanger les position de deux éléments dans la liste.
	 * 
	 * @param _index1
	 *            Index de l'élément 1
	 * @param _index2
	 *            Index de l'élément 2
	 */
	public void swapItems(final int _index1, final int _index2) {
		if (_index1 == _index2) {
			return;
		}
		Collections.swap(items.lignes, _index1, _index2);
		if (_index1 < _index2) {
			items.fireItemsChanged(_index1, _index2);
		} else {
			items.fireItemsChanged(_index1, _index2);
		}
	}

	/**
	 * Permet un tri des éléments.
	 * 
	 * @param _ordreTri
	 *            Définition de l'odre de tri à appliquer
	 * @return TRUE si la liste à été triée
	 */
	public boolean sortItems(final int[] _ordreTri) {
		Collections.sort(items.lignes, new ItemComparator(_ordreTri));
		if (getSize() > 0) {
			items.fireItemsChanged(0, getSize() - 1);
		}
		return true;
	}

	/**
	 * Permet de ré-afficher un ou plusieurs éléments de la liste.
	 * 
	 * @param _indexDebut
	 *            Index de l'élément de début
	 * @param _indexFin
	 *            Index de l'élément de fin
	 */
	public void fireItemsChanged(final int _indexDebut, final int _indexFin) {
		items.fireItemsChanged(_indexDebut, _indexFin);
	}

	/**
	 * Permet de ré-afficher tous les éléments de la liste.
	 */
	public void fireAllChanged() {
		if (getSize() > 0) {
			items.fireItemsChanged(0, getSize() - 1);
		}
	}

	/**
	 * Permet de connaitre le nombre d'éléments dans la liste.
	 * 
	 * @return Nombre d'éléments dans la liste
	 */
	public int getSize() {
		return items.getSize();
	}

	/**
	 * Permet de connaitre le nombre d'éléments masqués dans la liste.
	 * 
	 * @return Nombre d'éléments masqués
	 */
	public int getHiddenCount() {
		return hiddenCount;
	}

	/**
	 * Permet de connaitre le nombre d'éléments non masqués dans la liste.
	 * 
	 * @return Nombre d'éléments non masqués
	 */
	public int getVisibleCount() {
		return Math.max(0, getSize() - getHiddenCount());
	}

	/**
	 * Permet de trouver la position d'un élément dans le jeu de données.
	 * 
	 * @param _colonnes
	 *            Colonnes dans lesquelles chercher
	 * @param _text
	 *            Texte à chercher
	 * @param _flagRecherche
	 *            Type de recherche à utiliser
	 * @param _depart
	 *            Index de départ de la recherche
	 * @return -1 si l'élément n'a pas été trouvé, sinon l'index de l'élément si trouvé
	 */
	public int findItem(final int[] _colonnes, final String _text, final int _flagRecherche, final int _depart) {
		int indiceRecherche = Math.max(0, _depart);
		final int nombreItem = getSize();
		final String searchValue = _text.toLowerCase();
		final int nombreColonne = _colonnes.length;

		String value;
		RepeteeItem item;
		for (int i = indiceRecherche; i < nombreItem; i++) {
			item = (RepeteeItem) items.getElementAt(i);
			if (item != null) {
				for (int colonne = 0; colonne < nombreColonne; colonne++) {
					final WDObjet objet = item.getColumnValue(_colonnes[colonne]);
					if (objet != null) {
						value = objet.getString().toLowerCase();
						switch (_flagRecherche) {
							case 0:
								if (value.startsWith(searchValue)) {
									return i;
								}
								break;
							case 2:
								if (value.indexOf(searchValue) >= 0) {
									return i;
								}
								break;
							default:
								if (value.equals(searchValue)) {
									return i;
								}
								break;
						}
					}
				}

			}
		}
		return -1;
	}
}
