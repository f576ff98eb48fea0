/* Stand-in for the ad/share SDK com.h.a.z.u, which can't be had: ad places. */
package com.h.a.z.u.ad;

public interface IAd {
    enum AD_POS { RIGHT_BOTTOM, MIDDLE_TOP, GAME_PASSLEVEL }
}
