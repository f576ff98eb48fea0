/*
 * Shows a paged row of item slots. init finds the slot children by itemNames, and setPage maps
 * each slot to a global item index. A press on a slot records that index in hit, and touchUp
 * passes it to onSlotReleased. copyFrom clones a bar's slots so one bar per page can be built from
 * a template.
 */
package com.rensavio.topgame.nailmakeup.tools;

import com.hlge.lib.ui.Component;

public class BaseItemBar extends Component {
    /**
     * Total item count across all pages, as set by setItems; it can exceed the number of slots.
     */
    public int itemCount;
    /**
     * -1 means no slot is pressed. hit(x, y) sets it, and touchUp(x, y) uses it and resets it.
     */
    protected int selectedSlot = -1;
    protected Component[] items;
    protected String[] itemNames;

    public BaseItemBar(Component parent) {
        super(parent);
    }

    @Override
    public final Component hit(float x, float y) {
        Component obj = super.hit(x, y), returnValue = this;
        if (obj != null) {
            returnValue = obj;
            boolean flag = false;
            for (int i = 0; i < items.length; i++) {
                if (items[i] == null) {
                    System.out.println("BaseItemBar: " + name + "objs[" + i + "] is null!");
                } else if (obj.name.equals(items[i].name)) {
                    // C holds the page set by setPage. For a slot named "tattoo01" on page 2 with
                    // 3 slots, the result is 1 + 2 * 3 = 7.
                    selectedSlot = GameUtils.parseTrailingInt(obj.name) + C * items.length;
                    flag = true;
                    break;
                }
            }
            if (flag) {
                // On a matched slot, the bar itself is returned instead of the child.
                returnValue = this;
            }
        }
        return returnValue;
    }

    protected void onSlotReleased() {

    }

    public final void setPage(int index) {
        C = index;
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                // With 3 slots, page 2 covers items 6, 7 and 8; slots past itemCount are hidden.
                final int newIndex = items.length * index + i;
                if (newIndex < itemCount) {
                    GameUtils.setComponentState(items[i], new int[]{newIndex});
                } else {
                    items[i].setVisible(false);
                }
            }
        }
    }

    public final void setItems(int size, String... objNames) {
        itemNames = objNames;
        itemCount = size;
    }

    public final void copyFrom(BaseItemBar source) {
        super.a(source);
        setRotation(0.0F);
        if (source.items != null) {
            items = new Component[source.items.length];
            for (int i = 0; i < items.length; i++) {
                // A null slot in the source stays null in the copy, and hit later logs it.
                if (source.items[i] != null) {
                    items[i] = new Component(this);
                    items[i].a(source.items[i]);
                    c(items[i]);
                }
            }
        }
    }

    @Override
    protected final void init() {
        super.init();
        if (itemNames != null) {
            items = new Component[itemNames.length];
            for (int i = 0; i < items.length; i++) {
                items[i] = findChild(itemNames[i]);
                // A child that is not found leaves a null slot, which hit skips with a log
                // message.
                if (items[i] == null) {
                    System.out.println(itemNames[i] + " is null!");
                } else {
                    GameUtils.setComponentState(items[i], new int[]{i});
                }
            }
        }
    }

    @Override
    public final boolean touchUp(float pX, float pY) {
        // onSlotReleased fires only if hit matched a slot, and the slot is reset either way so a
        // later release does not repeat it.
        if (selectedSlot >= 0) {
            onSlotReleased();
        }
        selectedSlot = -1;
        return super.touchUp(pX, pY);
    }

    public final void animateIn() {
        for (int i = 0; i < items.length; i++) {
            GameUtils.addScaleFlash(items[i], 0.1F, 1.0F, 0.08F);
        }
    }

    public final int getPageCount() {
        // Needs items set by init or copyFrom. With 20 items and 3 slots, ceil(20 / 3.0) = 7
        // pages.
        return (int) (Math.ceil(itemCount / (double) items.length));
    }
}
