/*
 * Binds the views of the staking profit details screen to its annotated fields, and clears them
 * again. The constructor looks up every view by id inside a source view and assigns it, cast to
 * the field's type, to the activity's package-visible fields. A missing or mistyped view makes
 * findRequiredViewAsType fail, with the quoted field name in its message. unbind nulls every field
 * and refuses to run twice. The ids and types here must stay in step with the @BindView
 * declarations in the activity.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.discover.ui.view.CustomLineChart;
import com.github.fujianlian.klinechart.R;
import com.github.mikephil.charting.charts.PieChart;
import com.xh.lib.view.BaseTitle;

public class StakingProfitDetailsActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity, kept only until unbind; null afterwards marks the bindings as cleared.
     */
    private StakingProfitDetailsActivity target;

    public StakingProfitDetailsActivity_ViewBinding(StakingProfitDetailsActivity target) {
        // Without an explicit source view, lookups start from the window's decor view, so any view
        // in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public StakingProfitDetailsActivity_ViewBinding(StakingProfitDetailsActivity target, View source) {
        this.target = target;

        // Ids come from three resource classes: base_title from the chart library's R, container
        // from the lib's R, and the rest from the app's R. Each one must resolve to a view of the
        // listed type in the inflated layout.
        target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", BaseTitle.class);
        target.ivCoinLogo = Utils.findRequiredViewAsType(source, com.welvonex.R.id.iv_coin_logo, "field 'ivCoinLogo'", ImageView.class);
        target.tvCoinName = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_coin_name, "field 'tvCoinName'", TextView.class);
        target.tvProfitPercent = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_profit_percent, "field 'tvProfitPercent'", TextView.class);
        target.tvSubPrice = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_sub_price, "field 'tvSubPrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvYearProfit = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_year_profit, "field 'tvYearProfit'", TextView.class);
        target.tvRealProfit = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_real_profit, "field 'tvRealProfit'", TextView.class);
        target.mPieChart = Utils.findRequiredViewAsType(source, com.welvonex.R.id.pie_chart, "field 'mPieChart'", PieChart.class);
        target.tvMortgageRate = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_mortgage_rate, "field 'tvMortgageRate'", TextView.class);
        target.tvTotalCoinCount = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_total_coin_count, "field 'tvTotalCoinCount'", TextView.class);
        target.tvCoinVolume = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_coin_volume, "field 'tvCoinVolume'", TextView.class);
        target.tvMortgageCount = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_mortgage_count, "field 'tvMortgageCount'", TextView.class);
        target.tvMortgageRateText = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_mortgage_rate_text, "field 'tvMortgageRateText'", TextView.class);
        // The chart is looked up as CustomLineChart, the type the activity's initChart relies on
        // for setMarket.
        target.profitChart = Utils.findRequiredViewAsType(source, com.welvonex.R.id.profit_chart, "field 'profitChart'", CustomLineChart.class);
        target.tvCount = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvCountName = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_count_name, "field 'tvCountName'", TextView.class);
        target.tvDayProfit = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_day_profit, "field 'tvDayProfit'", TextView.class);
        target.tvWeekProfit = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_week_profit, "field 'tvWeekProfit'", TextView.class);
        target.tvMonthProfit = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_month_profit, "field 'tvMonthProfit'", TextView.class);
        target.tvDayProfitMoney = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_day_profit_money, "field 'tvDayProfitMoney'", TextView.class);
        target.tvWeekProfitMoney = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_week_profit_money, "field 'tvWeekProfitMoney'", TextView.class);
        target.tvMonthProfitMoney = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_month_profit_money, "field 'tvMonthProfitMoney'", TextView.class);
        target.tvYearProfitMoney = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_year_profit_money, "field 'tvYearProfitMoney'", TextView.class);
        target.tvCalculateDesc = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_calculate_desc, "field 'tvCalculateDesc'", TextView.class);
        target.tvYearProfit2 = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_year_profit2, "field 'tvYearProfit2'", TextView.class);
        target.tvRealProfitDesc = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_real_profit_desc, "field 'tvRealProfitDesc'", TextView.class);
        // container is the LinearLayout the activity hands to ShareUtil when sharing.
        target.container = Utils.findRequiredViewAsType(source, com.xh.lib.R.id.container, "field 'container'", LinearLayout.class);
        target.llCoinContainer = Utils.findRequiredViewAsType(source, com.welvonex.R.id.ll_coin_container, "field 'llCoinContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before the views are released, so
        // a second unbind finds null and throws instead of running again.
        StakingProfitDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the views, leaving the
        // views null for any code that still touches them after unbind.
        target.baseTitle = null;
        target.ivCoinLogo = null;
        target.tvCoinName = null;
        target.tvProfitPercent = null;
        target.tvSubPrice = null;
        target.tvPrice = null;
        target.tvYearProfit = null;
        target.tvRealProfit = null;
        target.mPieChart = null;
        target.tvMortgageRate = null;
        target.tvTotalCoinCount = null;
        target.tvCoinVolume = null;
        target.tvMortgageCount = null;
        target.tvMortgageRateText = null;
        target.profitChart = null;
        target.tvCount = null;
        target.tvCountName = null;
        target.tvDayProfit = null;
        target.tvWeekProfit = null;
        target.tvMonthProfit = null;
        target.tvDayProfitMoney = null;
        target.tvWeekProfitMoney = null;
        target.tvMonthProfitMoney = null;
        target.tvYearProfitMoney = null;
        target.tvCalculateDesc = null;
        target.tvYearProfit2 = null;
        target.tvRealProfitDesc = null;
        target.container = null;
        target.llCoinContainer = null;
    }
}
