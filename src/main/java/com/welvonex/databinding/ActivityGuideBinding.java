/*
 * Binds activity_guide by requiring that its root LinearLayout contains a HackyViewPager under
 * guide_view_pager, and exposes both the root and that pager.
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
import com.xh.lib.view.HackyViewPager;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HackyViewPager guideViewPager;

    private ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull HackyViewPager guideViewPager) {
        this.rootView = rootView;
        this.guideViewPager = guideViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and nothing is attached, so the returned root is detached and gets no
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the root itself. Attaching, if
        // requested, happens in the addView call below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.guide_view_pager;
            HackyViewPager guideViewPager = ViewBindings.findChildViewById(rootView, id);
            if (guideViewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new ActivityGuideBinding((LinearLayout) rootView, guideViewPager);
        }
        // This is reached only when guide_view_pager was not found, because the block has a single
        // break. The message therefore always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
