package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseItemBar;
import com.rensavio.topgame.nailmakeup.screen.GameScreen;

/**
 * Nail tip choices, indexed by the current nail shape.
 */
public final class NailTipItem extends BaseItemBar {
  public static BaseItemBar instance;

  public NailTipItem(Component parent) {
    super(parent);
    setItems(12, new String[] { "nailtip00", "nailtip01", "nailtip02" });

    instance = this;
  }

  @Override
  protected void onSlotReleased() {
    // Drops polish and colour nail but keeps the current tip for toggle. With itemCount 3, shape
    // 2 and slot 0, the index is 6.
    FingerNailModel.getInstance().removeAllExcept(new byte[] { 0, 4, 3, 5 });
    FingerNailModel.getInstance().toggle(3, GameScreen.nailShape * itemCount + selectedSlot);
  }
}
