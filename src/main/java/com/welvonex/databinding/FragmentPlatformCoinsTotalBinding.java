/*
 * Holds typed references to the fragment_platform_coins_total layout, whose root is a
 * SwipeRefreshLayout that is also exposed as refreshLayout. Below it, the object binds a
 * ContentLayout, a RecyclerView and a RankSubTitleLayout. inflate builds the layout and delegates
 * to bind. bind resolves the three children in order and throws on the first one missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.rank.ui.RankSubTitleLayout;
import com.xh.lib.view.ContentLayout;

public final class FragmentPlatformCoinsTotalBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ContentLayout innerContent;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the same object as rootView, because the layout's root is the refresh layout itself.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RankSubTitleLayout subTitle;

    private FragmentPlatformCoinsTotalBinding(@NonNull SwipeRefreshLayout rootView,
                                              @NonNull ContentLayout innerContent, @NonNull RecyclerView recyclerView,
                                              @NonNull SwipeRefreshLayout refreshLayout,
                                              @NonNull RankSubTitleLayout subTitle) {
        this.rootView = rootView;
        this.innerContent = innerContent;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.subTitle = subTitle;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlatformCoinsTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlatformCoinsTotalBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the SwipeRefreshLayout root as the return value, which bind casts twice.
        View root = inflater.inflate(R.layout.fragment_platform_coins_total, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlatformCoinsTotalBinding bind(@NonNull View rootView) {
        // On a missing view, break out and report the id that failed.
        int id;
        // After a break, id holds the first child id that was not found: inner_content,
        // recyclerView or sub_title.
        missingId: {
            id = R.id.inner_content;
            ContentLayout innerContent = ViewBindings.findChildViewById(rootView, id);
            if (innerContent == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is reused as refreshLayout without a lookup and id is not changed here. A
            // failure on sub_title therefore still reports sub_title, and a root of another type
            // throws ClassCastException at this cast.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.sub_title;
            RankSubTitleLayout subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            // rootView and refreshLayout passed here are the same view.
            return new FragmentPlatformCoinsTotalBinding((SwipeRefreshLayout) rootView, innerContent,
                    recyclerView, refreshLayout, subTitle);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
