/* Stand-in for the 2D engine's form switching: forms are built from the data file. */
package com.hlge.lib.scene;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.hlge.lib.Engine;
import com.hlge.lib.form.Form;
import com.hlge.lib.ui.Component;
import com.hlge.lib.ui.StateView;

import java.util.List;

public final class SceneManager {
    private static String nextTitle, nextName;
    private static boolean nextOver;

    /** Closes every open form, then opens the form named msg, at the next frame. */
    public static void showMessage(String title, String msg, boolean keep, Object... objs) {
        ask(title, msg, keep);
    }

    /** Opens the form named msg over the open forms, at the next frame. */
    public static void showMessage(String title, String msg, Object... objs) {
        ask(title, msg, true);
    }

    private static void ask(String title, String name, boolean over) {
        nextTitle = title;
        nextName = name;
        nextOver = over;
    }

    static void switchForms() {
        if (nextName != null) {
            String name = nextName;
            nextName = null;
            open(nextTitle, name, nextOver);
        }
    }

    /** A form already open under the top one is shown again as it was; others are built. */
    public static void open(String title, String name, boolean over) {
        List<Component> forms = Engine.stage.forms;
        int at = -1;
        for (int i = 0; i < forms.size(); i++) {
            if (name.equals(forms.get(i).name)) {
                at = i;
            }
        }
        Component form;
        if (over && at >= 0) {
            form = forms.get(at);
            forms.subList(at + 1, forms.size()).clear();
        } else {
            if (!over) {
                forms.clear();
            }
            form = build(title, name);
            forms.add(form);
        }
        form.setPosition(0, 0);
        Engine.game.d = form;
        Engine.game.a(form);
    }

    private static Component build(String title, String name) {
        Component form = title == null ? null : Engine.game.a(null, title);
        if (form == null) {
            form = new Form(null);
        }
        List<String> lines = Engine.forms.get(name);
        form.name = name;
        form.width = Engine.layoutWidth;
        form.height = Engine.layoutHeight;
        form.view = new StateView();
        // Each line is indented two spaces a level: name x y width height [Type] [#id].
        Component[] levels = new Component[16];
        levels[0] = form;
        for (String line : lines.subList(1, lines.size())) {
            String[] f = line.trim().split("\\s+");
            int depth = (line.length() - line.trim().length()) / 2;
            Component parent = levels[depth - 1];
            String type = f.length > 5 && !f[5].startsWith("#") ? f[5] : null;
            Component c = type == null ? null : Engine.game.a(parent, type);
            if (c == null) {
                c = new Component(parent);
            }
            c.name = f[0];
            c.x = Float.parseFloat(f[1]);
            c.y = Float.parseFloat(f[2]);
            c.width = Float.parseFloat(f[3]);
            c.height = Float.parseFloat(f[4]);
            c.view = new StateView();
            if (f[f.length - 1].startsWith("#")) {
                c.buttonId = Integer.parseInt(f[f.length - 1].substring(1));
            }
            parent.c(c);
            levels[depth] = c;
        }
        form.initTree();
        form.C = Integer.parseInt(lines.get(0).trim().split("\\s+")[1]);
        return form;
    }

    public static void render(Batch batch) {
        if (Engine.stage.top() != null) {
            Engine.stage.top().draw(batch, 1f, 0f);
        }
    }
}
