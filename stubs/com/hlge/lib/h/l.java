/* Stand-in for the 2D engine's list view: pages side by side, a drag turns a page. */
package com.hlge.lib.h;

import com.hlge.lib.ui.Component;

public class l extends Component {
    private final byte layoutType;
    private float pageWidth, pageHeight, dragStart = Float.NaN;
    public int page;

    public l(Component parent, byte layoutType) {
        super(parent);
        this.layoutType = layoutType;
    }

    /** The page size comes from the template. */
    public void b(Component template) {
        pageWidth = template.width;
        pageHeight = template.height;
    }

    /** Lays the pages side by side, the shown page at the origin (layoutType 1: across). */
    public void a() {
        for (int i = 0; i < children.size(); i++) {
            float offset = i - page;
            children.get(i).setPosition(layoutType == 1 ? offset * pageWidth : 0,
                    layoutType == 1 ? 0 : offset * pageHeight);
        }
    }

    @Override
    public Component hit(float x, float y) {
        if (contains(x, y)) {
            for (Component c : children) {
                if (c.visible && c.contains(x - c.x, y - c.y)) {
                    return c.hit(x - c.x, y - c.y);
                }
            }
        }
        return null;
    }

    @Override
    public boolean touchDragged(float x, float y) {
        if (Float.isNaN(dragStart)) {
            dragStart = layoutType == 1 ? x : y;
        }
        return true;
    }

    @Override
    public boolean touchUp(float x, float y) {
        float moved = (layoutType == 1 ? x : y) - dragStart;
        dragStart = Float.NaN;
        if (Math.abs(moved) > 20) {
            page = Math.max(0, Math.min(children.size() - 1, page + (moved < 0 ? 1 : -1)));
            a();
        }
        return true;
    }
}
