/*
 * A square panel whose preferred, minimum and maximum sizes all equal the group's Vista image-zone
 * width on both sides, so layouts can neither stretch nor shrink it.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.ImagePane;

import java.awt.Dimension;

class ImageZonePanel extends ImagePane {

	final WDOption option;

	ImageZonePanel(WDOption option) {
		super();
		this.option = option;
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension prefSize = new Dimension();
		prefSize.width = option.groupe.getLargeurZoneImageVista();
		prefSize.height = option.groupe.getLargeurZoneImageVista();
		return prefSize;
	}

	@Override
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	@Override
	public Dimension getMaximumSize() {
		return getPreferredSize();
	}
}
