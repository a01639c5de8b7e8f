/*
 * A JList that shows a repeated zone's rows and edits one row at a time in place with the zone's
 * shared edit component, which is laid over the row's cell instead of being returned by the cell
 * editor. editCellAt stops any running edit, checks the index and registers a FocusLossListener.
 * It then loads the row into the edit component, positions it and records editingIndex. Presses on
 * the edited row go to the deepest child of the edit component, while clicks on another row start
 * a new edit. editingStopped copies the edited values back to the model before stopEditing hides
 * the component and resets editingIndex to -1.
 */
package fr.pcsoft.wdjava.ui.champs.repetee;

import java.awt.Component;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;
import java.util.Iterator;

import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import fr.pcsoft.wdjava.ui.champs.ChampOnglet;

class RepeteeList extends JList implements CellEditorListener, ListSelectionListener {

    /**
     * Set to null by disposeEditor, so editCellAt and stopEditing test it before use.
     */
    RepeteeCellEditor cellEditor;

    	private int hoverIndex;        
        /**
         * -1 when no row is edited; isEditing, paint and the mouse handling all depend on this
         * index.
         */
        private int editingIndex;
        /**
         * Registered by editCellAt and removed by stopEditing, disposeEditor and removeNotify;
         * null means not registered, so editCellAt adds one only when none is held.
         */
        private PropertyChangeListener focusListener;
        /**
         * Child of the edit component under the last press on the edited row, set by
         * captureEditorComponent and read by forwardMouseToEditor.
         */
        private Component editingComponent;
	final WDZoneRepetee zone;
        /**
         * keys[0] names the focus-manager property the focus listener is registered for; keys[1]
         * is the client property set to TRUE when the editor is installed.
         */
        private static final String[] keys = new String[] {
            unscramble(scramble("")),
            unscramble(scramble("")),
        };

        public RepeteeList(WDZoneRepetee zone) {
            super();
            editingIndex = -1;
            focusListener = null;
            hoverIndex = -1;
            this.zone = zone;
            installCellEditor();
            setUI( new RepeteeListUI(this, zone));
	    this.addListSelectionListener( this );
	}
        
		public void disposeEditor() {
			if (cellEditor != null) {
				cellEditor.dispose();
				cellEditor = null;
			}
			// The focus manager is shared, so the listener must be removed or it keeps a reference
			// to this list.
			KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(keys[0], focusListener);
			focusListener = null;
			editingComponent = null;
		}
        
        /**
         * @inheritDoc()
         */
	@Override
        protected void paintComponent( Graphics g ) {
			// paintingCells is true only while super.paintComponent draws the cells.
			this.zone.paintingCells = true;
			super.paintComponent(g);
			this.zone.paintingCells = false;
			// After the cells are drawn, the renderer runs again on the edited row so the edit
			// component shows that row's values.
			if (isEditing()) {
				// On met à jour la valeur du délégué
				updateEditorValue( this.editingIndex );
			}
	}
	
	/**
	 * @inheritDoc
	 */
	@Override
    public void paint( Graphics _g) {
		// Pending values in the edit component are copied into the edited item and stored with
		// notification off, so the rows about to be painted show them without firing list events.
		if (isEditing()) {
			final RepeteeItem currentItem = this.zone.dataModel.getItem(this.editingIndex);
			if (currentItem != null) {
				// On met à jour les données du modèle en mémoire
				zone.affecterPropChampVersAttribut(currentItem);
				// On met à jour le modèle
				this.zone.dataModel.setItem(currentItem, this.editingIndex, false);
			}
			// Gestion de l'affichage de l'élément en mode édition
			final Iterator iterator = this.zone.champs.values().iterator();
			// Each field is told a parent repaint starts; the matching end notices are sent after
			// super.paint.
			while (iterator.hasNext()) {
				final ChampOnglet champ = (ChampOnglet) iterator.next();
				if (champ != null) {
					champ._notifDebutRepaintParent();
				}
			}
		}
		this.zone.preparePaint();
		super.paint(_g);
		if (isEditing()) {
			// Gestion de l'affichage de l'élément en mode édition
			final Iterator iterator = this.zone.champs.values().iterator();
			while (iterator.hasNext()) {
				final ChampOnglet champ = (ChampOnglet) iterator.next();
				if (champ != null) {
					champ._notifFinRepaintParent();
				}
			}
		}
	}
	
