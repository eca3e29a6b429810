/*
 * Wraps activity_institution and exposes its root LinearLayout with an AppBarLayout, a BaseTitle,
 * a CollapsingToolbarLayout, two ContentLayout views, a LoadListView and a SwipeRefreshLayout.
 * inflate creates the tree and calls bind. bind resolves the seven children in a fixed order and
 * reports the first one that is absent. The BaseTitle ID comes from a different R class than the
 * others, so that lookup succeeds only if both classes give base_title the same value.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityInstitutionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BaseTitle baseTitle;

    @NonNull
    public final CollapsingToolbarLayout collBar;

    /**
     * This has the same type as outContent, so the two are told apart only by their IDs,
     * content_layout and out_content.
     */
    @NonNull
    public final ContentLayout contentLayout;

    @NonNull
    public final ContentLayout outContent;

    @NonNull
    public final LoadListView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private ActivityInstitutionBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull BaseTitle baseTitle, @NonNull CollapsingToolbarLayout collBar,
            @NonNull ContentLayout contentLayout, @NonNull ContentLayout outContent,
            @NonNull LoadListView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.baseTitle = baseTitle;
        this.collBar = collBar;
        this.contentLayout = contentLayout;
        this.outContent = outContent;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and nothing is attached, so the root is returned detached and without
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the root itself. Any given parent only supplies
        // layout parameters until addView attaches it below.
        View root = inflater.inflate(R.layout.activity_institution, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInstitutionBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // id is set before each lookup, so a break leaves the failing ID for the message. With
        // several views missing, the earliest in this order is the one reported.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // base_title is read from the klinechart library's R class, not com.welvonex.R.
            id = com.github.fujianlian.klinechart.R.id.base_title;
            BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
            if (baseTitle == null) {
                break missingId;
            }

            id = R.id.coll_bar;
            CollapsingToolbarLayout collBar = ViewBindings.findChildViewById(rootView, id);
            if (collBar == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.out_content;
            ContentLayout outContent = ViewBindings.findChildViewById(rootView, id);
            if (outContent == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // This is reached only when all seven lookups succeed. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityInstitutionBinding((LinearLayout) rootView, appBar, baseTitle, collBar, contentLayout,
                    outContent, recyclerView, refreshLayout);
        }
        // For example, a layout without refresh_layout passes the first six lookups, then breaks
        // with id equal to R.id.refresh_layout, and that name appears in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
