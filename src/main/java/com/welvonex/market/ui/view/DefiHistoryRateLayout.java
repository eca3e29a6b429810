/*
 * Shows a rate-history line chart with a two-tab type switch, a pair selector and a line legend,
 * and defines the selector and legend adapters that DefiCoinStorageLayout also uses. A tab change
 * resets symbol and requests again. A pair tap sets symbol, highlights it at once and requests
 * again. A response renders only if both type and symbol still match what was sent. Each render
 * builds a new marker that labels its rows with the response's exchange names. Entries here carry
 * a Long timestamp as their data, and their y values are rates formatted with CFUtils.pecentage.
 */
package com.welvonex.market.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.market.model.DefiModel;
import com.welvonex.market.model.entity.DefiHistoryRateEntity;
import com.welvonex.market.utils.MarketUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;

import java.util.ArrayList;
import java.util.List;

public class DefiHistoryRateLayout extends ConstraintLayout {

    @BindView(R.id.defi_history_tab_layout)
    TabLayout defiHistoryTabLayout;
    @BindView(R.id.rev_history_coin_list)
    RecyclerView revHistoryCoinList;
    @BindView(R.id.rcv_line_label)
    RecyclerView rcvLineLabel;
    @BindView(R.id.history_rate_chart)
    CustomLineChart historyRateChart;
    @BindView(R.id.history_content)
    ContentLayout historyContent;

    private Context mContext;
    private SelectedExchangeAdapter exchangeAdapter;
    private LineLabelAdapter labelAdapter;

    /**
     * Sent as the first request argument. It is 0 for the first tab and 1 for any other tab.
     */
    private int type;
    /**
     * An empty string means no pair is chosen, so the next render adopts the first returned pair.
     */
    private String symbol = "";

    public DefiHistoryRateLayout(Context context) {
        super(context);
        init();
    }

