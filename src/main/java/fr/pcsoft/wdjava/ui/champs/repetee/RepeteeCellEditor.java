package fr.pcsoft.wdjava.ui.champs.repetee;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JList;

/**
 * Classe principale pour l'édition des cellules d'un champ répété.
 * 
 */
public class RepeteeCellEditor extends AbstractCellEditor implements ListCellEditor {
        private final int level = 1;
	private CellEditorDelegate delegate;

	/**
	 * Constructeur.
	 * @param repetee Champ Répété.
	 */
	public RepeteeCellEditor( WDZoneRepetee repetee ) {
		super();		
		delegate = new CellEditorDelegate( this );
	}

        @Override
	public void dispose() {
            if( delegate != null ) {
                delegate.clearValue();
                delegate = null;
            }
        }
        
	/**
	 * Permet d'initialiser le délégué permettant la gestion des cellules en édition
         * @param table Liste en cours d'édition
         * @param value Objet en cours d'édition
         * @param isSelected Indique si l'enregistrement en cours d'édition est sélectionné
         * @param index Position de l'enregistrement
         * @return Composant alternatif
	 */
	@Override
        public Component getListCellEditorComponent( JList table, Object value, boolean isSelected, int index ) {
		delegate.setValue( ( RepeteeItem ) value );
		// On retourne null car le champ en cours d'édition est affiché par le composant d'édition de la zone.
		return null;
	}

        @Override
	public void setValue( Object value ) {
		delegate.setValue( ( RepeteeItem ) value );
	}

        @Override
	public Object getCellEditorValue() {
		return delegate.getValue();
	}
	 
        @Override
	public boolean isCellEditable( EventObject anEvent ) {
		return delegate.isCellEditable(anEvent);
	}
	 
        @Override
	public boolean shouldSelectCell( EventObject anEvent ) {
            return delegate.shouldSelectCell(anEvent);
	}
	 
        @Override
	public boolean stopCellEditing() {
            return delegate.stopEditing();
	}

        @Override
	public void cancelCellEditing() {
            delegate.cancelEditing();
	}

	// Redéfini pour être accessible au délégué du paquetage.
	@Override
	protected void fireEditingStopped() {
		super.fireEditingStopped();
	}

	// Redéfini pour être accessible au délégué du paquetage.
	@Override
	protected void fireEditingCanceled() {
		super.fireEditingCanceled();
	}
}
