/*
 * Binds the three views of the continuity rate layout. inflate builds it from
 * R.layout.activity_btc_continuity_rate, and bind looks up the title bar, tab strip and pager
 * before passing them to the private constructor. An id that is not found stops bind with a
 * NullPointerException naming that id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ChildHackyViewPager;

public final class ActivityBtcContinuityRateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseTitle baseTitle;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ChildHackyViewPager viewPager;

    /**
     * Called only by bind, once all three lookups have succeeded.
     */
    private ActivityBtcContinuityRateBinding(@NonNull LinearLayout rootView,
            @NonNull BaseTitle baseTitle, @NonNull SlidingTabLayout tabLayout,
            @NonNull ChildHackyViewPager viewPager) {
        this.rootView = rootView;
        this.baseTitle = baseTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBtcContinuityRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBtcContinuityRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root, which bind needs; parent is used
        // only for layout params.
        View root = inflater.inflate(R.layout.activity_btc_continuity_rate, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBtcContinuityRateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // base_title is read from the klinechart library's R class. The lookup finds the
            // BaseTitle only if that constant matches the id this layout assigns.
            id = com.github.fujianlian.klinechart.R.id.base_title;
            BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
            if (baseTitle == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // If view_pager is absent, id keeps R.id.view_pager and the exception message ends
            // with id/view_pager.
            id = R.id.view_pager;
            ChildHackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type throws ClassCastException.
            return new ActivityBtcContinuityRateBinding((LinearLayout) rootView, baseTitle,
                    tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
