/*
 * Holds six icons for one look of a button, unselected and selected each in normal, rollover and
 * disabled form, so RadioButtonIcons can cache one set per argument key and copy it onto later
 * buttons without rebuilding images. The class only stores and returns references.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import javax.swing.ImageIcon;

class ButtonIconSet
{
	/**
	 * Each field starts null; getters without "Selected" in their name read the unselected fields,
	 * and every getter returns null until its matching setter has run.
	 */
	private ImageIcon m_iicon_unselected_default = null;
	private ImageIcon m_iicon_unselected_rollover = null;
	private ImageIcon m_iicon_unselected_disable = null;
	private ImageIcon m_iicon_selected_default = null;
	private ImageIcon m_iicon_selected_rollover = null;
	private ImageIcon m_iicon_selected_disable = null;

	ButtonIconSet()
	{
	}

	public void setNormalIcon(ImageIcon _iicon)
	{
		m_iicon_unselected_default = _iicon;
	}

	public ImageIcon getNormalIcon()
	{
		return m_iicon_unselected_default;
	}

	public void setRolloverIcon(ImageIcon _iicon)
	{
		m_iicon_unselected_rollover = _iicon;
	}

	public ImageIcon getRolloverIcon()
	{
		return m_iicon_unselected_rollover;
	}

	public void setDisabledIcon(ImageIcon _iicon)
	{
		m_iicon_unselected_disable = _iicon;
	}

	public ImageIcon getDisabledIcon()
	{
		return m_iicon_unselected_disable;
	}

	public void setSelectedIcon(ImageIcon _iicon)
	{
		m_iicon_selected_default = _iicon;
	}

	public ImageIcon getSelectedIcon()
	{
		return m_iicon_selected_default;
	}

	public void setSelectedRolloverIcon(ImageIcon _iicon)
	{
		m_iicon_selected_rollover = _iicon;
	}

	public ImageIcon getSelectedRolloverIcon()
	{
		return m_iicon_selected_rollover;
	}

	public void setDisabledSelectedIcon(ImageIcon _iicon)
	{
		m_iicon_selected_disable = _iicon;
	}

	public ImageIcon getDisabledSelectedIcon()
	{
		return m_iicon_selected_disable;
	}

}
