/* Stand-in for the 2D engine com.hlge.lib, which can't be had: what its parts share. */
package com.hlge.lib;

import android.app.Activity;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.hlge.lib.b.v;
import com.hlge.lib.scene.Scene;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Engine {
    public static Scene stage;
    public static Batch batch;
    public static v game;
    public static Activity activity;
    public static EngineView view;
    /** The data file: the lines of each form, by the form's name. */
    public static final Map<String, List<String>> forms = new HashMap<>();
    public static int layoutWidth, layoutHeight;
    public static float delta;
}
