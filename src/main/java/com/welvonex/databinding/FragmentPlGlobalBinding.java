/*
 * Holds typed references to the views of the fragment_pl_global layout, whose root is a
 * NestedScrollView. An instance comes either from inflate, which builds the layout and passes its
 * root to bind, or from bind on a root that is already inflated. bind looks up seven child views
 * by id in a fixed order and throws on the first one that is missing. As a result, every public
 * field is non-null once an instance exists, and the object keeps no state beyond these
 * references.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class FragmentPlGlobalBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ContentLayout contentLayout;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final SortView percentSort;

    @NonNull
    public final LoadListView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final SortView volumeSort;

    private FragmentPlGlobalBinding(@NonNull NestedScrollView rootView,
                                    @NonNull ContentLayout contentLayout, @NonNull Guideline guideline1,
                                    @NonNull SortView percentSort, @NonNull LoadListView recyclerView,
                                    @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvTitle,
                                    @NonNull SortView volumeSort) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.guideline1 = guideline1;
        this.percentSort = percentSort;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
        this.volumeSort = volumeSort;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlGlobalBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root gets no parent layout params and stays
        // detached. The caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlGlobalBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root instead
        // of the parent, and bind can use that root. When a parent is given, it still supplies the
        // layout params.
        View root = inflater.inflate(R.layout.fragment_pl_global, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent. With a null parent, addView is called
            // on null and throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlGlobalBinding bind(@NonNull View rootView) {
        // On a missing view, break out and report the id that failed.
        int id;
        // id always holds the last id tried, so after a break it names the first child that was
        // not found. If several views are absent, the order of the lookups below decides which one
        // is reported.
        missingId: {
            id = R.id.content_layout;
            // findChildViewById searches only the root's descendants, not the root itself, so each
            // of these ids must sit on a child view.
            ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.percent_sort;
            SortView percentSort = ViewBindings.findChildViewById(rootView, id);
            if (percentSort == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.volume_sort;
            SortView volumeSort = ViewBindings.findChildViewById(rootView, id);
            if (volumeSort == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a
            // NestedScrollView, for example a view inflated from another layout.
            return new FragmentPlGlobalBinding((NestedScrollView) rootView, contentLayout, guideline1,
                    percentSort, recyclerView, refreshLayout, tvTitle, volumeSort);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
