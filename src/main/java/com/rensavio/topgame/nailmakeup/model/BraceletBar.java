/*
 * Choice box for the bracelet bar, set up under "braceletbar". createItem builds a BraceletItem,
 * and getBar finds it as the child named boxName.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseChoiceBox;
import com.rensavio.topgame.nailmakeup.tools.BaseItemBar;

public final class BraceletBar extends BaseChoiceBox {
    public static BaseChoiceBox instance;

    public BraceletBar(Component parent) {
        super(parent);
        setup("braceletbar");

        instance = this;
    }

    @Override
    protected BaseItemBar getBar() {
        // Throws ClassCastException if the child under boxName is of another type.
        return (BraceletItem) findChild(boxName);
    }

    @Override
    protected BaseItemBar createItem() {
        return new BraceletItem(this);
    }
}
