/*
 * Single-finger nail model that the item bars edit. It has six part layers, with nail and nail
 * line fixed, and the bars reach it through getInstance.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseModel;

public final class FingerNailModel extends BaseModel {
  private static FingerNailModel instance;

  public FingerNailModel(Component parent) {
    super(parent);
    partNames = new String[] { "finger_nail",//0
            "finger_nailpolish",//1
            "finger_colornail",//2
            "finger_nailtip",//3
            "finger_nailline",//4
            "finger_accessories" };//5
    // Parts 0 and 4 are the ones that the polish, colour nail and tip bars always keep in
    // removeAllExcept.
    setFixedTypes(new int[] { 0, 4 });

    instance = this;
  }

  public static FingerNailModel getInstance() {
    // This only warns and still returns null, so a caller that dereferences the result throws
    // NullPointerException.
    if (instance==null)
      System.out.println("BaseModel: Model instance is null!");

    return instance;
  }
}
