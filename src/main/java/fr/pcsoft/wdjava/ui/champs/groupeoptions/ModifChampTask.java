/*
 * Runs an owner's change handling in order: onModifChamp first, then appelPCode(0x11) on the
 * owner, then the same call on its container when there is one.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

class ModifChampTask implements Runnable {

	final InterrupteurItemListener listener;

	ModifChampTask(InterrupteurItemListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// Appelle l'héritage de onModifChamp
		listener.owner.onModifChamp();
		listener.owner.appelPCode(0x11);
		if (listener.owner.conteneur != null) {
			listener.owner.conteneur.appelPCode(0x11);
		}
	}

}
