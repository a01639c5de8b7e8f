/*
 * Swing list model backed by a plain list of rows. Callers change lignes themselves, then call the
 * matching fire method so attached views refresh.
 */
package fr.pcsoft.wdjava.ui.champs.repetee;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

/**
 * Modèle Swing des lignes d'un champ répété.
 */
class RepeteeListModel extends AbstractListModel<Object> {

	final List<Object> lignes = new ArrayList<>();

	void dispose() {
		lignes.clear();
	}

	@Override
	public int getSize() {
		return lignes.size();
	}

	@Override
	public Object getElementAt(int index) {
		return lignes.get(index);
	}

	void fireItemChanged(int index) {
		// Both ends equal index because AbstractListModel intervals are inclusive, so exactly one
		// row is reported.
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
