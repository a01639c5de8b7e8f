package fr.pcsoft.wdjava.ui.champs.repetee;

import java.awt.Component;

import javax.swing.CellEditor;
import javax.swing.JList;

/**
 * Editeur des cellules d'une liste.
 */
public interface ListCellEditor extends CellEditor {

	/**
	 * Libère les ressources de l'éditeur.
	 */
	void dispose();

	/**
	 * Prépare l'édition de l'élément index de la liste.
	 * 
	 * @return Composant d'édition à afficher, null si l'édition est affichée ailleurs.
	 */
	Component getListCellEditorComponent(JList list, Object value, boolean isSelected, int index);

	void setValue(Object value);
}
