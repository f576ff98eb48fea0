/*
 * Pinkie nail model, paired with savedPinkie. Its six layers follow FingerNailModel's order, so
 * equipAll takes that model's saved selection.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseModel;

public final class NailSet04Model extends BaseModel {

	public NailSet04Model(Component parent) {
		super(parent);

		partNames = new String[] { "fingernail04",					 //! part 0
								   "nailpolish04",
								   "colournail04",
								   "nailtip04",
								   "nailline04",
								   "accessories04",};
		// Nail and nail line are fixed.
		setFixedTypes(new int[] { 0, 4 });

		instance = this;
	}

	// ---------------------------------
	private static NailSet04Model instance;
	public static NailSet04Model getInstance() {
		// Warns but still returns null if no model was built.
		if (instance==null)
			System.out.println("BaseModel: Model instance is null!");

		return instance;
	}
}
