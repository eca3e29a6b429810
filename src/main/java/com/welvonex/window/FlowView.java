/*
 * LinearLayout subclass with a single context constructor and no behaviour of its own.
 */
package com.welvonex.window;

import android.content.Context;
import android.widget.LinearLayout;

public class FlowView extends LinearLayout {

    public FlowView(Context context) {
        super(context);
    }
}
