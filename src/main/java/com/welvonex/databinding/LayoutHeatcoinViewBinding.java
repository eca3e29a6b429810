/*
 * Holds typed references to a FrameLayout root and five views found under it by id: a
 * LinearLayout, a HeatCoinChart and three TextViews. The inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up each id in a fixed order and
 * either builds the binding or throws, naming the first id that is absent. Every field is final
 * and set once, so a binding always refers to the tree it was built from.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.HeatCoinChart;

public final class LayoutHeatcoinViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llTimeContainer;

    @NonNull
    public final HeatCoinChart socialTradeChart;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDataType;

    @NonNull
    public final TextView tvHolderTime;

    /**
     * Private, so instances come only from bind, which passes only views whose lookups returned
     * non-null.
     */
    private LayoutHeatcoinViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llTimeContainer,
            @NonNull HeatCoinChart socialTradeChart, @NonNull TextView tvCount, @NonNull TextView tvDataType,
            @NonNull TextView tvHolderTime) {
        this.rootView = rootView;
        this.llTimeContainer = llTimeContainer;
        this.socialTradeChart = socialTradeChart;
        this.tvCount = tvCount;
        this.tvDataType = tvDataType;
        this.tvHolderTime = tvHolderTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeatcoinViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeatcoinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can create layout params for the root. attachToRoot
        // is false so the call returns the inflated root rather than the parent, and attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.layout_heatcoin_view, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeatcoinViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block and skips the return, so control reaches the
        // throw with id holding the id that was not found.
        missingId: {
            id = R.id.ll_time_container;
            LinearLayout llTimeContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTimeContainer == null) {
                break missingId;
            }

            id = R.id.social_trade_chart;
            HeatCoinChart socialTradeChart = ViewBindings.findChildViewById(rootView, id);
            if (socialTradeChart == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_data_type;
            TextView tvDataType = ViewBindings.findChildViewById(rootView, id);
            if (tvDataType == null) {
                break missingId;
            }

            id = R.id.tv_holder_time;
            TextView tvHolderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHolderTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a FrameLayout, even when
            // all five children were found.
            return new LayoutHeatcoinViewBinding((FrameLayout) rootView, llTimeContainer, socialTradeChart, tvCount,
                    tvDataType, tvHolderTime);
        }
        // The name has the "package:type/entry" form, for example "com.welvonex:id/tv_count" when
        // tv_count is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
