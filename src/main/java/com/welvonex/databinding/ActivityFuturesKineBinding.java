/*
 * Holds typed references to the views of one inflated activity_futures_kine layout: the root
 * LinearLayout plus nine child views, so callers do not repeat findViewById. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by ID in a
 * fixed order. It either returns a fully populated instance through the private constructor or
 * throws, naming the first ID it could not find. All references are final and set once, so an
 * instance always points at views from a single inflation.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.Futures.ui.view.ChartWebViewLayout;
import com.welvonex.R;

public final class ActivityFuturesKineBinding implements ViewBinding {
    /**
     * The same view object passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView changePercent;

    @NonNull
    public final ChartWebViewLayout chartLayout;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout linBack;

    @NonNull
    public final TextView pairDesc;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView subPrice;

    @NonNull
    public final TextView tvPairName;

    private ActivityFuturesKineBinding(@NonNull LinearLayout rootView, @NonNull TextView changePercent,
            @NonNull ChartWebViewLayout chartLayout, @NonNull ImageView imgBack, @NonNull ImageView ivLogo,
            @NonNull LinearLayout linBack, @NonNull TextView pairDesc, @NonNull TextView price,
            @NonNull TextView subPrice, @NonNull TextView tvPairName) {
        this.rootView = rootView;
        this.changePercent = changePercent;
        this.chartLayout = chartLayout;
        this.imgBack = imgBack;
        this.ivLogo = ivLogo;
        this.linBack = linBack;
        this.pairDesc = pairDesc;
        this.price = price;
        this.subPrice = subPrice;
        this.tvPairName = tvPairName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFuturesKineBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_* attributes have no parent to build LayoutParams
        // from, and the returned root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFuturesKineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // parent. A non-null parent is still passed so the root's layout parameters are built for
        // that parent type. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_futures_kine, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFuturesKineBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // id is assigned before each lookup, so after any break it still holds the ID that failed.
        // Because lookups run in this order, if both price and sub_price are absent, the error
        // names price.
        missingId: {
            id = R.id.change_percent;
            TextView changePercent = ViewBindings.findChildViewById(rootView, id);
            if (changePercent == null) {
                break missingId;
            }

            id = R.id.chart_layout;
            ChartWebViewLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
            if (chartLayout == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.lin_back;
            LinearLayout linBack = ViewBindings.findChildViewById(rootView, id);
            if (linBack == null) {
                break missingId;
            }

            id = R.id.pair_desc;
            TextView pairDesc = ViewBindings.findChildViewById(rootView, id);
            if (pairDesc == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.sub_price;
            TextView subPrice = ViewBindings.findChildViewById(rootView, id);
            if (subPrice == null) {
                break missingId;
            }

            id = R.id.tv_pair_name;
            TextView tvPairName = ViewBindings.findChildViewById(rootView, id);
            if (tvPairName == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The cast throws ClassCastException if
            // rootView is not a LinearLayout, since its type is not checked first.
            return new ActivityFuturesKineBinding((LinearLayout) rootView, changePercent, chartLayout, imgBack,
                    ivLogo, linBack, pairDesc, price, subPrice, tvPairName);
        }
        // getResourceName turns the failed ID into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException itself if the ID has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
