/*
 * Twenty tattoo items are shown three slots per page. Releasing a slot toggles HandModel type 3 to
 * that slot's global item index.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseItemBar;

public final class TattooBar extends BaseItemBar {
    public static BaseItemBar instance;

    public TattooBar(Component parent) {
        super(parent);
        setItems(20, "tattoo00", "tattoo01", "tattoo02");
        instance = this;
    }

    @Override
    protected final void onSlotReleased() {
        HandModel.getInstance().toggle(3, selectedSlot);
    }
}
