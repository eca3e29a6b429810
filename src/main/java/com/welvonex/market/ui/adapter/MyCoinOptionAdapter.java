/*
 * Binds each MyCoinOptionBean to an item_market_sub row: logo, name, market suffix, zone label, a
 * CNY price, a price in the pair's own market unit and the change percent. The two price builders
 * are fields shared by every row, so convert resets both before it formats anything.
 */
package com.welvonex.market.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.itemanimate.LoopUpdateAdapter;
import com.welvonex.common.view.UpDownTextView;
import com.welvonex.market.model.entity.MyCoinOptionBean;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;

public class MyCoinOptionAdapter extends LoopUpdateAdapter<MyCoinOptionBean, BaseViewHolder> {

    private String allText;
    /**
     * localPrice1 formats the CNY price and localPrice2 the price in the market unit; the same two
     * instances serve every bind.
     */
    private CFUtils.Builder localPrice1;
    private CFUtils.Builder localPrice2;

    public MyCoinOptionAdapter(Context mContext) {
        super(R.layout.item_market_sub);
        this.mContext = mContext;
        localPrice1 = new CFUtils.Builder();
        localPrice2 = new CFUtils.Builder();
        // Looked up once here rather than on each bind; it is the zone label shown when a bean has
        // no platform name.
        allText = this.mContext.getResources().getString(R.string.all_wd);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCoinOptionBean item) {
        // Clears settings left on the shared builders by the previously bound row, so options such
        // as the unit do not carry over.
        localPrice1.reset();
        localPrice2.reset();
        helper.setAssociatedObject(item.getCurrent_price());
        ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), helper.getView(R.id.img_coin));
        helper.setText(R.id.coin_name, item.getName());
        // An empty market leaves the suffix blank; otherwise it is upper-cased with a slash, e.g.
        // "usdt" becomes "/USDT".
        helper.setText(R.id.market_platform_tv, TextUtils.isEmpty(item.getMarket()) ? "" : "/" + item.getMarket().toUpperCase());
        helper.setText(R.id.tv_market_zone, TextUtils.isEmpty(item.getPlatform_name()) ? allText : item.getPlatform_name());
        TextView textView = helper.getView(R.id.tv_coin_price);
        SpannableStringBuilder spannableStringBuilder = localPrice1.setnumber(item.getCurrent_price_cny()).setformat_unit("cny").build().cfRules();
        textView.setText(spannableStringBuilder);
        helper.setText(R.id.tv_coin_price, spannableStringBuilder);
        // The pair's market string is used both as the display unit and as the mCPType.
        spannableStringBuilder = localPrice2.setnumber(item.getCurrent_price())
                .setformat_unit(item.getMarket()).setmCPType(item.getMarket()).build().cfRules();
        helper.setText(R.id.tv_field_price, spannableStringBuilder);

        UpDownTextView upDownTextView = helper.getView(R.id.tv_coin_percent);
        upDownTextView.setStatus(item.getChange_percent());
    }
}
