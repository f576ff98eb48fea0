/*
 * Ring bar with three slot images. Releasing a slot toggles HandModel part 1, "ring".
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseItemBar;

public final class RingItem extends BaseItemBar {
  public static BaseItemBar instance;

  public RingItem(Component parent) {
    super(parent);
    setItems(14, new String[] { "ring00", "ring01", "ring02" });

    instance = this;
  }

  @Override
  protected void onSlotReleased() {
    // The slot is the index directly, with no nail shape row.
    HandModel.getInstance().toggle(1, selectedSlot);
  }
}
