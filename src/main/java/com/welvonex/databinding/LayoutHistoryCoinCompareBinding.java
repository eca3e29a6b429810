/*
 * Wraps a layout whose root is an ItemScrollView, keeping that root and eight TextViews found
 * under it by id. bind casts the root once and stores it twice, as the private root and as
 * headerScrollview. It then checks the eight ids in order, and any absent one ends in a
 * NullPointerException naming it. The inflate overloads only create the view tree and delegate to
 * bind.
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

public final class LayoutHistoryCoinCompareBinding implements ViewBinding {
    /**
     * This is the same object as headerScrollview, because bind passes the root view for both.
     */
    @NonNull
    private final ItemScrollView rootView;

    /**
     * Not looked up by id: bind takes it from the root view itself, so it is set whenever bind
     * returns.
     */
    @NonNull
    public final ItemScrollView headerScrollview;

    @NonNull
    public final TextView tv7dHighPrice;

    @NonNull
    public final TextView tv7dLowPrice;

    @NonNull
    public final TextView tvHistoryLowPrice;

    @NonNull
    public final TextView tvHistoryTopPrice;

    @NonNull
    public final TextView tvInitPrice;

    @NonNull
    public final TextView tvLow24hPrice;

    @NonNull
    public final TextView tvPayBack;

    @NonNull
    public final TextView tvTop24hPrice;

    private LayoutHistoryCoinCompareBinding(@NonNull ItemScrollView rootView,
            @NonNull ItemScrollView headerScrollview, @NonNull TextView tv7dHighPrice, @NonNull TextView tv7dLowPrice,
            @NonNull TextView tvHistoryLowPrice, @NonNull TextView tvHistoryTopPrice, @NonNull TextView tvInitPrice,
            @NonNull TextView tvLow24hPrice, @NonNull TextView tvPayBack, @NonNull TextView tvTop24hPrice) {
        this.rootView = rootView;
        this.headerScrollview = headerScrollview;
        this.tv7dHighPrice = tv7dHighPrice;
        this.tv7dLowPrice = tv7dLowPrice;
        this.tvHistoryLowPrice = tvHistoryLowPrice;
        this.tvHistoryTopPrice = tvHistoryTopPrice;
        this.tvInitPrice = tvInitPrice;
        this.tvLow24hPrice = tvLow24hPrice;
        this.tvPayBack = tvPayBack;
        this.tvTop24hPrice = tvTop24hPrice;
    }

    @Override
    @NonNull
    public ItemScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHistoryCoinCompareBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the returned tree has no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHistoryCoinCompareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root rather than the parent. The parent
        // still supplies layout params, and attaching happens through addView below only when
        // asked.
        View root = inflater.inflate(R.layout.layout_history_coin_compare, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHistoryCoinCompareBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type throws
            // ClassCastException at once instead of the missing-view exception.
            ItemScrollView headerScrollview = (ItemScrollView) rootView;

            // Lookups run in declaration order, so if tv_7d_high_price and tv_pay_back are both
            // absent, only tv_7d_high_price is reported.
            id = R.id.tv_7d_high_price;
            TextView tv7dHighPrice = ViewBindings.findChildViewById(rootView, id);
            if (tv7dHighPrice == null) {
                break missingId;
            }

            id = R.id.tv_7d_low_price;
            TextView tv7dLowPrice = ViewBindings.findChildViewById(rootView, id);
            if (tv7dLowPrice == null) {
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

            id = R.id.tv_low_24h_price;
            TextView tvLow24hPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLow24hPrice == null) {
                break missingId;
            }

            id = R.id.tv_pay_back;
            TextView tvPayBack = ViewBindings.findChildViewById(rootView, id);
            if (tvPayBack == null) {
                break missingId;
            }

            id = R.id.tv_top_24h_price;
            TextView tvTop24hPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTop24hPrice == null) {
                break missingId;
            }

            // Passing the root twice means getRoot() and headerScrollview always return the same
            // view.
            return new LayoutHistoryCoinCompareBinding((ItemScrollView) rootView, headerScrollview, tv7dHighPrice,
                    tv7dLowPrice, tvHistoryLowPrice, tvHistoryTopPrice, tvInitPrice, tvLow24hPrice, tvPayBack,
                    tvTop24hPrice);
        }
        // For example, a layout without tv_7d_high_price gives "Missing required view with ID:
        // com.welvonex:id/tv_7d_high_price".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
