/*
 * Holds typed references to the fragment_plate layout, whose root is a ContentLayout that also
 * fills the contentLayout field. Below that root it binds a RecyclerView and a SwipeRefreshLayout.
 * inflate builds the layout and hands its root to bind. bind checks the two children in order and
 * throws on the first one it cannot find.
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
import com.xh.lib.view.ContentLayout;

public final class FragmentPlateBinding implements ViewBinding {
    @NonNull
    private final ContentLayout rootView;

    @NonNull
    public final ContentLayout contentLayout;

    @NonNull
    public final RecyclerView rcvRelateCoin;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private FragmentPlateBinding(@NonNull ContentLayout rootView,
                                 @NonNull ContentLayout contentLayout, @NonNull RecyclerView rcvRelateCoin,
                                 @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.rcvRelateCoin = rcvRelateCoin;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ContentLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlateBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding; the caller is responsible for adding getRoot() to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlateBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root, which bind needs.
        // Attaching, when asked for, is done separately below.
        View root = inflater.inflate(R.layout.fragment_plate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlateBinding bind(@NonNull View rootView) {
        // On a missing view, break out and report the id that failed.
        int id;
        missingId: {
            // contentLayout is the root itself, not a child, so it is cast instead of looked up.
            // No id is tried for it, so it can never be the view reported as missing.
            ContentLayout contentLayout = (ContentLayout) rootView;

            id = R.id.rcv_relate_coin;
            RecyclerView rcvRelateCoin = ViewBindings.findChildViewById(rootView, id);
            if (rcvRelateCoin == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // rootView and contentLayout are the same object here, so getRoot() and the
            // contentLayout field refer to one view.
            return new FragmentPlateBinding((ContentLayout) rootView, contentLayout, rcvRelateCoin,
                    refreshLayout);
        }
        // Reached only through a break; id is then either rcv_relate_coin or refreshLayout,
        // whichever was tried first and failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