    /**
     * @inheritDoc()
     */
	@Override
    public int getFixedCellWidth() {
		// Mode 1 keeps the width set on the JList; mode 2 and every other value use the zone's
		// column width.
		switch (this.zone.cellWidthMode) {
		case 2:
			return zone.getLargeurColonneZR();
		case 1:
			return super.getFixedCellWidth();
		default:
			return zone.getLargeurColonneZR();
		}
	}
	   
    	/**
	 * Permet d'installer l'éditeur de cellule.
	 */
    private void installCellEditor() {
        cellEditor = new RepeteeCellEditor( this.zone );
        putClientProperty( keys[1], Boolean.TRUE );
    }

	public final int getHoverIndex() {
		return this.hoverIndex;
	}

	private void updateHover(final Point _evtPoint) {
		if (!this.zone.cellRenderer.isHoverEnabled() || this.zone.dataModel.getSize() == 0) {
			// Aucun effet de survol sur ce champ => on ne fait rien
			return;
		}
		final int oldHover = this.hoverIndex;

		// Calculate the new hover cell
		if (_evtPoint != null) {
			// L'index peut ne pas être trouvé si la souris sort de la zone d'affichage de la liste
			// Dans ce cas il faut s'assurer d'effacer l'effet de survol
			this.hoverIndex = locationToIndex(_evtPoint);
			// locationToIndex gives the nearest row even for a point below the last one, so the
			// cell bounds are checked to clear hover outside any row.
			if (this.hoverIndex >= 0 && !getCellBounds(this.hoverIndex, this.hoverIndex).contains(_evtPoint)) {
				this.hoverIndex = -1;
			}
		} else {
			// Cas d'une sortie de la souris
			this.hoverIndex = -1;
		}
		// If there's been a change, repaint the affected rows
		if (oldHover != this.hoverIndex) {
			// Only the old and new hover rows are redrawn, not the whole list.
			if (oldHover != -1) {
				repaintCell(oldHover);
			}
			if (this.hoverIndex != -1) {
				repaintCell(this.hoverIndex);
			}
		}
	}

	public void repaintCell(final int _index) {
		final Rectangle bounds = getCellBounds(_index, _index);
		if (bounds != null) {
			// paintImmediately draws at once instead of queuing a repaint; an out-of-range index
			// gives null bounds and nothing is drawn.
			paintImmediately(bounds.x, bounds.y, bounds.width, bounds.height);
		}
	}

	@Override
	public void valueChanged(final ListSelectionEvent e) {
		// Only the final event of a selection change is handled, and the work is queued to run
		// later on the event thread.
		if (!e.getValueIsAdjusting()) {
			SwingUtilities.invokeLater(new SelectionChangeTask(this));
		}
	}

