/*
 * Choice box for the nail polish bar. createItem builds a NailPolishItem, and getBar finds it as
 * the child named boxName.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseChoiceBox;
import com.rensavio.topgame.nailmakeup.tools.BaseItemBar;

public final class NailPolishBar extends BaseChoiceBox {
  public static BaseChoiceBox instance;

  public NailPolishBar(Component parent) {
    super(parent);
    setup("nailpolishbar");

    instance = this;
  }

  @Override
  protected BaseItemBar getBar() {
    // Throws ClassCastException if that child is not a NailPolishItem.
    return (NailPolishItem) findChild(boxName);
  }

  @Override
  protected BaseItemBar createItem() {
    return new NailPolishItem(this);
  }
}
