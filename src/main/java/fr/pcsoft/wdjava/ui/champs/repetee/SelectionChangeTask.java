package fr.pcsoft.wdjava.ui.champs.repetee;

/**
 * Une autre ligne choisie arrête l'édition de la ligne en cours.
 */
class SelectionChangeTask implements Runnable {

	final RepeteeList list;

	SelectionChangeTask(RepeteeList list) {
		this.list = list;
	}

	@Override
	public void run() {
		int ligne = list.getEditingIndex();
		if (ligne >= 0 && ligne != list.getSelectedIndex()) {
			list.cellEditor.stopCellEditing();
		}
	}
}
