/*
 * Forefinger nail model, paired with savedForefinger. Its layers follow FingerNailModel's order,
 * so a saved FingerNailModel selection fits equipAll here.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseModel;

public final class NailSet02Model extends BaseModel {
	public NailSet02Model(Component parent) {
		super(parent);

		partNames = new String[] { "fingernail02",					//0
		                           "nailpolish02",
		                           "colournail02",
		                           "nailtip02",
		                           "nailline02",
		                           "accessories02" };
		// Nail and nail line are fixed, as in FingerNailModel.
		setFixedTypes(new int[] { 0, 4 });
		
		instance = this;
	}
	
	// ---------------------------------
	private static NailSet02Model instance;
	public static NailSet02Model getInstance() {
		// Warns but still returns null if no NailSet02Model exists.
		if (instance==null)
			System.out.println("BaseModel: Model instance is null!");

		return instance;
	}
}
