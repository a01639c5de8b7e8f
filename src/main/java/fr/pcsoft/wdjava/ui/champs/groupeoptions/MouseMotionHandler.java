/*
 * Holds a WDOption but overrides no handler, so motion events are ignored.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.awt.event.MouseMotionAdapter;

class MouseMotionHandler extends MouseMotionAdapter
{
	
	final WDOption owner;
	MouseMotionHandler(WDOption _owner) {
        owner = _owner;
    }
}
