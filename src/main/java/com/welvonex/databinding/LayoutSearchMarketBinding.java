/*
 * Binds a LinearLayout that holds three TextViews and exposes them as final fields next to the
 * private root. bind resolves the three IDs in a fixed order and returns the binding only when all
 * are present. The inflate overloads are thin wrappers that first create the views and then call
 * bind.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

/**
 * Binding for the layout_search_market.xml layout file.
 */
public final class LayoutSearchMarketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBaidu;

    @NonNull
    public final TextView tvGoogle;

    @NonNull
    public final TextView tvTime;

    private LayoutSearchMarketBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaidu,
            @NonNull TextView tvGoogle, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvBaidu = tvBaidu;
        this.tvGoogle = tvGoogle;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is non-null, it supplies layout params. With attachToParent true, parent
        // must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_search_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchMarketBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_baidu;
            TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
            if (tvBaidu == null) {
                break missingId;
            }

            id = R.id.tv_google;
            TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoogle == null) {
                break missingId;
            }

            // This is the third and last lookup, so reaching the return below means all three
            // views were found.
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new LayoutSearchMarketBinding((LinearLayout) rootView, tvBaidu, tvGoogle,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
