/*
 * Stand-in for the 2D engine's view and renderer: the GL, graphics and batch calls draw nothing,
 * and each shown component is drawn as a placeholder, one solid rectangle with its name and state.
 * Touches go to the top form.
 */
package com.hlge.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.hlge.lib.h.l;
import com.hlge.lib.ui.Component;
import com.hlge.lib.ui.StateView;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;

public class EngineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Component target;
    private l list;

    public EngineView(Context context) {
        super(context);
        Gdx.gl = Gdx.gl20 = (GL20) renderer(GL20.class);
        Gdx.graphics = (Graphics) renderer(Graphics.class);
        Engine.batch = (Batch) renderer(Batch.class);
    }

    /** Every call draws nothing and answers the type's empty value, but for these few. */
    private Object renderer(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
            switch (m.getName()) {
                case "getWidth":
                    return getWidth();
                case "getHeight":
                    return getHeight();
                case "getDeltaTime":
                    return Engine.delta;
                // glReadPixels ignores the x, y, format and type arguments. It always writes the
                // whole placeholder drawing, width by height, as RGBA bytes. libGDX's GL20 instead
                // reads the given rectangle of the framebuffer in the format and type asked for.
                case "glReadPixels":
                    readPixels((int) args[2], (int) args[3], (ByteBuffer) args[6]);
                    return null;
                default:
                    Class<?> r = m.getReturnType();
                    return r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : null;
            }
        });
    }

    /** Fills the buffer with this view's drawing as RGBA, bottom row first as GL does. */
    private void readPixels(int width, int height, ByteBuffer out) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        paint(new Canvas(bitmap), width, height);
        int[] row = new int[width];
        for (int r = height - 1; r >= 0; r--) {
            bitmap.getPixels(row, 0, width, 0, r, width, 1);
            for (int p : row) {
                out.put((byte) (p >> 16)).put((byte) (p >> 8)).put((byte) p).put((byte) (p >>> 24));
            }
        }
        out.position(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint(canvas, getWidth(), getHeight());
    }

    private void paint(Canvas canvas, int width, int height) {
        if (Engine.stage.top() != null) {
            canvas.save();
            canvas.scale(width / (float) Engine.layoutWidth, height / (float) Engine.layoutHeight);
            draw(canvas, Engine.stage.top(), 1f);
            canvas.restore();
        }
    }

    /** One solid rectangle a component, its colour from its name and state. */
    private void draw(Canvas canvas, Component c, float alpha) {
        if (!c.visible) {
            return;
        }
        int saved = canvas.save();
        canvas.translate(c.x, c.y);
        canvas.rotate(c.rotation, c.width / 2, c.height / 2);
        canvas.scale(c.scaleX, c.scaleY, c.width / 2, c.height / 2);
        alpha *= Math.max(0f, Math.min(1f, c.alpha));
        if (c.view instanceof StateView) {
            int state = ((StateView) c.view).state;
            int colour = Color.HSVToColor(new float[] {((c.name.hashCode() & 0xffff) + state * 47) % 360, 0.55f, 0.85f});
            paint.setColor(colour);
            paint.setAlpha((int) (alpha * 255));
            canvas.drawRect(0, 0, c.width, c.height, paint);
            boolean light = Color.red(colour) * 299 + Color.green(colour) * 587 + Color.blue(colour) * 114 > 128000;
            paint.setColor(light ? Color.BLACK : Color.WHITE);
            paint.setAlpha((int) (alpha * 255));
            paint.setTextSize(12);
            canvas.drawText(c.name + " " + state, 3, 14, paint);
        }
        if (c instanceof l) {
            canvas.clipRect(0, 0, c.width, c.height);
        }
        for (Component child : c.children) {
            draw(canvas, child, alpha);
        }
        canvas.restoreToCount(saved);
    }

    /** Touch pixels map to the layout; a move that starts in a list view scrolls that list. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Component form = Engine.stage.top();
        if (form == null) {
            return true;
        }
        float x = e.getX() * Engine.layoutWidth / getWidth() - form.x;
        float y = e.getY() * Engine.layoutHeight / getHeight() - form.y;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                target = form.hit(x, y);
                if (target == null) {
                    target = form;
                }
                list = null;
                for (Component c = target; c != null && list == null; c = c.parent) {
                    list = c instanceof l ? (l) c : null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (target != null) {
                    target = list != null ? list : target;
                    target.touchDragged(x - left(target), y - top(target));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (target != null) {
                    Component up = target;
                    target = null;
                    float ux = x - left(up), uy = y - top(up);
                    up.touchUp(ux, uy);
                    if (up.buttonId >= 0 && up.contains(ux, uy)) {
                        Engine.game.press(up.buttonId);
                    }
                }
                break;
        }
        return true;
    }

    /** The component's place in its form. */
    private static float left(Component c) {
        return c.parent == null ? 0 : c.x + left(c.parent);
    }

    private static float top(Component c) {
        return c.parent == null ? 0 : c.y + top(c.parent);
    }
}
