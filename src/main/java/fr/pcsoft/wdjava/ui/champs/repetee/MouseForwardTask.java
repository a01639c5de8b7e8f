package fr.pcsoft.wdjava.ui.champs.repetee;

import java.awt.event.MouseEvent;

/**
 * Transmet le clic qui a commencé l'édition au composant d'édition qu'il touche.
 */
class MouseForwardTask implements Runnable {

	final RepeteeList list;
	final MouseEvent event;

	MouseForwardTask(RepeteeList list, MouseEvent event) {
		this.list = list;
		this.event = event;
	}

	@Override
	public void run() {
		list.captureEditorComponent(event);
		list.forwardMouseToEditor(event);
	}
}
