package fr.pcsoft.wdjava.ui.champs.repetee;

/**
 * Classe de gestion d'un état des cellules d'un champ répété.
 *
 */
class CellState {
    boolean editing = false;
    boolean focusRequested = false;
    boolean multiSelect = false;
    int hoverIndex = -1;
    int selectedIndex = -1;
}
