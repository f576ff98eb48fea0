/*
 * Lets registered components be dragged by touch. press finds the registered entry with the same
 * name and records the touch point and that entry's index. drag moves the component by the
 * finger's travel from that point, added to its saved position. release clamps the component into
 * its parent and stores where it ended as the new saved position. Components and their saved
 * positions sit in two parallel lists addressed by the same index, locked makes all three calls do
 * nothing, and animate adds a scale pulse on press and release.
 */
package com.rensavio.topgame.nailmakeup.tools;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.Config;

import java.util.ArrayList;

public final class DragController {
    /**
     * 可拖拽的组件数组
     */
    private ArrayList<Component> components = new ArrayList<>();

    /**
     * 坐标备份数组
     */
    private ArrayList<Position> positions = new ArrayList<>();

    /**
     * 是否允许动画
     */
    private boolean animate;

    /**
     * 是否锁定拖拽
     */
    private boolean locked;

    /**
     * 拖动状态
     */
    private boolean dragging;

    /**
     * 移动状态
     */
    private boolean moved;
    /**
     * Component being dragged; index is its slot in both components and positions.
     */
    private Component selected;

    /**
     * Touch point at press; drag subtracts it from the current touch to get the finger's travel.
     */
    private float offsetX;
    private float offsetY;
    private byte index;

    /**
     * 检查一个组件是否超出父级容器的界限
     *
     * @param c 检查的目标
     */
    private static boolean isOutOfBounds(Component c) {

        // Tests the component's center, not its edges, against its parent's size when it has a
        // parent, otherwise against the configured screen size; a null component counts as inside.
        boolean b = false;
        if (c != null) {
            if (c.parent != null) {
                if (!GameUtils.isInBounds(c.parent.getWidth(), c.parent.getHeight(), c.getCenterX(), c.getCenterY())) {
                    b = true;
                }
            } else {

                if (!GameUtils.isInBounds(Config.CONF_SCREEN_WIDTH, Config.CONF_SCREEN_HEIGHT, c.getCenterX(), c.getCenterY())) {
                    b = true;
                }
            }
        }
        return b;
    }

    /**
     * Release.
     */
    public final void release() {

        // Only a drag in progress is finished; clearing moved here is what lets press accept a new
        // touch again.
        if (dragging && !locked) {
            dragging = false;
            moved = false;

            // Clamping happens only when the center left the parent, and the clamped top-left
            // becomes the saved base for the next drag of this component.
            if (isOutOfBounds(selected)) {
                GameUtils.clampToBounds(selected);
            }
            positions.get(index).x = selected.getX();
            positions.get(index).y = selected.getY();

            // Running flashes on the component are cancelled first so the press pulse does not
            // fight this one, which shrinks it from 1.2 back to 1.
            if (animate) {
                GameUtils.stopFlashes(selected);
                GameUtils.addScaleFlash(selected, 1.2f, 1, 0.015f);

            }

        } // if(dragging && !locked)->end
    }

    /**
     * Drag.
     *
     * @param x x coordinate
     * @param y y coordinate
     */
    public final void drag(float x, float y) {

        if (dragging && !locked) {

            // Going past the right or bottom screen edge, or moving the center outside the parent,
            // ends the drag at once through release, which needs dragging still true.
            if (y > Config.CONF_SCREEN_HEIGHT || x > Config.CONF_SCREEN_WIDTH || isOutOfBounds(selected)) {
                dragging = true;
                release();

                return;
            }
            if (!moved) {
                moved = true;
            }

            // Example: pressed at (100, 200), finger now at (130, 190), saved position (40, 60):
            // the component goes to (70, 50). The saved position is not changed until release.
            float dx = x - offsetX;
            float dy = y - offsetY;
            selected.setPosition(dx + positions.get(index).x, positions.get(index).y + dy);

        }
    }

    /**
     * Register.
     *
     * @param cs component array
     */
    public final void register(Component... cs) {

        // Each component's current position is saved as its drag base; the positions list stays
        // parallel to components.
        for (Component c : cs) {
            components.add(c);
            positions.add(new Position(this, c.getX(), c.getY()));
        }
    }

    /**
     * Press boolean.
     *
     * @param c  Component to be pressed.
     * @param tx pressed x coordinate
     * @param ty pressed y coordinate
     * @return the dragging state after pressed.
     */
    public final boolean press(Component c, float tx, float ty) {

        boolean pressed = false;
        // While a drag has moved and has not been released, a new press is ignored and returns
        // false.
        if (!moved && !locked) {
            dragging = false;
            if (components != null) {

                for (byte i = 0; i < components.size(); i++) {
                    // Matching is by name, not identity; the passed component is the one that
                    // moves, and the first entry with that name supplies the saved position.
                    if (components.get(i).name.equals(c.name)) {
                        selected = c;
                        offsetX = tx;
                        offsetY = ty;
                        index = i;
                        dragging = true;

                        if (animate) {
                            // Grows the component from 1 to 1.2 in steps of 0.05 per frame.
                            GameUtils.addScaleFlash(selected, 1, 1.2f, 0.05f);
                        }

                        break;
                    }
                }
            }
            pressed = dragging;

        }
        // if(!moved && !locked)->end

        return pressed;

    }

}
