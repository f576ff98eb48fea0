/* Stand-in for the 2D engine's stage: the open forms, the top one shown. */
package com.hlge.lib.scene;

import com.hlge.lib.Tweener;
import com.hlge.lib.ui.Component;

import java.util.ArrayList;

public class Scene {
    public final ArrayList<Component> forms = new ArrayList<>();

    public Component top() {
        return forms.isEmpty() ? null : forms.get(forms.size() - 1);
    }

    public void update(float delta) {
        SceneManager.switchForms();
        Tweener.tweenManager.update(delta);
    }

    public Component findComponent(String name) {
        return top() == null ? null : find(top(), name);
    }

    private static Component find(Component c, String name) {
        if (name.equals(c.name)) {
            return c;
        }
        for (Component child : c.children) {
            Component found = find(child, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
