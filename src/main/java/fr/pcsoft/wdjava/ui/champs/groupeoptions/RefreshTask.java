package fr.pcsoft.wdjava.ui.champs.groupeoptions;

class RefreshTask implements Runnable
{
	
	final SelecteurItemListener owner;
	RefreshTask(SelecteurItemListener _owner) {
        owner = _owner;
    }

	public void run()
	{
		// Modification du champ
		owner.selecteur.onModifChamp();

		owner.selecteur.appelPCode(17);
		// On repete l'appel sur le conteneur
		if (owner.selecteur.conteneur != null)
		{
			owner.selecteur.conteneur.appelPCode(17);
		}
	}
	
	
}
