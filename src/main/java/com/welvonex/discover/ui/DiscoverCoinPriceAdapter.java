/*
 * Binds two kinds of coin data into one row layout: market list items and volume rank entries.
 * Each shows the logo, the symbol, the volume in word form, the price, a sub-price line and the
 * change status. Any other item type leaves the row unbound.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.UpDownTextView;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.rank.model.entity.VolRankBean;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;

/**
 * T is left open so lists of CoinMarketListItem or VolRankBean can share this adapter.
 */
public class DiscoverCoinPriceAdapter<T> extends FooterAdapter<T, BaseViewHolder> {

    public DiscoverCoinPriceAdapter(Context context){
        super(R.layout.layout_discover_coin_item);
        mContext = context;
        localPrice1 = new CFUtils.Builder();
        localPrice2 = new CFUtils.Builder();
        localPrice3 = new CFUtils.Builder();
    }

    private CFUtils.Builder localPrice1;
    private CFUtils.Builder localPrice2;
    private CFUtils.Builder localPrice3;

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Resetting the builders at the start of each bind keeps settings from one row out of the
        // next. This matters because VolRankBean rows set an extra market-cap type.
        localPrice1.reset();
        localPrice2.reset();
        localPrice3.reset();

        if (item instanceof CoinMarketListItem){
            CoinMarketListItem coin = (CoinMarketListItem) item;

            ImageLoaderV4.getInstance().displayImage(
                    mContext,
                    coin.getLogo(),
                    helper.getView(R.id.ivLogo));

            helper.setText(R.id.tvName, coin.getSymbol());

            // The volume goes into tvPrice_cap in word form, not the market cap.
            helper.setText(R.id.tvPrice_cap, localPrice1
                    .setnumber(coin.getVolume())
                    .setword(true).build().cfRules());

            SpannableStringBuilder price = localPrice2
                    .setnumber(coin.getPrice())
                    .build()
                    .cfRules();
            ((TextView) helper.getView(R.id.tvPrice)).setText(price);
            helper.setText(R.id.tvPrice, price);
            helper.setText(R.id.tv_marketcap, localPrice3
                    .setnumber(coin.getPrice())
                    .setSubPriceRule(true)
                    .build()
                    .cfRules());

            UpDownTextView tv_ud = helper.getView(R.id.tv_ud);
            tv_ud.setStatus(coin.getChange_percent());
        }else if (item instanceof VolRankBean){
            VolRankBean coin = (VolRankBean) item;

            // Only this branch passes a default image for the logo.
            ImageLoaderV4.getInstance().displayImage(
                    mContext,
                    coin.getLogo(),
                    helper.getView(R.id.ivLogo),
                    R.mipmap.default_coin);

            helper.setText(R.id.tvName, coin.getSymbol());

            helper.setText(R.id.tvPrice_cap, localPrice1
                    .setnumber(coin.getVolume())
                    .setword(true).build().cfRules());

            helper.setText(R.id.tvPrice, localPrice2
                    .setnumber(coin.getPrice())
                    .build()
                    .cfRules());

            // Unlike the market list branch, the sub-price here is formatted with the "usd"
            // market-cap type.
            helper.setText(R.id.tv_marketcap, localPrice3
                    .setnumber(coin.getPrice())
                    .setSubPriceRule(true)
                    .setmCPType("usd")
                    .build()
                    .cfRules());

            UpDownTextView tv_ud = helper.getView(R.id.tv_ud);
            tv_ud.setStatus(coin.getChange_percent());
        }
    }
}
