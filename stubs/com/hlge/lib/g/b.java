/* Stand-in for the 2D engine's settings, kept in the activity's SharedPreferences. */
package com.hlge.lib.g;

import android.content.Context;
import android.content.SharedPreferences;

import com.hlge.lib.Engine;

public final class b {
    private static SharedPreferences.Editor editor;

    private static SharedPreferences preferences() {
        return Engine.activity.getPreferences(Context.MODE_PRIVATE);
    }

    public static void a(String key, boolean value) {
        if (editor == null) {
            editor = preferences().edit();
        }
        editor.putBoolean(key, value);
    }

    /** Saves what was put. */
    public static void a() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }

    public static boolean b(String key) {
        return preferences().contains(key);
    }

    public static boolean a(String key) {
        return preferences().getBoolean(key, false);
    }
}
