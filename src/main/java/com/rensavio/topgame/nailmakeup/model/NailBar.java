/*
 * Choice box for the nail shape bar. createItem builds a NailItem, and getBar finds it as the
 * child named boxName.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseChoiceBox;
import com.rensavio.topgame.nailmakeup.tools.BaseItemBar;

public final class NailBar extends BaseChoiceBox {
  public static BaseChoiceBox instance;

  public NailBar(Component parent) {
    super(parent);
    setup("nailbar");

    instance = this;
  }

  @Override
  protected BaseItemBar getBar() {
    // Throws ClassCastException if that child is of another type.
    return (NailItem) findChild(boxName);
  }

  @Override
  protected BaseItemBar createItem() {
    return new NailItem(this);
  }
}
