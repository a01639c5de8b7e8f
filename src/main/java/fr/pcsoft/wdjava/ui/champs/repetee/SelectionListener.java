/*
 * Reacts to the end of a selection change in a repeated zone. Unless ignoreSelectionChange is set,
 * a non-empty selection marks the field modified and runs the event code of both the zone and its
 * container.
 */
package fr.pcsoft.wdjava.ui.champs.repetee;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Classe de gestion de modification de la sélection dans un champ répété.
 *
 */
class SelectionListener implements ListSelectionListener {
        final WDZoneRepetee zone;
    SelectionListener(WDZoneRepetee zone) {
        this.zone = zone;
    }
    public void valueChanged(ListSelectionEvent e) {
        if (!zone.ignoreSelectionChange && !e.getValueIsAdjusting()) {
            if (zone.list.getSelectedIndex() != -1) {
                zone.onModifChamp();
                zone.appelPCode(33);
                zone.conteneur.appelPCode(17);
            }
        }
    }
}
