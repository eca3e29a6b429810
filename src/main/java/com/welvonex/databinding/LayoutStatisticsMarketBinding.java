/*
 * Binds the layout_statistics_market layout: a LinearLayout root with an FxhLineChart and two
 * TextViews. The inflate overloads inflate the layout and pass the root to bind, which can also be
 * called on an already inflated view. bind checks the three IDs in order and throws a
 * NullPointerException naming the first one missing, so a returned binding has every view set.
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
import com.welvonex.discover.ui.view.FxhLineChart;

public final class LayoutStatisticsMarketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FxhLineChart marketChart;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvVolume;

    private LayoutStatisticsMarketBinding(@NonNull LinearLayout rootView,
            @NonNull FxhLineChart marketChart, @NonNull TextView tvPercent,
            @NonNull TextView tvVolume) {
        this.rootView = rootView;
        this.marketChart = marketChart;
        this.tvPercent = tvPercent;
        this.tvVolume = tvVolume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStatisticsMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStatisticsMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes inflate return this layout's root; attaching follows
        // separately when asked for.
        View root = inflater.inflate(R.layout.layout_statistics_market, parent, false);
        // Attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStatisticsMarketBinding bind(@NonNull View rootView) {
        // After a break, id holds the ID of the view that was not found.
        int id;
        // The chart is checked first, so a layout missing both market_chart and tv_volume reports
        // market_chart.
        missingId: {
            id = R.id.market_chart;
            // A view with this ID that is not an FxhLineChart fails with ClassCastException rather
            // than being treated as missing.
            FxhLineChart marketChart = ViewBindings.findChildViewById(rootView, id);
            if (marketChart == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tv_volume;
            TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvVolume == null) {
                break missingId;
            }

            // All three lookups succeeded; the cast requires the root to be a LinearLayout.
            return new LayoutStatisticsMarketBinding((LinearLayout) rootView, marketChart,
                    tvPercent, tvVolume);
        }
        // getResourceName turns the numeric ID into the readable name used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
