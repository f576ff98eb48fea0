/* Stand-in for the 2D engine's short notices: a Toast. */
package com.hlge.lib.g;

import android.widget.Toast;

import com.hlge.lib.Engine;

public final class i {
    public static void a(String text) {
        Toast.makeText(Engine.activity, text, Toast.LENGTH_SHORT).show();
    }
}
