/*
 * Binds one row per CoinCompareBean, showing its symbol, native name and price, with the price
 * formatted through a CFUtils builder.
 */
package com.welvonex.discover;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.discover.model.entity.CoinCompareBean;
import com.xh.lib.utils.CFUtils;

public class CompareCoinAdapter extends BaseQuickAdapter<CoinCompareBean, BaseViewHolder> {
    /**
     * A single builder is reused for every row; convert sets the price on it before each build.
     */
    private CFUtils.Builder builder;

    public CompareCoinAdapter(Context context) {
        super(R.layout.layout_compare_coin);
        // Assigns the base adapter's context field at construction.
        mContext = context;
        builder = new CFUtils.Builder();
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinCompareBean item) {
        helper.setText(R.id.tv_anchor, item.getSymbol())
                .setText(R.id.tv_native_name, item.getNative_name())
                .setText(R.id.tv_price, builder.setnumber(item.getPrice()).build().cfRules());
    }


}
