/*
 * Choice box for the accessory item bar. createItem builds an AccessoryItem, and getBar finds it
 * again as the child named boxName.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseChoiceBox;
import com.rensavio.topgame.nailmakeup.tools.BaseItemBar;

public final class AccessoryBar extends BaseChoiceBox {
    public static BaseChoiceBox instance;

    public AccessoryBar(Component parent) {
        super(parent);
        setup("accessoriesbar");

        instance = this;
    }

    @Override
    protected BaseItemBar getBar() {
        // Throws ClassCastException if the child named boxName is not an AccessoryItem.
        return (AccessoryItem) findChild(boxName);
    }

    @Override
    protected BaseItemBar createItem() {
        return new AccessoryItem(this);
    }
}
