package com.welvonex.dex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical section of the DEX exchange details page; the page fills it with its own rows.
 */
public class DexInfoLayout extends LinearLayout {

    public DexInfoLayout(Context context) {
        this(context, null);
    }

    public DexInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
