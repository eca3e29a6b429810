/*
 * Connects the header's annotated fields to the views of its inflated layout and wires the eye
 * icon's click to onViewClicked. The constructor looks up each required view by id in source and
 * assigns it to the target, failing with a message that names the field when an id is absent or
 * has the wrong type. unbind reverses this once: it clears the fields and the click listener, and
 * a second call throws.
 */
package com.welvonex.coincompose.tradesum.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class TradeCoinDetailHeader_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a repeated unbind is detected.
     */
    private TradeCoinDetailHeader target;

    /**
     * Kept so that unbind can remove the click listener set in the constructor.
     */
    private View eyeOpenView;

    public TradeCoinDetailHeader_ViewBinding(TradeCoinDetailHeader target) {
        // The single-argument form searches the header itself as the root view.
        this(target, target);
    }

    public TradeCoinDetailHeader_ViewBinding(final TradeCoinDetailHeader target, View source) {
        this.target = target;

        target.totalValueTxt = Utils.findRequiredViewAsType(source, R.id.total_value_txt, "field 'totalValueTxt'", TextView.class);
        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", TextView.class);
        target.totalValue = Utils.findRequiredViewAsType(source, R.id.total_value, "field 'totalValue'", TextView.class);
        target.totalNetToday = Utils.findRequiredViewAsType(source, R.id.total_net_today, "field 'totalNetToday'", TextView.class);
        target.totalNetTodayPercent = Utils.findRequiredViewAsType(source, R.id.total_net_today_percent, "field 'totalNetTodayPercent'", TextView.class);
        target.buySellView = Utils.findRequiredViewAsType(source, R.id.buy_sell_view, "field 'buySellView'", TradeBuySellView.class);
        target.totalNetCostTxt = Utils.findRequiredViewAsType(source, R.id.total_net_cost_txt, "field 'totalNetCostTxt'", TextView.class);
        target.profitTxt = Utils.findRequiredViewAsType(source, R.id.profit_txt, "field 'profitTxt'", TextView.class);
        target.totalNetOutPca = Utils.findRequiredViewAsType(source, R.id.total_net_out_pca, "field 'totalNetOutPca'", TextView.class);
        target.totalNetCost = Utils.findRequiredViewAsType(source, R.id.total_net_cost, "field 'totalNetCost'", TextView.class);
        target.totalNetOut = Utils.findRequiredViewAsType(source, R.id.total_net_out, "field 'totalNetOut'", TextView.class);
        target.percentageB = Utils.findRequiredViewAsType(source, R.id.percentage_b, "field 'percentageB'", TradeProgressBar.class);
        View view;
        // The eye icon is looked up once as a plain View, so the same reference can be cast for
        // the field and also receive the listener.
        view = Utils.findRequiredView(source, R.id.eye_open_g, "field 'eyeOpenG' and method 'onViewClicked'");
        target.eyeOpenG = Utils.castView(view, R.id.eye_open_g, "field 'eyeOpenG'", ImageView.class);
        eyeOpenView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap does not toggle visibility twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
        target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        TradeCoinDetailHeader target = this.target;
        // Clearing target first makes any later unbind fail here instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalValueTxt = null;
        target.totalAmount = null;
        target.totalValue = null;
        target.totalNetToday = null;
        target.totalNetTodayPercent = null;
        target.buySellView = null;
        target.totalNetCostTxt = null;
        target.profitTxt = null;
        target.totalNetOutPca = null;
        target.totalNetCost = null;
        target.totalNetOut = null;
        target.percentageB = null;
        target.eyeOpenG = null;
        target.tvBuyPrice = null;
        target.tvSellPrice = null;

        // Removing the listener releases the anonymous class's reference to the header.
        eyeOpenView.setOnClickListener(null);
        eyeOpenView = null;

    }

}
