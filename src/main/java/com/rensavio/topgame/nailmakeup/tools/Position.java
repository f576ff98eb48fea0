/*
 * Mutable saved coordinates of one draggable component, used as the base while dragging and
 * updated on release.
 */
package com.rensavio.topgame.nailmakeup.tools;

public final class Position {
    final DragController owner;
    /**
     * 元素坐标!
     */
    public float x;
    public float y;

    public Position(DragController owner, float x, float y) {
        this.owner = owner;
        this.x = x;
        this.y = y;
    }
}
