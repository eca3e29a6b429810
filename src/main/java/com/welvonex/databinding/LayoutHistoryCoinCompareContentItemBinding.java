/*
 * Holds an ItemScrollView root and eight TextViews looked up under it by id. bind searches for the
 * ids in a fixed order, and the first absent one stops the search and leads to a
 * NullPointerException carrying its resource name. Otherwise all nine views go to the private
 * constructor. The two inflate methods create the tree from the layout resource and always finish
 * in bind.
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

public final class LayoutHistoryCoinCompareContentItemBinding implements ViewBinding {
    /**
     * Unlike the child fields, the root is not looked up: it is the view given to bind, cast when
     * the binding is built.
     */
    @NonNull
    private final ItemScrollView rootView;

    @NonNull
    public final TextView tv7dLowPrice;

    @NonNull
    public final TextView tv7dTopPrice;

    @NonNull
    public final TextView tvHighPrice;

    @NonNull
    public final TextView tvHistoryLowPrice;

    @NonNull
    public final TextView tvHistoryTopPrice;

    @NonNull
    public final TextView tvInitPrice;

    @NonNull
    public final TextView tvLowPrice;

    @NonNull
    public final TextView tvPayBack;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view.
     */
    private LayoutHistoryCoinCompareContentItemBinding(@NonNull ItemScrollView rootView,
            @NonNull TextView tv7dLowPrice, @NonNull TextView tv7dTopPrice, @NonNull TextView tvHighPrice,
            @NonNull TextView tvHistoryLowPrice, @NonNull TextView tvHistoryTopPrice, @NonNull TextView tvInitPrice,
            @NonNull TextView tvLowPrice, @NonNull TextView tvPayBack) {
        this.rootView = rootView;
        this.tv7dLowPrice = tv7dLowPrice;
        this.tv7dTopPrice = tv7dTopPrice;
        this.tvHighPrice = tvHighPrice;
        this.tvHistoryLowPrice = tvHistoryLowPrice;
        this.tvHistoryTopPrice = tvHistoryTopPrice;
        this.tvInitPrice = tvInitPrice;
        this.tvLowPrice = tvLowPrice;
        this.tvPayBack = tvPayBack;
    }

    @Override
    @NonNull
    public ItemScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHistoryCoinCompareContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHistoryCoinCompareContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root. Passing true would return the
        // parent instead, which bind could not treat as this layout's root.
        View root = inflater.inflate(R.layout.layout_history_coin_compare_content_item, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHistoryCoinCompareContentItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A lookup that returns null breaks to the code after this block and leaves id set to that
        // lookup's id. Reaching the return means all eight lookups succeeded.
        missingId: {
            id = R.id.tv_7d_low_price;
            TextView tv7dLowPrice = ViewBindings.findChildViewById(rootView, id);
            if (tv7dLowPrice == null) {
                break missingId;
            }

            id = R.id.tv_7d_top_price;
            TextView tv7dTopPrice = ViewBindings.findChildViewById(rootView, id);
            if (tv7dTopPrice == null) {
                break missingId;
            }

            id = R.id.tv_high_price;
            TextView tvHighPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvHighPrice == null) {
                break missingId;
            }

            id = R.id.tv_history_low_price;
            TextView tvHistoryLowPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryLowPrice == null) {
                break missingId;
            }

            id = R.id.tv_history_top_price;
            TextView tvHistoryTopPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTopPrice == null) {
                break missingId;
            }

            id = R.id.tv_init_price;
            TextView tvInitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvInitPrice == null) {
                break missingId;
            }

            id = R.id.tv_low_price;
            TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLowPrice == null) {
                break missingId;
            }

            id = R.id.tv_pay_back;
            TextView tvPayBack = ViewBindings.findChildViewById(rootView, id);
            if (tvPayBack == null) {
                break missingId;
            }

            // The root is cast only here, after the lookups, so a wrong root type shows up as
            // ClassCastException only when every child was found.
            return new LayoutHistoryCoinCompareContentItemBinding((ItemScrollView) rootView, tv7dLowPrice, tv7dTopPrice,
                    tvHighPrice, tvHistoryLowPrice, tvHistoryTopPrice, tvInitPrice, tvLowPrice, tvPayBack);
        }
        // The exception names only the first id that was not found, such as
        // "com.welvonex:id/tv_7d_low_price".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
