/* Stand-in for the 2D engine's hooks into the game's start and lifecycle. */
package com.hlge.lib;

public interface GameCallback {
    void onLoadResources();

    void onStart();

    void onPause();

    void onResume();
}
