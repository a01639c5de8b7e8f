/*
 * A switch field made of options whose value can be a single boolean, a collection with one
 * boolean per option, or a string, depending on the mode. setValeur picks its path by value type,
 * and getValeur builds the matching shape back. An initial value above zero checks the first
 * option, including when that option is added later. raz clears every option before reapplying the
 * initial value. Values can be saved to and restored from the persistence manager as a single
 * string.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.BindingElement;
import fr.pcsoft.wdjava.core.binding.BindingSource;
import fr.pcsoft.wdjava.core.ressources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.persistence.PersistenceManager;

import java.awt.event.ItemListener;
import java.util.StringTokenizer;

public class WDInterrupteur extends WDGroupeOptions {

	protected ItemListener itemListener;
	protected int initialValue = 0;
	private boolean collectionMode = false;

	@Override
	public void release() {
		super.release();
		itemListener = null;
	}

	/**
	 * The listener is created only once. Only options added after this call get it attached, in
	 * ajouterOption.
	 */
	@Override
	public void activerEcouteurModification() {
		if (itemListener == null) {
			itemListener = new InterrupteurItemListener(this);
		}
	}

	@Override
	public void setValeur(boolean bValeur) {
		updating = true;
		// With no options the call does nothing. Otherwise only the first option carries the
		// boolean.
		if (nbOptions > 0) {
			options[0].setValeur(bValeur);
		}
		updating = false;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		IWDCollection collect = valeur.checkType(IWDCollection.class);

		if (collect != null) {
			// Only the first min(option count, collection size) options are set. For example, 3
			// options and a 5-element collection set options 0 to 2, and the rest of the
			// collection is ignored.
			int end = Math.min(nbOptions, (int) collect.getNbElementTotal());
			for (int iter = 0; iter < end; iter++) {
				options[iter].setValeur(collect.getElementByIndice(iter)
						.getBoolean());
			}
		} else if (stringMode != null && valeur.isChaine()) {
			updating = true;
			String[] tb = valeur.getString().split("");
			for (int i = 0; i < nbOptions; i++) {
				if (i < tb.length) {
					options[i].setValeur((tb[i].equals("")) == false);
				}
			}
			updating = false;
		} else {
			// Any other value counts as true only when its integer is positive, so 0 and negative
			// values uncheck the first option.
			setValeur(valeur.getInt() > 0);
		}
	}

	@Override
	public WDObjet getValeur() {
		if (nbOptions > 0) {
			// collectionMode is true only while screenToSource runs, so the WDSerie form is
			// produced only during that call.
			if (collectionMode) {
				WDObjet[] values = new WDObjet[nbOptions];
				for (int i = 0; i < nbOptions; i++) {
					values[i] = options[i].getValeur();
				}
				return new WDSerie(values);
			} else if (stringMode != null) {
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < nbOptions; i++) {
					if (i > 0) {
						sb.append("");
					}
					sb.append(options[i].getCompOption().isSelected() ? ""
							: "");
				}
				return new WDChaine(sb.toString());
			} else {
				// By default the value is the first option's selection as a boolean. With no
				// options it is false.
				return new WDBooleen(options[0].isSelectionnee());
			}
		}
		return new WDBooleen(false);
	}

	@Override
	public String getNomType() {
		return MessageFormatter.formaterTexte(strings[0], new String[0]);
	}

	private static final String[] strings = { fromXorChars(toXorChars("")),
			fromXorChars(toXorChars("")) };

	@Override
	public WDObjet getValeurInitiale() {
		return new WDEntier4(initialValue);
	}

	@Override
	public void setValeurInitiale(boolean b) {
		// The value is stored as 1 or 0 so that getValeurInitiale can return it as an integer.
		initialValue = b ? 1 : 0;
		setValeur(b);
	}

	@Override
	public void setValeurInitiale(int value) {
		initialValue = value;
		setValeur(initialValue > 0);
	}

	@Override
	public void setValeurInitiale(WDObjet value) {
		initialValue = value.getInt();
		setValeur(initialValue > 0);
	}

	@Override
	public boolean ajouterOption(String str) {
		WDCaseACocher opt = new WDCaseACocher();
		opt.setLibelle(str);
		return ajouterOption(opt);
	}

	@Override
	public boolean ajouterOption(WDOption option) {

		boolean boolOp;

		boolOp = super.ajouterOption(option);

		// If the initial value was set before any option existed, the first option added is
		// checked here. Later options are left as they are.
		if (initialValue > 0 && nbOptions == 1) {
			option.setValeur(true);
		}

		if (itemListener != null) {
			option.getCompOption().addItemListener(itemListener);
		}
		return boolOp;
	}

	@Override
	public void raz(boolean actualiser) {
		// Every option is unchecked first, and updating stays raised for the whole reset.
		updating = true;
		for (int i = 0; i < nbOptions; i++) {
			options[i].setValeur(false);
		}
		setValeur(initialValue);
		updating = false;
	}

	@Override
	public void screenToSource(String resolution) {
		// The binding is inspected only when there is more than one option. If its first element
		// holds a collection, the value is exchanged as one boolean per option for this transfer.
		if (nbOptions > 1 && sourceModel instanceof BindingSource) {
			BindingElement occurence = ((BindingSource) sourceModel)
					.getElement(0);

			if (occurence != null) {
				Object value = occurence.getValue();
				if (value instanceof IWDCollection) {
					collectionMode = true;
				}
			}
		}
		try {
			super.screenToSource(resolution);
		} finally {
			collectionMode = false;
		}

	}

	@Override
	public void sauverValeur() {
		// Nothing is written unless saving is enabled, and restaurerValeur reads nothing in that
		// case either.
		if (saveEnabled) {
			String str = "";

			for (int i = 0; i < nbOptions; i++) {
				if (options[i].isSelectionnee()) {
					str += "";
				} else {
					str += strings[1];
				}
				if (i < nbOptions - 1) {
					str += "";
				}
			}
			PersistenceManager.getInstance().saveValue(this, str);
		}

	}

	@Override
	public boolean restaurerValeur() {
		if (saveEnabled) {
			String str = PersistenceManager.getInstance().loadValue(this);
			if (str != null) {
				int occ = 0;
				StringTokenizer stk = new StringTokenizer(str, "");
				while (stk.hasMoreElements()) {
					str = stk.nextToken();
					// Tokens beyond the option count are counted but ignored, and options without
					// a token keep their current value. Any stored string makes the method return
					// true, even one that set nothing.
					if (occ < nbOptions) {
						options[occ].setValeur(str.equals(""));
					}
					occ++;
				}
				return true;
			}
		}
		return false;
	}

	private static char[] toXorChars(String s) {
		char[] result = s.toCharArray();
		if (result.length == 1) {
			result[0] ^= 113;
		}
		return result;
	}

	private static String fromXorChars(char[] encoded) {
		char[] result = encoded;
		for (int i = 0, end = result.length; end > i; i++) {
			int div = i % 5;
			int key = 113;
			switch (div) {
			case 0:
				key = 106;
				break;
			case 1:
				key = 105;
				break;
			case 2:
				key = 58;
				break;
			case 3:
				key = 82;
				break;
			}
			result[i] ^= key;
		}
		return new String(result).intern();
	}

}
