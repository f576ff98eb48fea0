/*
 * a() and b() each format a string with com.hlge.lib.g.a.a() and pass it to com.hlge.lib.g.i.a,
 * gated by d_2.c(4) and d_2.c(8) respectively.
 */
package com.rensavio.topgame.nailmakeup.game;

import com.hlge.lib.c_2;
import com.hlge.lib.d_2;

public class Messenger extends MainGame {
    @Override
    public final void a() {
        if (d_2.c(4)) {
            com.hlge.lib.g.i.a(String.format(c_2.a, com.hlge.lib.g.a.a()));
        }
    }

    @Override
    public final void b() {
        if (d_2.c(8)) {
            com.hlge.lib.g.i.a(String.format(c_2.b, com.hlge.lib.g.a.a()));
        }
    }
}
