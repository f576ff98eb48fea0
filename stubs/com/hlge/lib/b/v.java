/* Stand-in for the 2D engine's game base class. */
package com.hlge.lib.b;

import com.hlge.lib.ui.Component;

public abstract class v {
    /** The open form. */
    public Component d;
    /** How often the cross-promotion was asked for. */
    public int moreGamesShown;

    /** Builds the component of a layout id, or null. */
    public abstract Component a(Component parent, String id);

    /** A form was opened. */
    public void a(Component form) {
    }

    /** A button was pressed. */
    protected boolean a(byte id) {
        return false;
    }

    /** The game has started. */
    public void a() {
    }

    /** The game has ended. */
    public void b() {
    }

    /** The engine's way in for a pressed button. */
    public final boolean press(int id) {
        return a((byte) id);
    }

    /** Cross-promotion stand-in: no store here, so it only says what would show. */
    public void showMoreGames() {
        moreGamesShown++;
        System.out.println("Cross-promotion: more games would show here");
    }
}
