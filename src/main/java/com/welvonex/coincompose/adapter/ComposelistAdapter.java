/*
 * Binds composition rows showing logo, amount and symbol, price, total value, a two-color pie
 * chart, market-cap percent, a net cost versus profit bar, and a colored profit rate. A tap opens
 * TradeSumActivity with the row and composeId. The adapter is also Filterable: MyFilter matches
 * symbols by case-insensitive prefix against a snapshot of the list given to setOriginals.
 * publishResults replaces the shown rows and, when a ContentLayout was supplied, switches it
 * between the content and empty layers.
 */
package com.welvonex.coincompose.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coincompose.model.entity.Costlist;
import com.welvonex.coincompose.tradesum.ui.TradeSumActivity;
import com.welvonex.coincompose.tradesum.ui.view.TradeProgressBar;
import com.welvonex.common.view.PieChatView;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;

import java.util.ArrayList;
import java.util.List;

public class ComposelistAdapter extends FooterAdapter<Costlist, BaseViewHolder> implements Filterable,BaseQuickAdapter.OnItemClickListener {
    /**
     * Created lazily by getFilter and then reused, so its snapshot lasts across filter calls.
     */
    private MyFilter myFilter;
    /**
     * The full, unfiltered rows. They must be set through setOriginals before the first filter,
     * because the snapshot copies this list.
     */
    private List<Costlist> mCostList;
    /**
     * Passed to every row's pie chart in this order: the first color, then the fill color.
     */
    private  ArrayList<Integer> colors = new ArrayList<Integer>();
    /**
     * Guards mCostList and the filter's snapshot. setOriginals runs on the caller's thread while
     * performFiltering runs on a worker thread.
     */
    private final Object mLock = new Object();
    private int composeId;
    private ContentLayout contentLayout;

    /**
     * Without a ContentLayout, publishResults skips the layer switching and only replaces the
     * data.
     */
    public ComposelistAdapter(int composeId) {
        super(R.layout.item_composelist_item_layout);
        this.composeId = composeId;

        int change_up_color = Color.parseColor("#1890FF");
        int unFill_color = Color.parseColor("#DDEFFF");
        colors.add(change_up_color);
        colors.add(unFill_color);
        this.setOnItemClickListener(this::onItemClick);
    }

    public ComposelistAdapter(ContentLayout contentLayout,int composeId) {
        super(R.layout.item_composelist_item_layout);
        this.contentLayout = contentLayout;
        this.composeId = composeId;

        int change_up_color = Color.parseColor("#1890FF");
        int unFill_color = Color.parseColor("#DDEFFF");
        colors.add(change_up_color);
        colors.add(unFill_color);
        this.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void convert(BaseViewHolder helper, Costlist item) {
        // Each formatted number uses setReturnZero(true) with CFUtils.
        ImageLoaderV4.getInstance().displayImage(mContext,item.getLogo(),(ImageView)helper.getView(R.id.compose_logo));
        helper.setText(R.id.compose_amount,String.format("%s %s",new CFUtils.Builder().setnumber(item.getAmount())
                .setquantity(true).setlega(false).setReturnZero(true).build().cfRules(),item.getSymbol()));
        helper.setText(R.id.compose_currency,String.format(" ×%s",new CFUtils.Builder().setnumber(item.getPrice())
                .setReturnZero(true).build().cfRules()));
        helper.setText(R.id.compose_total_value,"≈"+new CFUtils.Builder().setnumber(item.getTotal_value()).setReturnZero(true).build().cfRules());
        item.getChange_percent();
        //合成仓位变化
        PieChatView pieChatView = helper.getView(R.id.compose_change_chart);
        pieChatView.setColors(colors);
        pieChatView.setmRadius(100);
        pieChatView.setmRadius_size(0);
        pieChatView.setNeedDrawAngle_p(0);
        // startDraw runs only after the colors, radius and data are set, so the chart draws with
        // this row's values.
        pieChatView.setDataMap(item.getPieData());
        pieChatView.startDraw();

        helper.setText(R.id.compose_change,item.getMarketcap_percent()+"%");

        //净流入流出百分比
        TradeProgressBar progressBar = helper.getView(R.id.percentage_b);
        progressBar.setProgressData(item.getNetcost(),item.getProfit());

        // The text color comes from SharePresHelper.getNumColor for the profit rate, and the same
        // rate is formatted in parentheses.
        helper.setTextColor(R.id.total_net_out_pca,SharePresHelper.getInstance().getNumColor(item.getProfit_rate()));
        helper.setText(R.id.total_net_out_pca,String.format("(%s)",CFUtils.tradePercentage(item.getProfit_rate())));

        helper.setText(R.id.total_net_cost,new CFUtils.Builder().setnumber(item.getNetcost()).setReturnZero(true).build().cfRules());
        helper.setText(R.id.total_net_out,new CFUtils.Builder().setnumber(item.getProfit()).setReturnZero(true).build().cfRules());

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tapped row and this adapter's composeId to the trade summary screen.
        TradeSumActivity.lunch(mContext,(Costlist) adapter.getItem(position),composeId);
    }

    @Override
    public Filter getFilter() {
        if (myFilter == null) {
            myFilter = new MyFilter();
        }
        return myFilter;
    }


    /**
     * Clearing the filter's snapshot makes the next performFiltering copy the new list. Without
     * this step, filtering would keep returning the old rows.
     */
    public void setOriginals(List<Costlist> mCostList) {
        synchronized (mLock) {
            this.mCostList = mCostList;
            if (myFilter != null) {
                myFilter.mOriginalValues = null;
            }
        }
    }

    public List<Costlist> getOriginalst(){
        return this.mCostList;
    }


    class MyFilter extends Filter {

        /**
         * Snapshot of the originals, taken on the first filter and after each setOriginals.
         */
        private List<Costlist> mOriginalValues;

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // performFiltering runs off the UI thread, so copies are made under mLock. The
            // snapshot is taken on the first call and again after setOriginals replaces the rows.
            final List<Costlist> originals;
            synchronized (mLock) {
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<>(getOriginalst());
                }
                originals = mOriginalValues;
            }
            // A null or empty prefix returns a copy of every original row.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<Costlist> list;
                synchronized (mLock) {
                    list = new ArrayList<>(originals);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // The prefix and each symbol are both lowercased, then matched with startsWith.
                // For example, "Bt" becomes "bt" and matches "BTC" but not "WBTC".
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<Costlist> values = new ArrayList<>(originals);
                final int count = values.size();
                final ArrayList<Costlist> newValues = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    final Costlist value = values.get(i);
                    final String valueText = value.getSymbol().toLowerCase();
                    if (valueText.startsWith(prefixString)) {
                        newValues.add(value);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // publishResults runs on the UI thread, as Filter defines. A count of zero clears the
            // rows with setNewData(null) and shows the empty layer.
            if (results.count > 0) {
                if (contentLayout != null) {
                    contentLayout.setViewLayer(IContentLayout.LAYER_CONTENT);
                }
                setNewData((List<Costlist>) results.values);
            } else {
                if (contentLayout != null) {
                    contentLayout.setViewLayer(IContentLayout.LAYER_EMPTY);
                }
                setNewData(null);
            }

        }
    }


}
