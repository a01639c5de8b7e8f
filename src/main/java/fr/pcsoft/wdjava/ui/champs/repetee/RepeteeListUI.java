package fr.pcsoft.wdjava.ui.champs.repetee;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.plaf.basic.BasicListUI;

/**
 * Apparence de la liste d'un champ répété : la ligne en édition est montrée par le composant
 * d'édition de la zone, posé sur elle.
 */
class RepeteeListUI extends BasicListUI {

	/**
	 * La liste est celle de BasicListUI, qu'installUI donne de nouveau.
	 */
	RepeteeListUI(RepeteeList list, WDZoneRepetee zone) {
		this.list = list;
	}

	@Override
	protected void paintCell(Graphics g, int row, Rectangle rowBounds, ListCellRenderer cellRenderer, ListModel dataModel,
			ListSelectionModel selModel, int leadIndex) {
		if (row != ((RepeteeList) list).getEditingIndex()) {
			super.paintCell(g, row, rowBounds, cellRenderer, dataModel, selModel, leadIndex);
		}
	}
}
