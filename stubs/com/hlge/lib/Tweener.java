/* Stand-in for the 2D engine's tween support: one manager, and components as tween targets. */
package com.hlge.lib;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenManager;

import com.hlge.lib.ui.Component;

public final class Tweener {
    public static final TweenManager tweenManager = new TweenManager();

    /** The engine's boot calls it before the first form is built. Type 0 is the position, type 1 the scale. */
    static void registerAccessor() {
        Tween.registerAccessor(Component.class, new TweenAccessor<Component>() {
            @Override
            public int getValues(Component c, int type, float[] values) {
                values[0] = type == 0 ? c.x : c.scaleX;
                values[1] = type == 0 ? c.y : c.scaleY;
                return 2;
            }

            @Override
            public void setValues(Component c, int type, float[] values) {
                if (type == 0) {
                    c.setPosition(values[0], values[1]);
                } else {
                    c.setScale(values[0], values[1]);
                }
            }
        });
    }
}
