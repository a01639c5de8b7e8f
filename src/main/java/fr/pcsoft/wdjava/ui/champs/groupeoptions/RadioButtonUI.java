/*
 * Swing look for the option radio buttons: one shared instance serves every component, reads a
 * focus colour once from UIManager under the property prefix plus a decoded suffix, draws focus as
 * a dashed rectangle around the text area, and rounds even preferred sizes up to odd when focus is
 * painted.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicRadioButtonUI;

public class RadioButtonUI extends BasicRadioButtonUI {

	private static final RadioButtonUI	INSTANCE			= new RadioButtonUI();

	protected Color						focusColor;
	private boolean						colorsLoaded		= false;

	private static final String			colorKeySuffix;
	static {
		colorKeySuffix =xorDecodeString(toXorChars(""));
	}

	public static ComponentUI createUI(JComponent c) {
		return INSTANCE;
	}

	protected void installDefaults(AbstractButton b) {
		super.installDefaults(b);
		// colorsLoaded lives on the shared instance, so the colour is read on the first install
		// only and later look changes keep it; without a UIManager entry it is black.
		if (!colorsLoaded) {
			String prefix = this.getPropertyPrefix();
			this.focusColor = UIManager.getColor(prefix + colorKeySuffix);
			if (this.focusColor == null) {
				this.focusColor = Color.black;
			}
			this.colorsLoaded = true;
		}
	}

	// focus line around the control
	protected void paintFocus(Graphics g, Rectangle t, Dimension d) {
		g.setColor(focusColor);
		BasicGraphicsUtils.drawDashedRect(g, t.x, t.y, t.width, t.height);
	}

	public Dimension getPreferredSize(JComponent c) {
		Dimension d = super.getPreferredSize(c);
		// For example 20 by 16 becomes 21 by 17, and 21 by 16 becomes 21 by 17.
		if (((AbstractButton) c).isFocusPainted()) {
			// make even dimensions odd when the focus is painted
			if (d.width % 2 == 0) {
				d.width++;
			}
			if (d.height % 2 == 0) {
				d.height++;
			}
		}
		return d;
	}
	
	
	/**
	 * Converts the string to chars; only a one-char string has that char xored with 0x23.
	 */
	private static char[] toXorChars(String source) {
    
	char[] chars = source.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 0x23;
    }
    
    return chars;
  }
  
  /**
   * Same scheme as in RadioButtonIcons, with keys 89, 99, 81, 76 and 35 cycling every five
   * positions, changing the array in place.
   */
  private static String xorDecodeString(char[] source) {
    char[] chars = source;
    for (int i = 0; i < chars.length; i++)
    {
      int key;

	switch (i % 5) {
    case 0:
      key = 89;
      break;
    case 1:
      key = 99;
      break;
    case 2:
      key = 81;
      break;
    case 3:
      key = 76;
      break;
    default:
      key = 35;
    }
      
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  


}
