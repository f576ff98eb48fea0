/*
 * Thumb model with six parts whose names end in 00. Types 0 (fingernail00) and 4 (nailline00) are
 * fixed, and the most recently built instance is kept for getInstance.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseModel;

public final class ThumbModel extends BaseModel {
    private static ThumbModel instance;

    public ThumbModel(Component parent) {
        super(parent);
        partNames = new String[]{
                "fingernail00",//0
                "nailpolish00",//1
                "colournail00",//2
                "nailtip00",//3
                "nailline00",//4
                "accessories00"//5
        };
        setFixedTypes(0, 4);
        instance = this;
    }

    public static ThumbModel getInstance() {
        if (instance == null) {
            System.out.println("BaseModel: Model instance is null!");
        }
        return instance;
    }
}
