/* Stand-in for the 2D engine's view of a component: it keeps the shown state (frame). */
package com.hlge.lib.ui;

public class StateView {
    public short state;

    public StateView() {
    }

    public StateView(StateView source) {
        state = source.state;
    }

    /** Property 4 is the shown state. */
    public void setProperty(byte id, short[] values) {
        if (id == 4 && values.length > 0) {
            state = values[0];
        }
    }
}
