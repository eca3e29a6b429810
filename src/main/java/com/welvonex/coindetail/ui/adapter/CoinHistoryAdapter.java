/*
 * Renders price history rows: time, open, close, high, low, volume and market cap. The cells sit
 * in a horizontal SynScrollerLayout that follows a shared SynScrollerLayout given at construction.
 * Each bind registers a listener so the row's layout follows the shared scroll offset. It also
 * forwards the row's touch events, with its adapter position, to the shared layout. Six reusable
 * formatter builders, one per column, are reconfigured on every bind.
 */
package com.welvonex.coindetail.ui.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.model.entity.CoinHistory;
import com.welvonex.coindetail.ui.view.SynScrollerLayout;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;

public class CoinHistoryAdapter extends FooterAdapter<CoinHistory.PriceItem, BaseViewHolder> {

    /**
     * The layout every row follows horizontally and receives touches from. It is owned by the
     * caller.
     */
    private SynScrollerLayout mSynScrollerLayout;
    private Context mContext;
    /**
     * Builders are reused across binds. Each call chain resets the number and the options it uses
     * before build, so the output does not depend on the previous row for those options.
     */
    private CFUtils.Builder startPrice;
    private CFUtils.Builder closePrice;
    private CFUtils.Builder topPrice;
    private CFUtils.Builder lowPrice;
    private CFUtils.Builder dayPrice;
    private CFUtils.Builder marketPrice;

    public CoinHistoryAdapter(Context context, SynScrollerLayout mSynScrollerLayout) {
        super(R.layout.item_history_price, null);
        this.mContext = context;
        this.mSynScrollerLayout = mSynScrollerLayout;

        startPrice = new CFUtils.Builder();
        closePrice = new CFUtils.Builder();
        topPrice = new CFUtils.Builder();
        lowPrice = new CFUtils.Builder();
        dayPrice = new CFUtils.Builder();
        marketPrice = new CFUtils.Builder();
    }


    @Override
    protected void convert(BaseViewHolder helper, CoinHistory.PriceItem item) {


        // The ticker time goes straight to millis2String, so it is taken as milliseconds.
        helper.setText(R.id.tv_event_time, TimeUtils.millis2String(item.getTickertime(), TimeUtils.getDefaultFormat4()));
        helper.setText(R.id.tv_start_price, startPrice.setnumber(item.getOpenprice())
                .setmCPType("usd")
                .setunit(false)
                .setformat_unit("usd")
                .build()
                .cfRules());
        helper.setText(R.id.tv_close_price, closePrice.setnumber(item.getCloseprice())
                .setmCPType("usd")
                .setunit(false)
                .setformat_unit("usd")
                .build()
                .cfRules());
        helper.setText(R.id.tv_top_price, topPrice.setnumber(item.getHigh())
                .setmCPType("usd")
                .setunit(false)
                .setformat_unit("usd")
                .build()
                .cfRules());
        helper.setText(R.id.tv_low_price, lowPrice.setnumber(item.getLow())
                .setmCPType("usd")
                .setunit(false)
                .setformat_unit("usd")
                .build()
                .cfRules());
        // Volume and market cap set the word option; the four price columns never do.
        helper.setText(R.id.tv_24h_price, dayPrice.setnumber(item.getVol())
                .setword(true)
                .setmCPType("usd")
                .setunit(false)
                .setformat_unit("usd")
                .build()
                .cfRules());
        helper.setText(R.id.tv_market_price, marketPrice.setnumber(item.getMarketcap())
                .setword(true)
                .setmCPType("usd")
                .setunit(false)
                .setformat_unit("usd")
                .build()
                .cfRules());

        final SynScrollerLayout view = helper.getView(R.id.scroll_layout);

        // The row scrolls smoothly to the shared horizontal offset l and keeps its vertical offset
        // at 0.
        mSynScrollerLayout.setOnScrollListener((l, t, oldl, oldt) ->
                view.smoothScrollTo(l, 0));

        helper.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event unconsumed, so the row still gets its normal
                // touch handling.
                mSynScrollerLayout.onTouchEvent(v, helper.getAdapterPosition(), event);
                return false;
            }
        });

    }
}
