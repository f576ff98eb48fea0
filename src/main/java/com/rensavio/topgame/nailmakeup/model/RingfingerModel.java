/*
 * Ring-finger model with six parts whose names end in 03. Types 0 and 4 are fixed, so removePart
 * never takes them off. The most recently built instance is kept for getInstance.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseModel;

public final class RingfingerModel extends BaseModel {
    private static RingfingerModel instance;

    public RingfingerModel(Component parent) {
        super(parent);
        partNames = new String[]{
                "fingernail03",//0
                "nailpolish03",//1
                "colournail03",//2
                "nailtip03",//3
                "nailline03",//4
                "accessories03"//5
        };
        setFixedTypes(0, 4);
        instance = this;
    }

    public static RingfingerModel getInstance() {
        // A missing instance is only logged; the caller still receives null.
        if (instance == null) {
            System.out.println("BaseModel: Model instance is null!");
        }
        return instance;
    }
}
