/* Stand-in for the 2D engine's message formats; the engine's own text is hidden, so no words. */
package com.hlge.lib;

public final class c_2 {
    public static final String a = "%s";
    public static final String b = "%s";
}
