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

	private final RepeteeList liste;

	RepeteeListUI(RepeteeList liste, WDZoneRepetee zone) {
		this.liste = liste;
	}

	@Override
	protected void paintCell(Graphics g, int row, Rectangle rowBounds, ListCellRenderer cellRenderer, ListModel dataModel,
			ListSelectionModel selModel, int leadIndex) {
		if (row != RepeteeList.accessEditingIndex(liste)) {
			super.paintCell(g, row, rowBounds, cellRenderer, dataModel, selModel, leadIndex);
		}
	}
}
