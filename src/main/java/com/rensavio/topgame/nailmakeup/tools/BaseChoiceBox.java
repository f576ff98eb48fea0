package com.rensavio.topgame.nailmakeup.tools;

import com.hlge.lib.ui.Component;

import java.util.ArrayList;

/**
 * Scrollable box holding one copy of a template bar per page. Every box that calls setup is
 * registered in a shared list.
 */
public class BaseChoiceBox extends Component {
    /**
     * Shared by all boxes: only one showBox can run at a time, until ChoiceBoxCloseAction clears
     * the flag.
     */
    public static boolean isShowing;
    private static ArrayList<BaseChoiceBox> allBoxes;
    protected String boxName;
    private BaseItemBar[] bars;
    private com.hlge.lib.h.l listView;
    private byte layoutType;

    public BaseChoiceBox(Component parent) {
        super(parent);
    }

    @Override
    public final Component hit(float x, float y) {
        Component obj = super.hit(x, y);
        // Never returns null; this box stands in when super finds nothing.
        if (obj != null) {
            return obj;
        } else {
            return this;
        }
    }

    protected BaseItemBar getBar() {
        return null;
    }

    protected final void setup(String name) {
        boxName = name;
        layoutType = 1;
        if (allBoxes == null) {
            allBoxes = new ArrayList<>();
        }
        allBoxes.add(this);
    }

    @Override
    protected final void init() {
        super.init();
        BaseItemBar bar = getBar();
        boolean exitConstructor = false;
        if (bar == null) {
            System.out.println("BaseChoiceBox: " + boxName + " is null!");
            exitConstructor = true;
        } else if (bar.view == null) {
            System.out.println("BaseChoiceBox: " + boxName + " texture is null!");
            exitConstructor = true;
        }
        // If the bar or its view is null, setup is skipped and bars stays null, but
        // setVisible(false) below still runs.
        if (!exitConstructor) {
            bars = new BaseItemBar[bar.getPageCount()];
            listView = new com.hlge.lib.h.l(this, layoutType);
            listView.b(bar);
            listView.width = width;
            listView.height = height;
            d(bar);
            bar.x = 0.0F;
            bar.y = 0.0F;
            for (int i = 0; i < bars.length; i++) {
                bars[i] = createItem();
                bars[i].copyFrom(bar);
                bars[i].setPage(i);
                listView.c(bars[i]);
            }
            listView.a();
            c(listView);
            listView.setVisible(true);
        }
        setVisible(false);
    }

    protected BaseItemBar createItem() {
        return null;
    }

    /**
     * Runs the item animation, hides every other box and shows only this one.
     * isShowing blocks further calls until the callback resets it.
     *
     * @return true if the action started, false if it was already running.
     */
    public final boolean showBox() {
        boolean result = false;
        if (!isShowing) {
            isShowing = true;
            for (int i = 0; i < bars.length; i++) {
                bars[i].animateIn();
            }
            if (allBoxes != null) {
                // Every registered box, this one included, is hidden before this box alone
                // is shown.
                for (BaseChoiceBox box : allBoxes) {
                    if (box != null) {
                        box.setVisible(false);
                    }
                }
            }
            setVisible(true);
            // isShowing is cleared only when this callback finishes.
            GameUtils.registerCallback(new ChoiceBoxCloseAction(this, GameUtils.getInstance()));
            result = true;
        }
        return result;
    }
}
