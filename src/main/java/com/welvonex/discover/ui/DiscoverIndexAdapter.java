/*
 * Adapter that shows DiscoverTransactionBean exchange entries as a list, with one
 * layout_discover_market_item row per entry. It handles its own row taps by registering itself as
 * the item click listener when it is constructed.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.discover.model.entity.DiscoverTransactionBean;
import com.xh.lib.utils.CFUtils;

public class DiscoverIndexAdapter extends BaseQuickAdapter<DiscoverTransactionBean.ExchangesBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{
    private CFUtils.Builder localPrice1;
    private CFUtils.Builder localPrice2;

    public DiscoverIndexAdapter(Context mContext) {
        super(R.layout.layout_discover_market_item);
        // The superclass constructor only receives the layout id, so the context is stored on the
        // inherited field here.
        this.mContext = mContext;
        localPrice1 = new CFUtils.Builder();
        localPrice2 = new CFUtils.Builder();
        // BaseQuickAdapter keeps one item click listener, so a caller that sets another listener
        // later replaces this adapter's own onItemClick.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverTransactionBean.ExchangesBean item) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
