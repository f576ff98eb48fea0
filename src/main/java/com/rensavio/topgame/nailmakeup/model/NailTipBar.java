/*
 * Choice box for the nail tip bar. createItem builds a NailTipItem, and getBar finds it as the
 * child named boxName.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseChoiceBox;
import com.rensavio.topgame.nailmakeup.tools.BaseItemBar;

public final class NailTipBar extends BaseChoiceBox {
  public static BaseChoiceBox instance;

  public NailTipBar(Component parent) {
    super(parent);
    setup("nailtipbar");

    instance = this;
  }

  @Override
  protected BaseItemBar getBar() {
    // Throws ClassCastException if that child is not a NailTipItem.
    return (NailTipItem) findChild(boxName);
  }

  @Override
  protected BaseItemBar createItem() {
    return new NailTipItem(this);
  }
}
