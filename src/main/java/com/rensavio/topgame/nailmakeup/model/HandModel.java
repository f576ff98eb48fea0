/*
 * Whole-hand model with hands, ring, bracelet and tattoo layers. RingItem and BraceletItem toggle
 * parts 1 and 2 through getInstance.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseModel;

public final class HandModel extends BaseModel {
    private static HandModel instance;

    public HandModel(Component parent) {
        super(parent);
        partNames = new String[] { "hands", "ring", "bracelet", "tattoo" };
        // Only the hands layer, part 0, is fixed.
        setFixedTypes(new int[] { 0 });

        instance = this;
    }

    public static HandModel getInstance() {
        // Warns but still returns null if no HandModel has been built.
        if (instance == null)
            System.out.println("BaseModel: Model instance is null!");

        return instance;
    }
}
