/*
 * Shows a live list of recent trades for one ticker in a RecyclerView. setData loads a full list,
 * and updateData then pushes streamed JSON rows onto the top while trimming the bottom. A tap on
 * the details label opens SingleDepthActivity for the ticker given to setTicker_id. The nested
 * DealAdapter renders each Trade as time, side label, price and amount. Both constructors run
 * init(), which inflates the layout and binds the fields the other methods use.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.Futures.model.entity.FutureTradeInfo;
import com.welvonex.Futures.ui.SingleDepthActivity;
import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.GsonUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.List;

public class DealView extends LinearLayout {

    private Context mContext;

    private DealAdapter mAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String ticker_id;

    public DealView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public DealView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public void setTicker_id(String ticker_id) {
        this.ticker_id = ticker_id;
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_deal, this);
        // The bind has to follow the inflate, because the bound views only exist once layout_deal
        // has been added to this view.
        ButterKnife.bind(this);
        mAdapter = new DealAdapter(mContext);
        // Without an item animator, the remove and insert done for each streamed trade take effect
        // at once rather than being animated.
        recyclerView.setItemAnimator(null);
        mAdapter.bindToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Rows that arrive before the first setData are dropped, since an empty list has no last item
     * to remove. Each row is a JSON array whose items 0 to 4 go, in order, to the Trade
     * constructor as long, double, int, double and double. Every row removes one item and adds
     * one, so a 20-item list stays at 20. In a batch of three rows, the last row ends up at
     * position 0.
     */
    public void updateData(String data) {
        if (Utils.isEmpty(mAdapter.getData())) return;
        JsonArray list = GsonUtils.changeGsonToBean(data, JsonArray.class);

        // newest trades go to the top, dropping the oldest to keep the list size
        for (JsonElement jsonElement : list) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            FutureTradeInfo.Trade trade = new FutureTradeInfo.Trade(jsonArray.get(0).getAsLong(), jsonArray.get(1).getAsDouble(), jsonArray.get(2).getAsInt(),jsonArray.get(3).getAsDouble(),jsonArray.get(4).getAsDouble());
            mAdapter.remove(mAdapter.getData().size() - 1);
            mAdapter.addData(0, trade);
        }
    }

    public void setData(List<FutureTradeInfo.Trade> data) {
        mAdapter.setNewData(data);
    }


    public static class DealAdapter extends BaseQuickAdapter<FutureTradeInfo.Trade, BaseViewHolder> {

        public DealAdapter(Context context) {
            super(R.layout.layout_deal_item, null);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, FutureTradeInfo.Trade item) {
            // A way of 0 gets the first label and passes 1.0 to getNumColor; any other way gets
            // the second label and -1.0. The price uses the usd format settings and the amount is
            // formatted as a quantity.
            helper.setText(R.id.tv_data, TimeUtils.millis2String(item.getTime(), TimeUtils.getDefaultFormat12()))
                    .setText(R.id.tv_forward, item.getWay() == 0?"买入":"卖出")
                    .setTextColor(R.id.tv_forward, SharePresHelper.getInstance().getNumColor(item.getWay() ==0?1.0:-1.0))
                    .setText(R.id.tv_price, new CFUtils.Builder().setnumber(item.getPrice()).setmCPType("usd").setformat_unit("usd").setunit(false).build().cfRules())
                    .setText(R.id.tv_amount, new CFUtils.Builder().setnumber(item.getAmount()).setquantity(true).build().cfRules());
        }
    }

    @OnClick(R.id.tv_deal_details)
    public void onViewClicked() {
        SingleDepthActivity.go(mContext, 1, ticker_id);
    }
}
