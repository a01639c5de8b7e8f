package fr.pcsoft.wdjava.ui.champs.repetee;

import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.EventObject;

public class CellEditorDelegate implements Serializable {
        protected RepeteeItem value;
        final RepeteeCellEditor editor;
   
        protected CellEditorDelegate (RepeteeCellEditor editor) {
            this.editor = editor;
            value = null;
        }
        
        public void clearValue() {
            value = null;
        }
        
        //
        // implementation of {@link CellEditor} methods
        //

        /**
         *  Returns the value contained in the editor.
         *  @return the value contained in the editor
         */
	public RepeteeItem getValue() {
	    return value;
        }

        /**
         *  Sets the value contained in the editor.
         *  @param value the value to edit
         */
	public void setValue(RepeteeItem value) {
	    this.value = value;
        }
  
        /**
         * Returns true if <code>anEvent</code> is <b>not</b> a
         * <code>MouseEvent</code>.  Otherwise, it returns true
         * if the necessary number of clicks have occurred, and
         * returns false otherwise.
         *
         * @param   anEvent         the event
         * @return  true  if cell is ready for edited, else false
         * @see #shouldSelectCell
         */
	  public boolean isCellEditable(EventObject anEvent) {
            if (anEvent instanceof MouseEvent) {
                return ((MouseEvent)anEvent).getClickCount() >= 1;
            } else {
                return true;
            }
        }
   
        /**
         * Returns true to indicate that the editing cell may be selected.
         *
         * @param   anEvent         the event
         * @return  true
         * @see #isCellEditable
         */
	public boolean shouldSelectCell(EventObject anEvent) {
            return true;
        }

        /**
         * Returns true to indicate that editing has begun.
         *
         * @param anEvent           the event
         */
	public boolean canStartEditing(EventObject anEvent)
        {
            return true;
        }
   
        /**
         * Stops editing and
         * returns true to indicate that editing has stopped.
         * This method calls <code>fireEditingStopped</code>.
         *
         * @return  true
         */
        public boolean stopEditing() {
            editor.fireEditingStopped();
            return true;
        }
   
        /**
         * Cancels editing.  This method calls <code>fireEditingCanceled</code>.
         */
        public void cancelEditing() {
            editor.fireEditingCanceled();
   	}

    }