        @Override
	protected void processMouseEvent(MouseEvent e) {
            switch( e.getID() ) {
                case MouseEvent.MOUSE_PRESSED:
                case MouseEvent.MOUSE_RELEASED:
                case MouseEvent.MOUSE_CLICKED:
                    // With customMouseHandling the zone handles presses, releases and clicks
                    // itself and the JList default selection handling is skipped.
                    if( this.zone.customMouseHandling ) {
                        this.zone.gestionClicSouris(e);
                    } else {
                        // In multiselection with selectWithoutCtrl, a left press is rebuilt with
                        // the Ctrl flag, so each click toggles its row instead of replacing the
                        // selection.
                        if( e.getID() == MouseEvent.MOUSE_PRESSED &&
                            SwingUtilities.isLeftMouseButton(e) &&
                            this.zone.isMultiselection() && this.zone.selectWithoutCtrl ) {
                                e = new MouseEvent(e.getComponent(), e.getID(),
                                   e.getWhen(), e.getModifiers() | Event.CTRL_MASK,
                                   e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger());
                        }
                        super.processMouseEvent(e);
                    }
                    // Runs for presses, releases and clicks alike, after selection handling; a
                    // consumed event starts no edit.
                    if( this.zone.isEditable() && SwingUtilities.isLeftMouseButton(e) && !e.isConsumed() ) {
                        final int actionIndex = locationToIndex(e.getPoint());
                        if( actionIndex == -1 ) return;
                        // Clicking another row starts an edit there and queues a MouseForwardTask
                        // with the event; clicking the edited row sends the event straight to the
                        // child under the pointer.
                        if( actionIndex != editingIndex ) {
                            if( editCellAt( actionIndex, e ) ) {
                                SwingUtilities.invokeLater( new MouseForwardTask(this, e ) );
                            } else if( isRequestFocusEnabled() ) {
                                // When the edit is refused, the list itself takes focus.
                                requestFocus();
                            }
                        } else {
                            captureEditorComponent( e );
                            forwardMouseToEditor(e);
                        }
                    }
                    break;
                case MouseEvent.MOUSE_EXITED:
                    super.processMouseEvent(e);
                    // A null point clears the hover once the pointer leaves the list.
                    updateHover(null);
                    break;
                default:
                    super.processMouseEvent(e);
                    break;
            }
        }

        @Override
	protected void processMouseMotionEvent(MouseEvent e) {
            // Drags are dropped before JList sees them when the zone handles the mouse or allows
            // multiselection, so dragging neither moves the selection nor reaches motion
            // listeners.
            if( e.getID() == MouseEvent.MOUSE_DRAGGED && ( this.zone.customMouseHandling || this.zone.isMultiselection() ) ) {
                return;
            }
            super.processMouseMotionEvent(e);
            // updateHover also returns early when the renderer has hover disabled or the model is
            // empty.
            if( e.getID() == MouseEvent.MOUSE_MOVED && this.zone.hoverEffectMode != 4 ) {
                updateHover(e.getPoint());
            }
        }
        
        public boolean isEditing() {
                return editingIndex >= 0;
        }

        public Component getEditorComponent() {
            return this.zone.editionComponent;
        }
        
        public int getEditingIndex() {
                return editingIndex;
        }

	private void updateEditorValue(final int _editionIndex) {
		// getItem returns null for an out-of-range index, and that null is passed to the renderer
		// as is.
		final RepeteeItem currentItem = this.zone.dataModel.getItem(_editionIndex);
		this.zone.cellRenderer.prepareRenderer(this, currentItem, _editionIndex, true, true);
	}
	
