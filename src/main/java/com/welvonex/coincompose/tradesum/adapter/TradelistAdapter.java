/*
 * Renders one trade record per row: a buy/sell badge, the amount with the coin symbol, the trade
 * time, the total value, cost price and cost total, change percent, deposit source and remark.
 * Numbers are formatted through CFUtils builders, and colours come from the user's up/down colour
 * setting in SharePresHelper. The edit button is registered as a child click for the host to
 * handle.
 */
package com.welvonex.coincompose.tradesum.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coincompose.model.entity.TradeItem;
import com.welvonex.common.utils.TimeUtil;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

public class TradelistAdapter extends FooterAdapter<TradeItem, BaseViewHolder> {
    /**
     * Appended after each amount. It stays empty until setsyb is called, so rows bound earlier
     * show no unit until they are rebound.
     */
    String symbol = "";

    public TradelistAdapter(Context mContext) {
        super(R.layout.item_tradelist_item_layout, null);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeItem item) {
        // tradetype 0 is shown as buy and any other value as sell.
        helper.setText(R.id.transaction_type, item.getTradetype() == 0 ? R.string.buy_s : R.string.sell_s);
        // getNumColor gets 1 for a buy and -1 otherwise, picking the rising or falling colour. The
        // badge background reuses it at 10% alpha.
        int buy_color = SharePresHelper.getInstance().getNumColor(item.getTradetype() == 0 ? 1 : -1);
        int transaction_color = Utils.getColorWithAlpha(0.1f, buy_color);
        helper.setTextColor(R.id.transaction_type, buy_color);
        // Each bind builds its own drawable, because a drawable shared across rows would recolour
        // every badge when one row changes it.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(Utils.dip2px(mContext, 2));
        bg.setColor(transaction_color);
        helper.getView(R.id.transaction_type).setBackground(bg);
        helper.setText(R.id.trade_pp, item.getTradetype() == 0 ? R.string.trade_pp : R.string.trade_pp_s);
        helper.setText(R.id.trade_pv, R.string.coin_screens_trade_value);
        helper.setText(R.id.amount, new CFUtils.Builder()
                .setnumber(Double.valueOf(item.getAmount()))
                .setquantity(true)
                .setlega(false)
                .build().cfRules() + " " + symbol);
        // buytime holds seconds. Multiplying by 1000L in long arithmetic gives milliseconds, e.g.
        // 1700 becomes 1700000.
        helper.setText(R.id.date, TimeUtil.formatTime(item.getBuytime() * 1000L, false));
        String s = new CFUtils.Builder()
                .setnumber(item.getTotal_value())
                .build().cfRules().toString();
        helper.setText(R.id.money_amount, s);
        // Only tradetype 1 hides the group, so any other non-zero type reads as sell but keeps the
        // group visible.
        helper.getView(R.id.group).setVisibility(item.getTradetype() == 1 ? View.GONE : View.VISIBLE);
        helper.setText(R.id.price, new CFUtils.Builder()
                .setnumber(item.getCostprice())
                .setformat_unit(item.getPriceunit())
                .build().cfRules());
        // The cost total is computed here as costprice × amount, e.g. 2.5 × 4 = 10, rather than
        // taken from total_value.
        helper.setText(R.id.price_count, new CFUtils.Builder()
                .setnumber(item.getCostprice() * item.getAmount())
                .setformat_unit(item.getPriceunit())
                .build().cfRules());
        helper.setTextColor(R.id.tv_change_percent, SharePresHelper.getInstance().getNumColor(item.getChange_percent()));
        helper.setText(R.id.tv_change_percent, CFUtils.tradePercentage(item.getChange_percent()));
        // deposittype 0 labels the row as saved to the platform. Any other value labels it as
        // coming from the wallet, and depositvalue follows after a space.
        helper.setText(R.id.dest_type, item.getDeposittype() == 0 ? R.string.save_w : R.string.from_w);
        helper.setText(R.id.dest_value, (item.getDeposittype() == 0 ? mContext.getString(R.string.platform_s) : mContext.getString(R.string.wallet)) + " " + item.getDepositvalue());
        helper.setText(R.id.remark, item.getRemark());
        helper.addOnClickListener(R.id.transaction_edt);
    }

    public void setsyb(String s) {
        symbol = s;
    }

}
