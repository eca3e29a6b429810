/*
 * LinearLayout subclass that adds no behaviour; its two constructors let it be built in code or
 * inflated from XML.
 */
package com.welvonex.index.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IndexHeaderView extends LinearLayout {
    public IndexHeaderView(Context context) {
        super(context);
    }

    public IndexHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
