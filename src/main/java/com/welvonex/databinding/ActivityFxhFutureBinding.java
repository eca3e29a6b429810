/*
 * Holds typed references into activity_fxh_future: a BaseTitle, a TabLayout, a HackyViewPager and
 * the root LinearLayout. The root is exposed twice, through getRoot and through rootContainer.
 * Each inflate overload creates the tree and defers to bind. bind looks up the three children by
 * ID and throws with the first ID that is missing.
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
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.HackyViewPager;

public final class ActivityFxhFutureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseTitle baseTitle;

    @NonNull
    public final TabLayout indexTab;

    /**
     * This is the same object as the one getRoot returns, so both names reach a single
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final HackyViewPager viewPager;

    private ActivityFxhFutureBinding(@NonNull LinearLayout rootView, @NonNull BaseTitle baseTitle,
            @NonNull TabLayout indexTab, @NonNull LinearLayout rootContainer, @NonNull HackyViewPager viewPager) {
        this.rootView = rootView;
        this.baseTitle = baseTitle;
        this.indexTab = indexTab;
        this.rootContainer = rootContainer;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFxhFutureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFxhFutureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is always false here, so inflate returns the layout root and not the parent.
        // The parent, if given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_fxh_future, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFxhFutureBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // Each lookup stores its ID in id first, so a failed lookup leaves that ID in place for
        // the message below.
        missingId: {
            // This ID is read from the klinechart library's R class, not com.welvonex.R. The view is
            // found only if the layout's base_title resolves to that same value.
            id = com.github.fujianlian.klinechart.R.id.base_title;
            BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
            if (baseTitle == null) {
                break missingId;
            }

            id = R.id.index_tab;
            TabLayout indexTab = ViewBindings.findChildViewById(rootView, id);
            if (indexTab == null) {
                break missingId;
            }

            // No lookup is made because the container is the root itself. This step cannot break
            // out and leaves id unchanged. It throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.viewPager;
            HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityFxhFutureBinding((LinearLayout) rootView, baseTitle, indexTab, rootContainer,
                    viewPager);
        }
        // If index_tab is absent, id still holds R.id.index_tab here and the exception text ends
        // with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
