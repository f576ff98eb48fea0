package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseItemBar;
import com.rensavio.topgame.nailmakeup.screen.GameScreen;

/**
 * Colour nail choices, indexed by the current nail shape.
 */
public final class ColorNailItem extends BaseItemBar {
  public static BaseItemBar instance;

  public ColorNailItem(Component parent) {
    super(parent);
    setItems(14, new String[] { "colornail00", "colornail01", "colornail02" });

    instance = this;
  }

  @Override
  protected void onSlotReleased() {
    // Drops polish and tip (1, 3) but keeps accessories. With itemCount 3, shape 2 and slot 1,
    // the index is 7.
    FingerNailModel.getInstance().removeAllExcept(new byte[] { 0, 4, 2, 5 });
    FingerNailModel.getInstance().toggle(2, GameScreen.nailShape * itemCount + selectedSlot);
  }
}
