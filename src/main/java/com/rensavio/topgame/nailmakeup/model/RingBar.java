/*
 * Choice box for the ring bar. createItem builds a RingItem, and getBar finds it as the child
 * named boxName.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseChoiceBox;
import com.rensavio.topgame.nailmakeup.tools.BaseItemBar;

public final class RingBar extends BaseChoiceBox {
  public static BaseChoiceBox instance;

  public RingBar(Component parent) {
    super(parent);
    setup("ringbar");

    instance = this;
  }

  @Override
  protected BaseItemBar getBar() {
    // Throws ClassCastException if that child is of another type.
    return (RingItem) findChild(boxName);
  }

  @Override
  protected BaseItemBar createItem() {
    return new RingItem(this);
  }
}
