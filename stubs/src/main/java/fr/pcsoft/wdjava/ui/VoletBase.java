// Stands in for the vendor's runtime: the base of fields and tab panes, with their properties.
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ProjectElement;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;

public abstract class VoletBase implements ElementUI
{
	private String name = "";
	private WDObjet valeur = new WDChaine( "" );
	private String libelle = "";
	private boolean visibleInitial = true;
	private String image = "";
	private int indice = -1;

	public void release()
	{
	}

	public String getName()
	{
		return name;
	}

	public void setName( String name )
	{
		this.name = name;
	}

	public String getNomType()
	{
		return getClass().getSimpleName();
	}

	public boolean isVoletOnglet()
	{
		return false;
	}

	public void setValeur( WDObjet valeur )
	{
		this.valeur = valeur;
	}

	public WDObjet getValeur()
	{
		return valeur;
	}

	public boolean isEvaluable()
	{
		return true;
	}

	public ProjectElement getElementProjet()
	{
		return null;
	}

	public WDObjet getNomComplet()
	{
		return new WDChaine( getName() );
	}

	public WDObjet getLibelle()
	{
		return new WDChaine( libelle );
	}

	public void setLibelle( String libelle )
	{
		this.libelle = libelle;
	}

	public WDObjet getVisible()
	{
		return new WDBooleen( visibleInitial );
	}

	public void setVisibleInitial( boolean visible )
	{
		visibleInitial = visible;
	}

	public WDObjet getVisibleInitial()
	{
		return new WDBooleen( visibleInitial );
	}

	public void setImage( String image )
	{
		this.image = image;
	}

	public WDObjet getImage()
	{
		return new WDChaine( image );
	}

	public void setIndice( int indice )
	{
		this.indice = indice;
	}
}