        public void stopEditing() {
            // Does nothing when no row is edited, so it can be reached from editingStopped,
            // editingCanceled and editCellAt without harm.
            if ( cellEditor != null && isEditing() ) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(keys[0], focusListener);
                focusListener = null;
                cellEditor.removeCellEditorListener( this );
                // On masque temporairement le composant de saisie
                if( this.zone.editionComponent != null ) {
                    this.zone.editionComponent.setVisible( false );
                }
                // editionTerminee gets the row that was edited; editingIndex is reset only
                // afterwards.
                this.zone.editionTerminee(editingIndex);
                editingIndex = -1;
				// Gestion de l'affichage de l'élément en mode édition
				final Iterator iterator = this.zone.champs.values().iterator();
				while (iterator.hasNext()) {
					final ChampOnglet champ = (ChampOnglet) iterator.next();
					if (champ != null) {
						champ._notifDebutRepaintParent();
					}
				}

			}
		}
	
        public boolean editCellAt(int index, EventObject e) {
            // Any running edit is stopped first, which calls stopEditing through editingStopped;
            // if the editor refuses, no new edit starts.
            if ( cellEditor != null && !cellEditor.stopCellEditing() ) {
                return false;
            }
            if (index < 0 || index >= getModel().getSize()) {
                return false;
            }
            if (!canEditCell(index)) {
                return false;
            }
            // stopEditing clears focusListener, so a new FocusLossListener is registered for each
            // edit.
            if (focusListener == null) {
                KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
                focusListener = new FocusLossListener(this, manager);
                manager.addPropertyChangeListener(keys[0], focusListener);
            }
            if ( cellEditor != null && cellEditor.isCellEditable(e) ) {
                Rectangle r = getCellBounds(index, index);
                // Without a cell rectangle the edit component cannot be placed, so the edit is
                // abandoned.
                if( r == null ) {
                    stopEditing();
                    return false;
                }
                else {
                    // On met à jour la valeur du délégué avant d'afficher le composant
                    updateEditorValue(index);
                    // The component is shown and laid exactly over the row's cell; editingIndex is
                    // set only after the renderer has loaded the row.
                    this.zone.editionComponent.setVisible( true );
                    this.zone.editionComponent.setBounds(r);
                    editingIndex = index;
                    // The list hears editingStopped and editingCanceled only while an edit runs;
                    // stopEditing removes it again.
                    cellEditor.addCellEditorListener( this );
                    this.zone.appelPCode(19);
                    return true;
                }
            }
            return false;
        }
	
        public boolean canEditCell(int index) {
		return true;
	}

	@Override
	public void removeNotify() {
            // Unregisters from the shared focus manager when the list leaves its hierarchy;
            // editCellAt registers a new listener on the next edit.
            KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(keys[0], focusListener);
            focusListener = null;
            super.removeNotify();
        }

        @Override
        public void editingCanceled( ChangeEvent e ) {
            // Unlike editingStopped, canceling skips the copy back, so changes made in the edit
            // component are not written to the item.
            stopEditing();
        }
        
        @Override
        public void editingStopped( ChangeEvent e ) {
            if( isEditing() ) {
                final RepeteeItem currentItem = this.zone.dataModel.getItem(editingIndex);
                zone.affecterPropChampVersAttribut( currentItem );
                // On met à jour le modèle
                this.zone.dataModel.setItem(currentItem, editingIndex, false);
		stopEditing();
            }
        }

	/**
	 * Permet de récupérer le composant se trouvant à l'endroit du clique de souris.
	 *
	 * @param e MouseEvent
	 */
	void captureEditorComponent(MouseEvent e) {
		Component editorComponent = getEditorComponent();
		// The point is converted into the edit component's coordinates so getDeepestComponentAt
		// can find the child under the pointer.
		final Point p = SwingUtilities.convertPoint(this, e.getPoint(), editorComponent);
		editingComponent = SwingUtilities.getDeepestComponentAt( editorComponent, p.x, p.y );
	}

	/**
	 * transmet un événement de souris au composant d'édition.
	 *
	 * @param e MouseEvent
	 */
	boolean forwardMouseToEditor(final MouseEvent e) {
		if (editingComponent != null && isEditing()) {
			// Focusable children get focus and a copy of the event converted to their coordinates.
			if (editingComponent.isFocusable()) {
				editingComponent.requestFocusInWindow();
				MouseEvent newEvent = SwingUtilities.convertMouseEvent(this, e, editingComponent);
				editingComponent.dispatchEvent(newEvent);
			} else {
				// On force le passage du traitement à la zone répétée pour les composants non focusables
				this.zone.list.requestFocusInWindow();
			}
			// True when an edit is active and a child was captured, false otherwise.
			return true;
		}
		return false;
	}

    
    private static char[] scramble(String z) {
        char[] letters = z.toCharArray();
        if (letters.length == 1) {
            letters[0] ^= 0x19;
        }
        return letters;
    }

    /**
     * Each character is XORed with one of five masks chosen by its position modulo 5, then the
     * result is interned.
     */
    private static String unscramble(char[] word) {
        for (int i = 0, n = word.length; i < n; ++i) {
            word[i] = (char) (word[i] ^ (i % 5 == 0 ? 0x7a : i % 5 == 1 ? 0x5e : i % 5 == 2 ? 0x66 : i % 5 == 3 ? 0x7e : 0x19));
        }
        return (new String(word)).intern();
    }
}
