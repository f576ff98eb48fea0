/*
 * Choice box for the colour nail bar. createItem builds a ColorNailItem, and getBar finds it again
 * as the child named boxName.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseChoiceBox;
import com.rensavio.topgame.nailmakeup.tools.BaseItemBar;

public final class ColorNailBar extends BaseChoiceBox {
  public static BaseChoiceBox instance;

  public ColorNailBar(Component parent) {
    super(parent);
    setup("colornailbar");

    instance = this;
  }

  @Override
  protected BaseItemBar getBar() {
    // Throws ClassCastException if that child is not a ColorNailItem.
    return (ColorNailItem) findChild(boxName);
  }

  @Override
  protected BaseItemBar createItem() {
    return new ColorNailItem(this);
  }
}
