// Stands in for the vendor's runtime: told when a window closes, is activated or deactivated.
package fr.pcsoft.wdjava.ui.champs.fenetre;

public interface EcouteurFenetre
{
	void onClose( FenetreUI fenetre );

	void onActivated( FenetreUI fenetre );

	void onDeactivated( FenetreUI fenetre );
}
