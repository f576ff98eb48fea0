/* Stand-in for the 2D engine's app information. */
package com.hlge.lib.g;

import com.hlge.lib.Engine;

public final class a {
    /** The app's label. */
    public static String a() {
        return Engine.activity.getApplicationInfo().loadLabel(Engine.activity.getPackageManager()).toString();
    }
}
