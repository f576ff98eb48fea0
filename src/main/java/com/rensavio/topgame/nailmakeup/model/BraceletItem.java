/*
 * Bracelet bar with three slot images. Releasing a slot toggles HandModel part 2, "bracelet", at
 * that slot.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseItemBar;

public final class BraceletItem extends BaseItemBar {
    public static BaseItemBar instance;

    public BraceletItem(Component parent) {
        super(parent);
        setItems(18, new String[] { "bracelet00", "bracelet01", "bracelet02" });

        instance = this;
    }

    @Override
    protected void onSlotReleased() {
        // This acts on the hand model, so no nail shape row applies.
        HandModel.getInstance().toggle(2, selectedSlot);
    }
}
