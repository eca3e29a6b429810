/*
 * Fills one row of layout_base_info_item per BaseInfoBean, showing the listing date, price, 24h
 * change with its colour, 24h amount, 24h volume, total market cap, rank and supply rate. When a
 * row is created, its inner ItemScrollView is linked to the RecyclerView hosting this adapter
 * through the ScrollBridge interface. convert() then fills a row's text and reuses one
 * CFUtils.Builder for each number it formats.
 */
package com.welvonex.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.discover.model.entity.CoinCompareBean;
import com.welvonex.discover.ui.view.ItemScrollView;
import com.welvonex.discover.ui.view.ScrollBridge;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.CFUtils;

public class BasicCoinCompareHorizonAdapter extends BaseQuickAdapter<CoinCompareBean.BaseInfoBean, BaseViewHolder> {
    /**
     * Shared number formatter; each field begins with reset(), so flags such as setformat or
     * setword do not carry over from the previous field.
     */
    private CFUtils.Builder builder;

    public BasicCoinCompareHorizonAdapter(Context mContext) {
        super(R.layout.layout_base_info_item);
        this.mContext = mContext;
        this.builder = new CFUtils.Builder();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_base_info_item, parent, false);
        ItemScrollView scrollView = (ItemScrollView) rootView.findViewById(R.id.scrollView);
        // getRecyclerView() is cast to ScrollBridge, so this adapter may only be attached to a
        // RecyclerView that implements that interface, or the cast throws.
        scrollView.setScrollBridge((ScrollBridge) getRecyclerView());
        return new BaseViewHolder(rootView);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinCompareBean.BaseInfoBean item) {
        // Each numeric field uses its own builder flags: the price sets setunit(false), and
        // amount, volume and market cap set setformat and setword, with amount also setquantity.
        // The rank becomes "NO." plus the number, so rank 3 shows as "NO.3". The change uses
        // CFUtils.percentage and the supply rate CFUtils.pecentage.
        helper.setText(R.id.tv_publish_time, item.getOnline_date()).setText(R.id.tv_global, this.builder.reset().setnumber(item.getPrice()).setunit(false).build().cfRules()).setText(R.id.tv_24h_rise, CFUtils.percentage(item.getChange())).setTextColor(R.id.tv_24h_rise, SharePresHelper.getInstance().getNumColor(item.getChange())).setText(R.id.tv_24h_count, this.builder.reset().setnumber(item.getAmount()).setquantity(true).setformat(true).setword(true).build().cfRules()).setText(R.id.tv_24h_e, this.builder.reset().setnumber(item.getVolume()).setformat(true).setword(true).build().cfRules()).setText(R.id.tv_whole_market, this.builder.reset().setnumber(item.getMarketcap_total()).setformat(true).setword(true).build().cfRules()).setText(R.id.tv_global_rank, String.format("NO.%d", Integer.valueOf(item.getRankno()))).setText(R.id.tv_flow_rate, CFUtils.pecentage(item.getSupply_rate()));
    }
}
