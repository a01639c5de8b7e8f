/*
 * Ends a RepeteeList cell edit when permanent keyboard focus moves elsewhere in the list's own
 * top-level window. It reacts to focus-manager property changes only while the list is editing and
 * holds TRUE under clientKey. From the permanent focus owner it walks up the parent chain.
 * Reaching the list or the zone's edit component means focus stayed inside the edit, so the edit
 * is kept.
 */
package fr.pcsoft.wdjava.ui.champs.repetee;

import java.applet.Applet;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

class FocusLossListener implements PropertyChangeListener {
    private static final String clientKey = unscramble(scramble(""));
    final RepeteeList list;
    KeyboardFocusManager focusManager;

    public FocusLossListener(RepeteeList list, KeyboardFocusManager focusManager) {
        this.list = list;
        this.focusManager = focusManager;
    }

    /**
     * @inheritDoc()
     */
	@Override
        public void propertyChange(PropertyChangeEvent e) {
            if (list.isEditing() && list.getClientProperty(clientKey) == Boolean.TRUE) {
                Component c = focusManager.getPermanentFocusOwner();
                // The walk ends at the first Window or parentless Applet; focus in a different
                // top-level window leaves the edit running.
                while (c != null) {
                    if (c == list || c == list.zone.editionComponent ) {
                        return;
                    }
                    else if ((c instanceof Window) ||
                            (c instanceof Applet && c.getParent() == null)) {
                        if (c == SwingUtilities.getRoot(list)) {
                            // If the editor refuses to stop, the edit is canceled instead, so it
                            // is ended either way.
                            if( ! list.cellEditor.stopCellEditing() ) {
                                list.cellEditor.cancelCellEditing();
                            }
                        }
                        break;
                    }
                    c = c.getParent();
                }
            }
        }
	
    private static char[] scramble(String z) {
        char[] letters = z.toCharArray();
        if (letters.length == 1) {
            letters[0] ^= 0x4c;
        }
        return letters;
    }
  
    /**
     * Each character is XORed with one of five masks chosen by its position modulo 5, then the
     * result is interned.
     */
    private static String unscramble(char[] word) {
        for (int i = 0, n = word.length; i < n; ++i) {
            word[i] = (char) (word[i] ^ (i % 5 == 0 ? 0x1a : i % 5 == 1 ? 0x32 : i % 5 == 2 ? 0x29 : i % 5 == 3 ? 0x39 : 0x4c));
        }
        return (new String(word)).intern();
    }
}
