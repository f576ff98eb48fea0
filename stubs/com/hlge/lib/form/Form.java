/* Stand-in for the 2D engine's form: a top-level component. */
package com.hlge.lib.form;

import com.hlge.lib.ui.Component;

public class Form extends Component {
    public Form(Component parent) {
        super(parent);
    }
}
