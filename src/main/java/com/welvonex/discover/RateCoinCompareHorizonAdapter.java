/*
 * Binds each CoinCompareBean.RatesBean to a row of seven price-change figures, running from one
 * week to all time, each shown as a percentage and coloured by its own value. The adapter inflates
 * the row itself so it can give the row's horizontal ItemScrollView the RecyclerView this adapter
 * is attached to, used as a ScrollBridge. onCreateDefViewHolder builds each holder, and convert
 * then fills it for every bound item.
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

public class RateCoinCompareHorizonAdapter extends BaseQuickAdapter<CoinCompareBean.RatesBean, BaseViewHolder> {

    public RateCoinCompareHorizonAdapter(Context mContext) {
        super(R.layout.layout_rate_info_item);
        // mContext is the base adapter's field, and onCreateDefViewHolder inflates with it, so the
        // Context passed here must be non-null before the first holder is created.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinCompareBean.RatesBean item) {

        // Each period feeds one value to both the text and the colour, so a negative change_week
        // both prints as a negative percentage and takes getNumColor's colour for that same
        // number; tv_ydt shows the this-year change and tv_whole the all-time change.
        holder.setText(R.id.tv_7d, CFUtils.percentage(item.getChange_week()))
                .setTextColor(R.id.tv_7d, SharePresHelper.getInstance().getNumColor(item.getChange_week()))
                .setText(R.id.tv_30d, CFUtils.percentage(item.getChange_month()))
                .setTextColor(R.id.tv_30d, SharePresHelper.getInstance().getNumColor(item.getChange_month()))
                .setText(R.id.tv_3m, CFUtils.percentage(item.getChange_threemonth()))
                .setTextColor(R.id.tv_3m, SharePresHelper.getInstance().getNumColor(item.getChange_threemonth()))
                .setText(R.id.tv_6m, CFUtils.percentage(item.getChange_sixmonth()))
                .setTextColor(R.id.tv_6m, SharePresHelper.getInstance().getNumColor(item.getChange_sixmonth()))
                .setText(R.id.tv_1y, CFUtils.percentage(item.getChange_year()))
                .setTextColor(R.id.tv_1y, SharePresHelper.getInstance().getNumColor(item.getChange_year()))
                .setText(R.id.tv_ydt, CFUtils.percentage(item.getChange_thisyear()))
                .setTextColor(R.id.tv_ydt, SharePresHelper.getInstance().getNumColor(item.getChange_thisyear()))
                .setText(R.id.tv_whole, CFUtils.percentage(item.getChange_all()))
                .setTextColor(R.id.tv_whole, SharePresHelper.getInstance().getNumColor(item.getChange_all()));
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_rate_info_item, parent, false);
        ItemScrollView scrollView = view.findViewById(R.id.scrollView);
        // The cast ties this adapter to a RecyclerView subclass that implements ScrollBridge;
        // attached to a plain RecyclerView, this line throws ClassCastException when the first row
        // is created.
        scrollView.setScrollBridge((ScrollBridge) getRecyclerView());
        return new BaseViewHolder(view);
    }

}
