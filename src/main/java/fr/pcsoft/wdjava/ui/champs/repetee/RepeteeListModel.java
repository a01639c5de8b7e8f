package fr.pcsoft.wdjava.ui.champs.repetee;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

/**
 * Modèle Swing des lignes d'un champ répété.
 */
class RepeteeListModel extends AbstractListModel<Object> {

	private final List<Object> items = new ArrayList<>();

	// Accès pour les autres classes du paquetage.
	static List accessItems(RepeteeListModel model) {
		return model.items;
	}

	void dispose() {
		items.clear();
	}

	@Override
	public int getSize() {
		return items.size();
	}

	@Override
	public Object getElementAt(int index) {
		return items.get(index);
	}

	void fireItemChanged(int index) {
		fireContentsChanged(this, index, index);
	}

	void fireItemInserted(int index) {
		fireIntervalAdded(this, index, index);
	}

	void fireItemsRemoved(int debut, int fin) {
		fireIntervalRemoved(this, debut, fin);
	}

	void fireItemsChanged(int debut, int fin) {
		fireContentsChanged(this, debut, fin);
	}
}
