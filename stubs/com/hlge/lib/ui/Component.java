/* Stand-in for the 2D engine com.hlge.lib, which can't be had: its component tree. */
package com.hlge.lib.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

import java.util.ArrayList;

public class Component {
    public String name;
    public Component parent;
    public Object view;
    public float x, y, width, height, rotation;
    public float scaleX = 1, scaleY = 1, alpha = 1;
    public boolean visible = true;
    /** A form's index or a bar's page. */
    public int C;
    /** The button id from the data file, -1 for none. */
    public int buttonId = -1;
    public final ArrayList<Component> children = new ArrayList<>();

    public Component(Component parent) {
        this.parent = parent;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getWidth() { return width; }

    public float getHeight() { return height; }

    public float getCenterX() { return x + width / 2; }

    public float getCenterY() { return y + height / 2; }

    public void setScale(float sx, float sy) {
        scaleX = sx;
        scaleY = sy;
    }

    public void setRotation(float degrees) { rotation = degrees; }

    public void setAlpha(float a) { alpha = a; }

    public void setVisible(boolean v) { visible = v; }

    public Component findChild(String childName) {
        for (Component c : children) {
            if (childName.equals(c.name)) {
                return c;
            }
        }
        return null;
    }

    /** x, y in this component's space; the last shown child hit, else this when childless. */
    public Component hit(float x, float y) {
        for (int i = children.size() - 1; i >= 0; i--) {
            Component c = children.get(i);
            if (c.visible) {
                Component h = c.hit(x - c.x, y - c.y);
                if (h != null) {
                    return h;
                }
            }
        }
        return children.isEmpty() && contains(x, y) ? this : null;
    }

    public boolean contains(float x, float y) {
        return x >= 0 && y >= 0 && x < width && y < height;
    }

    public boolean touchDragged(float x, float y) { return false; }

    public boolean touchUp(float x, float y) { return false; }

    public void draw(Batch batch, float parentAlpha, float parentY) {
        for (Component c : children) {
            if (c.visible) {
                c.draw(batch, parentAlpha * alpha, parentY + y);
            }
        }
    }

    protected void init() {
    }

    /** Runs init() on the children first, then on this component. */
    public final void initTree() {
        for (Component c : children) {
            c.initTree();
        }
        init();
    }

    /** Copies another component's properties; the view is copied, not shared. */
    public void a(Component source) {
        name = source.name;
        x = source.x;
        y = source.y;
        width = source.width;
        height = source.height;
        rotation = source.rotation;
        scaleX = source.scaleX;
        scaleY = source.scaleY;
        alpha = source.alpha;
        visible = source.visible;
        view = source.view instanceof StateView ? new StateView((StateView) source.view) : source.view;
    }

    /** Adds a child. */
    public void c(Component child) {
        children.add(child);
        child.parent = this;
    }

    /** Removes a child. */
    public void d(Component child) {
        children.remove(child);
    }
}
