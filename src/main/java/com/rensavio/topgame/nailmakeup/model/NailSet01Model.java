/*
 * Middle finger nail model, paired with savedMiddle. Its six layers are in the same order as
 * FingerNailModel's, so an edited FingerNailModel selection can be applied to it with equipAll.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseModel;

public final class NailSet01Model extends BaseModel{
	public NailSet01Model(Component parent) {
		super(parent);

		partNames = new String[] { "fingernail01",					 //! part 0
		                           "nailpolish01",
                                   "colournail01",
		                           "nailtip01",
		                           "nailline01",
		                           "accessories01",};
		// Nail and nail line are fixed, matching FingerNailModel.
		setFixedTypes(new int[] { 0, 4 });
		
		instance = this;
	}
	
	// ---------------------------------
	private static NailSet01Model instance;
	public static NailSet01Model getInstance() {
		// Warns but still returns null if no NailSet01Model has been built.
		if (instance==null)
			System.out.println("BaseModel: Model instance is null!");

		return instance;
	}
}
