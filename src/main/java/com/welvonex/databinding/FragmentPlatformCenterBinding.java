/*
 * Holds typed references to the fragment_platform_center layout, whose root is a ContentLayout
 * that is also exposed as contentLayout. The other six fields are children found by id: an image,
 * a LoadListView, a SwipeRefreshLayout, a SortView and two TextViews. inflate builds the layout
 * and passes its root to bind. bind looks up the children in a fixed order and throws on the first
 * one that is missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class FragmentPlatformCenterBinding implements ViewBinding {
    @NonNull
    private final ContentLayout rootView;

    @NonNull
    public final ContentLayout contentLayout;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LoadListView recyclerView;

    /**
     * The field and its id are spelled refreshlayout in lower case. Resource names are
     * case-sensitive, so this is a different id from the refreshLayout used in sibling layouts.
     */
    @NonNull
    public final SwipeRefreshLayout refreshlayout;

    @NonNull
    public final SortView sortView1;

    @NonNull
    public final TextView tvExRank;

    @NonNull
    public final TextView tvName;

    private FragmentPlatformCenterBinding(@NonNull ContentLayout rootView,
                                          @NonNull ContentLayout contentLayout, @NonNull ImageView ivTop,
                                          @NonNull LoadListView recyclerView, @NonNull SwipeRefreshLayout refreshlayout,
                                          @NonNull SortView sortView1, @NonNull TextView tvExRank,
                                          @NonNull TextView tvName) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivTop = ivTop;
        this.recyclerView = recyclerView;
        this.refreshlayout = refreshlayout;
        this.sortView1 = sortView1;
        this.tvExRank = tvExRank;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ContentLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlatformCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a binding whose root has no parent and no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlatformCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the ContentLayout root is returned and can be cast in bind.
        View root = inflater.inflate(R.layout.fragment_platform_center, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; otherwise addView is called on null
            // and throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlatformCenterBinding bind(@NonNull View rootView) {
        // On a missing view, break out and report the id that failed.
        int id;
        missingId: {
            // The root is reused as contentLayout without a lookup, so no id is tried for it. If
            // the root is not a ContentLayout, this throws ClassCastException before any child is
            // checked.
            ContentLayout contentLayout = (ContentLayout) rootView;

            // id is set before each lookup, so after a break it names the first absent child,
            // starting here with iv_top.
            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Uses the lower-case refreshlayout id; a layout that declares refreshLayout instead
            // would fail this lookup.
            id = R.id.refreshlayout;
            SwipeRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshlayout == null) {
                break missingId;
            }

            id = R.id.sort_view_1;
            SortView sortView1 = ViewBindings.findChildViewById(rootView, id);
            if (sortView1 == null) {
                break missingId;
            }

            id = R.id.tv_ex_rank;
            TextView tvExRank = ViewBindings.findChildViewById(rootView, id);
            if (tvExRank == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // rootView and contentLayout are the same object, so getRoot() and the contentLayout
            // field are interchangeable.
            return new FragmentPlatformCenterBinding((ContentLayout) rootView, contentLayout, ivTop,
                    recyclerView, refreshlayout, sortView1, tvExRank, tvName);
        }
        // Reports the resource name of the id that failed, for example the sort_view_1 entry when
        // only the SortView is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
