package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseItemBar;
import com.rensavio.topgame.nailmakeup.screen.GameScreen;

/**
 * Nail polish choices, indexed by the current nail shape.
 */
public final class NailPolishItem extends BaseItemBar {
  public static BaseItemBar instance;

  public NailPolishItem(Component parent) {
    super(parent);
    setItems(10, new String[] { "nailpolish00", "nailpolish01", "nailpolish02" });

    instance = this;
  }

  @Override
  protected void onSlotReleased() {
    FingerNailModel.getInstance().removeAllExcept(new byte[] { 0, 4, 1, 5 });
    // Colour nail and tip are dropped first, while accessories stay. With itemCount 3, shape 1
    // and slot 2, the index is 5.
    FingerNailModel.getInstance().toggle(1, GameScreen.nailShape * instance.itemCount + selectedSlot);
  }
}
