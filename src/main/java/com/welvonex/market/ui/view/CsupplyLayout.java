package com.welvonex.market.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Container of the stablecoin circulating-supply section in the stablecoin list header.
 */
public class CsupplyLayout extends LinearLayout {

    public CsupplyLayout(Context context) {
        this(context, null);
    }

    public CsupplyLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