    public DefiHistoryRateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_defi_history_rate, this);
        ButterKnife.bind(this);
        // Clearing first ensures this is the only selection listener on the tab layout.
        defiHistoryTabLayout.clearOnTabSelectedListeners();
        defiHistoryTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any position other than 0 maps to 1, so a third tab at position 2 would also
                // request type 1.
                type = tab.getPosition() == 0 ? 0 : 1;
                // Each tab has its own pair list, so the old pair is dropped and the first pair of
                // the new response is used instead.
                symbol = "";
                historyContent.showViewLayer(IContentLayout.LAYER_LOADING);
                requestHistoryRate();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        initChart();
        exchangeAdapter = new SelectedExchangeAdapter(mContext);
        exchangeAdapter.bindToRecyclerView(revHistoryCoinList);
        if (revHistoryCoinList.getItemDecorationCount() == 0) {
            revHistoryCoinList.addItemDecoration(new CustomItemDecoration(mContext, CustomItemDecoration.HORIZONTAL, 18, 0, 0));
        }
        exchangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                symbol = exchangeAdapter.getItem(position);
                exchangeAdapter.moveToMiddle(view);
                // Unlike the storage layout, the highlight moves as soon as the pair is tapped,
                // before the data arrives.
                exchangeAdapter.setCurrentSelected(symbol);
                historyContent.showViewLayer(IContentLayout.LAYER_LOADING);
                requestHistoryRate();
            }
        });
        labelAdapter = new LineLabelAdapter(mContext);
        labelAdapter.bindToRecyclerView(rcvLineLabel);
        if (rcvLineLabel.getItemDecorationCount() == 0) {
            rcvLineLabel.addItemDecoration(new CustomItemDecoration(mContext, CustomItemDecoration.HORIZONTAL, 16, 0, 0));
        }
        // The first request uses type 0 and an empty symbol, matching the first tab and no chosen
        // pair.
        historyContent.setViewLayer(IContentLayout.LAYER_LOADING);
        requestHistoryRate();
    }

    public void requestHistoryRate() {
        // Both values are captured so a response can be matched against the state at request time.
        final int requestedType = type;
        final String requested = symbol;
        DefiModel.getApi().requestDefiRateTrend(requestedType, requested)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(((LifecycleOwner) mContext)))
                .subscribe(new ContentObserver<DefiHistoryRateEntity>(historyContent) {
                    @Override
                    protected void onSuccess(DefiHistoryRateEntity defiHistoryRateEntity) {
                        // For example, switching tabs while a type 0 request is pending sets type
                        // to 1, so the late type 0 response is discarded and cannot overwrite the
                        // new tab.
                        if (requestedType != type || !TextUtils.equals(requested, DefiHistoryRateLayout.this.symbol)) {
                            return;
                        }
                        renderData(defiHistoryRateEntity);
                    }
                });
    }

    private void renderData(DefiHistoryRateEntity entity) {
        exchangeAdapter.setNewData(entity.getPairs());
        labelAdapter.setNewData(entity.getExchanges());

        if (TextUtils.isEmpty(symbol) && !Utils.isEmpty(entity.getPairs())) {
            symbol = entity.getPairs().get(0);
        }
        exchangeAdapter.setCurrentSelected(symbol);

        // A fresh marker is built per render so its row labels always come from this response's
        // exchange list.
        RateMarkerView markerView = new RateMarkerView(mContext);
        markerView.setPairs(entity.getExchanges());
        historyRateChart.setMarket(markerView);
        markerView.setChartView(historyRateChart);
        historyRateChart.setData(entity.getKline());
        historyRateChart.invalidate();
    }

    private void initChart() {
        historyRateChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return CFUtils.pecentage(value);
            }
        });

        historyRateChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (historyRateChart.getData().getDataSetCount() == 0) {
                    return "";
                }
                if (historyRateChart.getData().getDataSetByIndex(0) == null) {
                    return "";
                }
                if (historyRateChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0) == null) {
                    return "";
                }
                Entry entry = historyRateChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0);
                // Here the entry data is a Long timestamp, not the JsonObject the storage chart
                // uses. Any other data type gets an empty label.
                if (entry != null && entry.getData() instanceof Long) {
                    return TimeUtils.second2String((Long) entry.getData(), TimeUtils.getDefaultFormat4());
                }
                return "";
            }
        });
    }

    private static class RateMarkerView extends MarkerView {

        private TextView time;
        private RecyclerView coinList;
        private RateAdapter adapter;
        /**
         * Exchange names that label marker rows by index, set from each response in renderData.
         */
        private List<String> pairs = new ArrayList<>();
        private List<String> contentList = new ArrayList<>();

        public RateMarkerView(Context context) {
            super(context, R.layout.layout_stable_coin_flow);
            time = findViewById(R.id.tv_stable_marker_time);
            coinList = findViewById(R.id.rcv_stable_coin_marker);
            adapter = new RateAdapter(context);
            adapter.bindToRecyclerView(coinList);
        }

        public void setPairs(List<String> pairs) {
            this.pairs = pairs;
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            if (getChartView() != null && getChartView().getData() != null) {
                // This cast requires every entry's data to be a Long.
                time.setText(TimeUtils.second2String((Long) e.getData(), TimeUtils.getDefaultFormat14()));
                LineChart lineChart = (LineChart) getChartView();
                contentList.clear();
                for (int i = 0; i < lineChart.getData().getDataSetCount(); i++) {
                    ILineDataSet dataSet = lineChart.getData().getDataSetByIndex(i);
                    // Reads each data set's y at the highlighted index and stores it as a
                    // formatted percentage string, one per line.
                    float y = dataSet.getEntryForIndex((int) e.getX()).getY();
                    contentList.add(CFUtils.pecentage(y));
                }
                adapter.setNewData(contentList);
                super.refreshContent(e, highlight);
            }
        }

        private class RateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

            public RateAdapter(Context context) {
                super(R.layout.item_stable_coin_marker);
                mContext = context;
            }

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Rows are left unbound unless there is exactly one name per value. For example, 3
                // names with 2 data sets fill no row, which avoids pairing a value with the wrong
                // name.
                if (Utils.isEmpty(pairs) || pairs.size() != getData().size()) {
                    return;
                }
                int position = helper.getAdapterPosition();
                TextView text = helper.getView(R.id.tv_marker_text);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.shape_round_dot);
                drawable = Utils.tintDrawable(drawable, MarketUtils.getCurrentLineColor(position));
                text.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // Renders as "name: rate", with the name at the same index as the line.
                text.setText(String.format("%s: %s", pairs.get(position), item));
            }
        }
    }

    public static class SelectedExchangeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * An empty value means nothing is chosen yet; null is treated the same because convert
         * checks it with TextUtils.isEmpty.
         */
        private String currentSelected = "";

        public SelectedExchangeAdapter(Context context) {
            super(R.layout.layout_selected_coin_item);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_coin, item);
            // With no selection yet, the first item is shown as selected
            if (TextUtils.isEmpty(currentSelected)) {
                helper.getView(R.id.tv_coin).setSelected(helper.getAdapterPosition() == 0);
                return;
            }
            // Otherwise selection is an exact string match, so a value not in the list leaves
            // every row unselected.
            helper.getView(R.id.tv_coin).setSelected(currentSelected.equals(item));
        }

        public void setCurrentSelected(String currentSelected) {
            this.currentSelected = currentSelected;
            // Rebinding every row clears the old highlight and draws the new one.
            notifyDataSetChanged();
        }

        public void moveToMiddle(View view) {
            int itemWidth = view.getWidth();
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            // For example, with a 1080px screen and a 200px item, offset is 440. An item whose
            // left edge is at 700 scrolls by 260, which puts it at 440 and centres it. Screen
            // width is used, so this only centres the item when the list starts at the screen's
            // left edge and spans the full width.
            int offset = screenWidth / 2 - itemWidth / 2;
            getRecyclerView().smoothScrollBy(view.getLeft() - offset, 0);
        }
    }

    public static class LineLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public LineLabelAdapter(Context context) {
            super(R.layout.item_stable_line);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_line_label, item);
            ImageView imageView = helper.getView(R.id.iv_line_symbol);
            // The icon is tinted by adapter position, so legend entry i matches chart line i and
            // marker row i.
            imageView.setBackground(Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.ic_chart_back),
                    MarketUtils.getCurrentLineColor(helper.getAdapterPosition())));
        }
    }
}
