/*
 * Opens a repeated zone of 30 rows in a window and presses the mouse on the thumb of its vertical
 * DraggableScrollBar. It checks that a ScrollIndicator popup appears near the press showing the
 * visible rows over the total, and that releasing the button disposes of it.
 */
package fr.pcsoft.wdjava.ui.champs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;
import fr.pcsoft.wdjava.ui.champs.repetee.RepeteeItem;
import fr.pcsoft.wdjava.ui.champs.repetee.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.popup.ScrollIndicator;
import fr.pcsoft.wdjava.ui.scrollbar.CustomScrollBarUI;

class ScrollBarDragListenerTest {

	@AfterEach
	void fermer() throws Exception {
		Edt.fermerFenetres();
	}

	@Test
	void unAppuiSurLeCurseurMontreLesLignesVisiblesSousLaSourisJusquAuRelachement() throws Exception {
		// One-element arrays carry the bar and the popup out of the Edt.run lambdas, which can
		// only capture effectively final locals.
		DraggableScrollBar[] ascenseur = new DraggableScrollBar[1];
		ScrollIndicator[] indicateur = new ScrollIndicator[1];
		Edt.run(() -> {
			WDZoneRepetee zone = new WDZoneRepetee();
			zone.ajouterAttribut("NOM", new ChampsTest.ChampTrace(0));
			for (int i = 0; i < 30; i++)
				zone.dataModel.addItem(new RepeteeItem(new WDChaine("ligne " + i)), true);
			zone.getCompPrincipal().setPreferredSize(new Dimension(150, 100));
			FenetreUI fenetre = new FenetreUI("F");
			fenetre.add(zone.getCompPrincipal());
			fenetre.checkOuverture();
			ascenseur[0] = (DraggableScrollBar) ((JScrollPane) zone.getCompPrincipal()).getVerticalScrollBar();
		});
		Edt.run(() -> {
			DraggableScrollBar barre = ascenseur[0];
			Rectangle curseur = ((CustomScrollBarUI) barre.getUI()).getThumbArea();
			// The press is at 2,3 inside the thumb. The popup is expected 16 pixels right of and
			// below it, at thumb +18,+19, converted to screen coordinates.
			barre.dispatchEvent(new MouseEvent(barre, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
					curseur.x + 2, curseur.y + 3, 1, false, MouseEvent.BUTTON1));
			indicateur[0] = barre.indicator;
			assertTrue(indicateur[0].isShowing());
			Point attendu = new Point(curseur.x + 18, curseur.y + 19);
			javax.swing.SwingUtilities.convertPointToScreen(attendu, barre);
			assertEquals(attendu, indicateur[0].getLocationOnScreen());
			JList<?> liste = (JList<?>) ((JScrollPane) barre.getParent()).getViewport().getView();
			// The list is still at its top, so the text starts at row 1 and ends at the last
			// visible index plus one, over the 30 rows.
			assertEquals("1 - " + (liste.getLastVisibleIndex() + 1) + " / 30", ((JLabel) indicateur[0].getContentPane().getComponent(0)).getText());

			barre.dispatchEvent(new MouseEvent(barre, MouseEvent.MOUSE_RELEASED, 0, 0, curseur.x + 2, curseur.y + 3, 1, false, MouseEvent.BUTTON1));
		});
		// Checked after Edt.run returns: the release clears the bar's indicator field, and the
		// popup is no longer displayable.
		assertNull(ascenseur[0].indicator);
		assertFalse(indicateur[0].isDisplayable());
	}
}
