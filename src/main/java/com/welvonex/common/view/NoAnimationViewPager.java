/*
 * Sends every one-argument setCurrentItem call to the two-argument form with smoothScroll false,
 * so the page switches in one step; the two-argument form keeps ViewPager's own behaviour.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose page changes jump without the scroll animation.
 */
public class NoAnimationViewPager extends ViewPager {

    public NoAnimationViewPager(Context context) {
        super(context);
    }

    public NoAnimationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
