/* Stand-in for the 2D engine's message switches. */
package com.hlge.lib;

public final class d_2 {
    public static int switches = 4 | 8;

    public static boolean c(int mask) {
        return (switches & mask) == mask;
    }
}
