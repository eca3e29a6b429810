/*
 * Binds a layout whose root is an ItemScrollView, exposing that root a second time as scrollView
 * along with eight TextViews found by id. inflate creates the tree and calls bind. bind casts the
 * root first and then checks the ids in order, so the binding exists only when all of them are
 * present. A missing id produces a NullPointerException whose message carries that id's resource
 * name.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.ItemScrollView;

public final class LayoutHistoryCompareItemBinding implements ViewBinding {
    /**
     * Refers to the same view as scrollView; getRoot returns it.
     */
    @NonNull
    private final ItemScrollView rootView;

    /**
     * Taken from the bound root itself rather than from a lookup, so it can never be the cause of
     * the missing-view exception.
     */
    @NonNull
    public final ItemScrollView scrollView;

    @NonNull
    public final TextView tv24hHigh;

    @NonNull
    public final TextView tv24hLow;

    @NonNull
    public final TextView tv7dHigh;

    @NonNull
    public final TextView tv7dLow;

    @NonNull
    public final TextView tvHistoryLow;

    @NonNull
    public final TextView tvHistoryTop;

    @NonNull
    public final TextView tvInitPrice;

    @NonNull
    public final TextView tvPayBack;

    private LayoutHistoryCompareItemBinding(@NonNull ItemScrollView rootView, @NonNull ItemScrollView scrollView,
            @NonNull TextView tv24hHigh, @NonNull TextView tv24hLow, @NonNull TextView tv7dHigh,
            @NonNull TextView tv7dLow, @NonNull TextView tvHistoryLow, @NonNull TextView tvHistoryTop,
            @NonNull TextView tvInitPrice, @NonNull TextView tvPayBack) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.tv24hHigh = tv24hHigh;
        this.tv24hLow = tv24hLow;
        this.tv7dHigh = tv7dHigh;
        this.tv7dLow = tv7dLow;
        this.tvHistoryLow = tvHistoryLow;
        this.tvHistoryTop = tvHistoryTop;
        this.tvInitPrice = tvInitPrice;
        this.tvPayBack = tvPayBack;
    }

    @Override
    @NonNull
    public ItemScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHistoryCompareItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached tree whose root has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHistoryCompareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated root, not the parent. The parent,
        // when given, only supplies layout params unless attachToParent adds the root to it below.
        View root = inflater.inflate(R.layout.layout_history_compare_item, parent, false);
        // Calls addView on parent, so a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHistoryCompareItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Cast before the lookups, so a root that is not an ItemScrollView fails with
            // ClassCastException before any id is checked.
            ItemScrollView scrollView = (ItemScrollView) rootView;

            // If tv_24h_high is found but tv_24h_low is not, id is R.id.tv_24h_low at the break
            // and the message names tv_24h_low.
            id = R.id.tv_24h_high;
            TextView tv24hHigh = ViewBindings.findChildViewById(rootView, id);
            if (tv24hHigh == null) {
                break missingId;
            }

            id = R.id.tv_24h_low;
            TextView tv24hLow = ViewBindings.findChildViewById(rootView, id);
            if (tv24hLow == null) {
                break missingId;
            }

            id = R.id.tv_7d_high;
            TextView tv7dHigh = ViewBindings.findChildViewById(rootView, id);
            if (tv7dHigh == null) {
                break missingId;
            }

            id = R.id.tv_7d_low;
            TextView tv7dLow = ViewBindings.findChildViewById(rootView, id);
            if (tv7dLow == null) {
                break missingId;
            }

            id = R.id.tv_history_low;
            TextView tvHistoryLow = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryLow == null) {
                break missingId;
            }

            id = R.id.tv_history_top;
            TextView tvHistoryTop = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTop == null) {
                break missingId;
            }

            id = R.id.tv_init_price;
            TextView tvInitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvInitPrice == null) {
                break missingId;
            }

            id = R.id.tv_pay_back;
            TextView tvPayBack = ViewBindings.findChildViewById(rootView, id);
            if (tvPayBack == null) {
                break missingId;
            }

            // The same root object fills both the root and scrollView parameters.
            return new LayoutHistoryCompareItemBinding((ItemScrollView) rootView, scrollView, tv24hHigh, tv24hLow,
                    tv7dHigh, tv7dLow, tvHistoryLow, tvHistoryTop, tvInitPrice, tvPayBack);
        }
        // For example, "com.welvonex:id/tv_24h_high" when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
