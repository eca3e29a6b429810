/*
 * Binds the layout_staking_ingo layout: a LinearLayout root holding a PieChart from the charting
 * library and eight TextViews. The inflate overloads inflate the layout and pass its root to bind.
 * bind checks nine IDs in a fixed order and builds the binding only when all are found; otherwise
 * it throws a NullPointerException naming the first ID with no matching child.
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
import com.github.mikephil.charting.charts.PieChart;

/**
 * The constructor is private and bind only calls it after all nine lookups succeed, so callers
 * never see a null field.
 */
public final class LayoutStakingIngoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as PieChart, so a view with this ID of another class would fail with
     * ClassCastException in bind.
     */
    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final TextView tvCoinVolume;

    @NonNull
    public final TextView tvMortgageCount;

    @NonNull
    public final TextView tvMortgageRate;

    @NonNull
    public final TextView tvMortgageRateText;

    @NonNull
    public final TextView tvRealProfit;

    @NonNull
    public final TextView tvRealProfitDesc;

    @NonNull
    public final TextView tvTotalCoinCount;

    @NonNull
    public final TextView tvYearProfit;

    private LayoutStakingIngoBinding(@NonNull LinearLayout rootView, @NonNull PieChart pieChart,
            @NonNull TextView tvCoinVolume, @NonNull TextView tvMortgageCount,
            @NonNull TextView tvMortgageRate, @NonNull TextView tvMortgageRateText,
            @NonNull TextView tvRealProfit, @NonNull TextView tvRealProfitDesc,
            @NonNull TextView tvTotalCoinCount, @NonNull TextView tvYearProfit) {
        this.rootView = rootView;
        this.pieChart = pieChart;
        this.tvCoinVolume = tvCoinVolume;
        this.tvMortgageCount = tvMortgageCount;
        this.tvMortgageRate = tvMortgageRate;
        this.tvMortgageRateText = tvMortgageRateText;
        this.tvRealProfit = tvRealProfit;
        this.tvRealProfitDesc = tvRealProfitDesc;
        this.tvTotalCoinCount = tvTotalCoinCount;
        this.tvYearProfit = tvYearProfit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStakingIngoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStakingIngoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself; attaching is a separate step so bind
        // still works on the right view.
        View root = inflater.inflate(R.layout.layout_staking_ingo, parent, false);
        // A caller asking to attach must supply a non-null parent, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStakingIngoBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it holds the ID that failed.
        int id;
        // Lookups run from pie_chart through tv_year_profit; the block is left at the first null,
        // so a layout missing both tv_mortgage_rate and tv_year_profit reports only
        // tv_mortgage_rate.
        missingId: {
            id = R.id.pie_chart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.tv_coin_volume;
            TextView tvCoinVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinVolume == null) {
                break missingId;
            }

            id = R.id.tv_mortgage_count;
            TextView tvMortgageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMortgageCount == null) {
                break missingId;
            }

            id = R.id.tv_mortgage_rate;
            TextView tvMortgageRate = ViewBindings.findChildViewById(rootView, id);
            if (tvMortgageRate == null) {
                break missingId;
            }

            // tv_mortgage_rate and tv_mortgage_rate_text are separate IDs, each needing its own
            // TextView in the layout.
            id = R.id.tv_mortgage_rate_text;
            TextView tvMortgageRateText = ViewBindings.findChildViewById(rootView, id);
            if (tvMortgageRateText == null) {
                break missingId;
            }

            id = R.id.tv_real_profit;
            TextView tvRealProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvRealProfit == null) {
                break missingId;
            }

            // Likewise tv_real_profit and tv_real_profit_desc must both be present.
            id = R.id.tv_real_profit_desc;
            TextView tvRealProfitDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRealProfitDesc == null) {
                break missingId;
            }

            id = R.id.tv_total_coin_count;
            TextView tvTotalCoinCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCoinCount == null) {
                break missingId;
            }

            id = R.id.tv_year_profit;
            TextView tvYearProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvYearProfit == null) {
                break missingId;
            }

            // All nine views are non-null here; the root must be a LinearLayout for the cast to
            // hold.
            return new LayoutStakingIngoBinding((LinearLayout) rootView, pieChart, tvCoinVolume,
                    tvMortgageCount, tvMortgageRate, tvMortgageRateText, tvRealProfit,
                    tvRealProfitDesc, tvTotalCoinCount, tvYearProfit);
        }
        // The resource name turns the numeric ID into readable text for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
