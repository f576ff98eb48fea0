/*
 * Accessory bar with three slot images. Releasing a slot toggles FingerNailModel part 5,
 * finger_accessories.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseItemBar;

public final class AccessoryItem extends BaseItemBar {
    public static BaseItemBar instance;

    public AccessoryItem(Component parent) {
        super(parent);
        setItems(19, new String[] { "accessories00", "accessories01", "accessories02" });

        instance = this;
    }

    @Override
    protected void onSlotReleased() {
        // The slot is used directly, so accessories do not follow GameScreen.nailShape.
        FingerNailModel.getInstance().toggle(5, selectedSlot);
    }
}
