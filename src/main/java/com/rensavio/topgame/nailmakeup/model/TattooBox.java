package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseChoiceBox;
import com.rensavio.topgame.nailmakeup.tools.BaseItemBar;

public final class TattooBox extends BaseChoiceBox {
    public static BaseChoiceBox instance;

    public TattooBox(Component parent) {
        super(parent);
        // Adds this box to the shared list that showBox walks; boxName is also the name getBar
        // looks up.
        setup("tattoobar");
        instance = this;
    }

    @Override
    protected final BaseItemBar getBar() {
        // The cast throws ClassCastException if findChild(boxName) returns anything but a TattooBar.
        return (TattooBar) findChild(boxName);
    }

    @Override
    protected final BaseItemBar createItem() {
        return new TattooBar(this);
    }
}
