/*
 * Binds the history tab of the coin comparison: each row shows a coin's 24h, 7-day and all-time
 * highs and lows, its opening price, and its percentage change since opening. Rows are inflated
 * here, not by the base adapter, so that each row's horizontal ItemScrollView can be handed the
 * enclosing RecyclerView as its ScrollBridge. The percentage text is colored by SharePresHelper
 * from the same value it displays.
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

/**
 * 历史数据
 */

public class HistoryCoinCompareHorizonAdapter extends BaseQuickAdapter<CoinCompareBean.HistorydataBean, BaseViewHolder> {
    private CFUtils.Builder builder;

    public HistoryCoinCompareHorizonAdapter(Context context) {
        super(R.layout.layout_history_compare_item);
        mContext = context;
        builder = new CFUtils.Builder();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_history_compare_item, parent, false);
        ItemScrollView scrollview = view.findViewById(R.id.scrollView);
        scrollview.setScrollBridge((ScrollBridge) getRecyclerView());
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinCompareBean.HistorydataBean item) {
        // Each price call sets setunit(false) again on the shared builder. The fragment's column
        // headers for this tab already show the current unit in parentheses.
        helper.setText(R.id.tv_24h_high, builder.setnumber(item.getHigh()).setunit(false).build().cfRules())
                .setText(R.id.tv_24h_low, builder.setnumber(item.getLow()).setunit(false).build().cfRules())
                .setText(R.id.tv_7d_high, builder.setnumber(item.getHigh_week()).setunit(false).build().cfRules())
                .setText(R.id.tv_7d_low, builder.setnumber(item.getLow_week()).setunit(false).build().cfRules())
                .setText(R.id.tv_history_top, builder.setnumber(item.getHigh_his()).setunit(false).build().cfRules())
                .setText(R.id.tv_history_low, builder.setnumber(item.getLow_his()).setunit(false).build().cfRules())
                .setText(R.id.tv_init_price, builder.setnumber(item.getOpenprice()).setunit(false).build().cfRules())
                .setText(R.id.tv_pay_back, CFUtils.percentage(item.getOpen_price_percent()))
                .setTextColor(R.id.tv_pay_back, SharePresHelper.getInstance().getNumColor(item.getOpen_price_percent()));
    }
}
