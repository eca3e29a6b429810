/*
 * Shows a depth panel with sell and buy levels side by side in a RecyclerView through
 * PanKouAdapter, after inflating its layout into itself and binding its views. setData hands a
 * DepthKLins snapshot to the adapter, which keeps it for the depth totals and turns it into rows.
 * Each row's two PanLayout backgrounds show cumulative depth as a bar. The details link opens
 * SingleDepthActivity for the stored ticker_id.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.Futures.model.entity.DepthKLins;
import com.welvonex.Futures.ui.SingleDepthActivity;
import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;

public class PankouView extends LinearLayout {

    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.tv_sell_count)
    TextView tvSellCount;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PanKouAdapter mAdapter;

    /**
     * Ticker passed to the details screen; stays null until setTicker_id is called.
     */
    private String ticker_id;

    public void setTicker_id(String ticker_id) {
        this.ticker_id = ticker_id;
    }

    private Context mContext;

    public PankouView(Context context) {
        super(context);
        mContext = context;
        init();
        // initData must follow init, because the adapter attaches to recyclerView, which is bound
        // only in init.
        initData();
    }

    public PankouView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
        initData();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_pankou, this);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.tv_pan_details)
    public void onViewClicked() {
        // Opens the details screen with 0 and the stored ticker id.
        SingleDepthActivity.go(mContext,0,ticker_id);
    }

    private void initData() {
        mAdapter = new PanKouAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
    }

    public void updateDeaUnit(String unit) {
        // Each header reads as the localized side label, a space, then the unit.
        tvBuyCount.setText(String.format("%s %s", mContext.getString(R.string.future_buy), unit));
        tvSellCount.setText(String.format("%s %s", mContext.getString(R.string.future_sell), unit));
    }

    public void setData(DepthKLins data) {
        // Relies on initData having created the adapter, which both constructors ensure.
        mAdapter.updateData(data);
    }

    public static class PanKouAdapter extends BaseQuickAdapter<DepthKLins.TradeItem, BaseViewHolder> {

        private DepthKLins depthKLins;

        /**
         * Starts with no rows and sets the base adapter's context field directly.
         */
        public PanKouAdapter(Context mContext) {
            super(R.layout.layout_pankou_item, null);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, DepthKLins.TradeItem item) {
            PanLayout sellBg = helper.getView(R.id.sell_bg);
            PanLayout buyBg = helper.getView(R.id.buy_bg);
            if (item.getSellItem() != null) {
                helper.setText(R.id.tv_sell_num, "" + (helper.getAdapterPosition() + 1));
                helper.setText(R.id.sell_count, String.valueOf(item.getSellItem().getCount()));
                helper.setText(R.id.sell_price, String.valueOf(item.getSellItem().getPrice()));
                helper.setTextColor(R.id.sell_price, SharePresHelper.getInstance().mDownColor);
                // Type 1 anchors the sell bar at the left edge; the buy bar below uses type 0,
                // anchored at the right.
                sellBg.setPogress(1, item.getSellItem().getAddUpCount() / depthKLins.getTotalSellCount());
            } else {
                helper.setText(R.id.tv_sell_num, "--");
                helper.setText(R.id.sell_count, "--");
                helper.setText(R.id.sell_price, "--");
                sellBg.setPogress(1, 0f);
            }

            if (item.getBuyItem() != null) {
                helper.setText(R.id.tv_buy_num, "" + (helper.getAdapterPosition() + 1));
                helper.setText(R.id.buy_count, String.valueOf(item.getBuyItem().getCount()));
                helper.setText(R.id.buy_price, String.valueOf(item.getBuyItem().getPrice()));
                helper.setTextColor(R.id.buy_price, SharePresHelper.getInstance().mUpColor);
                buyBg.setPogress(0, item.getBuyItem().getAddUpCount() / depthKLins.getTotalBuyCount());
            } else {
                helper.setText(R.id.tv_buy_num, "--");
                helper.setText(R.id.buy_count, "--");
                helper.setText(R.id.buy_price, "--");
                buyBg.setPogress(0, 0f);
            }
        }

        public void updateData(DepthKLins depthKLins) {
            // The snapshot is stored before setNewData because convert reads its totals while
            // binding the new rows.
            this.depthKLins = depthKLins;
            setNewData(depthKLins.converToTradeList());
        }

    }
}
