/*
 * Fades a header view in and out as a sibling ViewPager moves inside a CoordinatorLayout. The
 * layout calls onDependentViewChanged each time the pager moves. Alpha comes from the current
 * offset compared with the largest offset kept in deltaY.
 */
package com.welvonex.coindetail.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.xh.lib.utils.Utils;

public class CoinDetailsHeaderBehavior extends CoordinatorLayout.Behavior<View> {

    private float deltaY;

    public CoinDetailsHeaderBehavior() {
        init();
    }

    public CoinDetailsHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
    }


    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Only a ViewPager sibling makes the layout call onDependentViewChanged.
        return dependency instanceof ViewPager;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        float y = dependency.getY() - child.getHeight() - Utils.dip2px(250.0F);
        // Remember the largest distance seen so the header fades out proportionally
        if (deltaY == 0 || deltaY < y) {
            deltaY = y;
        }
        float v = y < 0 ? 0 : y;
        // Example: a first offset of 400 sets deltaY to 400 and alpha to 0. A later offset of 100
        // gives 1 - 100/400 = 0.75. Negative offsets clamp to 0, giving alpha 1.
        float alpha = 1 - v / deltaY;
        child.setAlpha(alpha);
        return true;
    }

}
