/*
 * Binds coin market items to rows showing a logo, a two-part name, volume, price twice, and the
 * change percent. The rows are inflated from item_market_sub in onCreateDefViewHolder, not from
 * the layout id given to super. The three formatting builders are reset at the start of each bind
 * so options from the previous row don't leak.
 */
package com.welvonex.platform.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.UpDownTextView;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;

public class PlatJYDItemAdapter extends BaseQuickAdapter<CoinMarketListItem, BaseViewHolder> {
    private CFUtils.Builder localPrice1;
    private CFUtils.Builder localPrice2;
    private CFUtils.Builder localPrice3;

    public PlatJYDItemAdapter() {
        // Layout id 0 is passed because onCreateDefViewHolder supplies the real layout.
        super(0);
        this.localPrice1 = new CFUtils.Builder();
        this.localPrice2 = new CFUtils.Builder();
        this.localPrice3 = new CFUtils.Builder();
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinMarketListItem data) {
        localPrice1.reset();
        localPrice2.reset();
        localPrice3.reset();
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), (ImageView) holder.getView(R.id.iv_logo));
        // An empty platform marks a coin row: the name is the symbol and the subtitle is the
        // platform name. Otherwise the name is the platform name and the subtitle is "/" plus the
        // market.
        holder.setText(R.id.tv_coin_name, TextUtils.isEmpty(data.getPlatform()) ? data.getSymbol() : data.getPlatform_name());
        holder.setText(R.id.tv_coin_txt2, TextUtils.isEmpty(data.getPlatform()) ? data.getPlatform_name() : ("/" + data.getMarket()));
        holder.setText(R.id.tv_value_1, localPrice1.setnumber(data.getVolume()).setword(true).build().cfRules());
        holder.setText(R.id.tv_value_2, localPrice2.setnumber(data.getPrice()).build().cfRules());
        // The second price uses the item's market as both its unit and its pricing type.
        holder.setText(R.id.tv_value_3, localPrice3.setnumber(data.getPrice()).setformat_unit(data.getMarket()).setmCPType(data.getMarket()).build().cfRules());
        UpDownTextView upDownTextView = (UpDownTextView) holder.getView(R.id.tv_value_4);
        // UpDownTextView takes the raw change percent as its status.
        upDownTextView.setStatus(data.getChange_percent());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_sub, parent, false));
    }
}
