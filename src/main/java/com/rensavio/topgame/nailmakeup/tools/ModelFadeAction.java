/*
 * A callback that hides its target component when the fade finishes. The model reference is stored
 * but not read here.
 */
package com.rensavio.topgame.nailmakeup.tools;

import com.hlge.lib.ui.Component;

final class ModelFadeAction extends Callback {
    final BaseModel model;

    ModelFadeAction(BaseModel baseModel, GameUtils gameUtils, Component target) {
        super(gameUtils, target);
        model = baseModel;
    }

    @Override
    public final void onFinished() {
        target.setVisible(false);
    }
}
