/*
 * Checks that a ForwardingOverlay covering a target component passes mouse presses, mouse moves
 * and key presses on to that target and shows the target's cursor and tooltip. It also checks that
 * it stops doing all of this after detach. The whole scenario runs inside one Edt.run call, and
 * the window it opens is closed after each test by Edt.fermerFenetres.
 */
package fr.pcsoft.wdjava.ui.champs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Cursor;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreUI;

class ForwardingOverlayTest {

	@AfterEach
	void fermer() throws Exception {
		Edt.fermerFenetres();
	}

	@Test
	void lesEvenementsLeCurseurEtLInfoBulleVontALaCibleJusquAuDetachement() throws Exception {
		Edt.run(() -> {
			List<String> recus = new ArrayList<>();
			JComponent cible = new JPanel();
			cible.addMouseListener(new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					recus.add("appui " + e.getX() + "," + e.getY());
				}
			});
			cible.addMouseMotionListener(new MouseAdapter() {
				@Override
				public void mouseMoved(MouseEvent e) {
					recus.add("déplacement");
				}
			});
			cible.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					recus.add("touche " + e.getKeyChar());
				}
			});
			cible.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			cible.setToolTipText("aide");
			JPanel parent = new JPanel(null);
			ForwardingOverlay calque = new ForwardingOverlay(cible);
			// The overlay is added before the target, so in the null-layout parent it has the
			// lower index and is drawn over the target it covers.
			parent.add(calque);
			parent.add(cible);
			calque.setBounds(0, 0, 100, 100);
			cible.setBounds(10, 20, 50, 50);
			FenetreUI fenetre = new FenetreUI("F");
			fenetre.setContentPane(parent);
			fenetre.checkOuverture();

			// The same three events are sent before and after detaching, so the two halves of the
			// test compare like with like.
			Runnable envoyer = () -> {
				calque.dispatchEvent(new MouseEvent(calque, MouseEvent.MOUSE_PRESSED, 0, 0, 15, 25, 1, false, MouseEvent.BUTTON1));
				calque.dispatchEvent(new MouseEvent(calque, MouseEvent.MOUSE_MOVED, 0, 0, 15, 25, 0, false));
				calque.dispatchEvent(new KeyEvent(calque, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
			};
			envoyer.run();
			// The overlay sits at 0,0 and the target at 10,20, so the press at 15,25 on the
			// overlay reaches the target as 5,5.
			assertEquals(List.of("appui 5,5", "déplacement", "touche a"), recus);
			assertEquals(Cursor.HAND_CURSOR, calque.getCursor().getType());
			assertEquals("aide", calque.getToolTipText());

			calque.detach();
			recus.clear();
			envoyer.run();
			assertEquals(List.of(), recus);
			// After detaching, the overlay no longer reports the hand cursor, and its tooltip text
			// is the empty string rather than null.
			assertNotEquals(Cursor.HAND_CURSOR, calque.getCursor().getType());
			assertEquals("", calque.getToolTipText());
		});
	}
}
