/*
 * Shows a line chart of per-pair counts from DefiModel's count-trend endpoint, with a horizontal
 * pair selector and a wrapping legend. It borrows both list adapters from DefiHistoryRateLayout.
 * init inflates and binds the views, wires the selector, legend, title dialog and chart, then
 * sends the first request under a loading layer. Tapping a pair stores it in symbol, scrolls it
 * toward the screen centre and sends a new request. A response renders only if symbol still equals
 * the value it was requested with, so only the latest selection reaches renderData. The x-axis
 * labels and the tap marker both read a JsonObject that each chart entry carries as its data.
 */
package com.welvonex.market.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.market.model.DefiModel;
import com.welvonex.market.model.entity.DefiCoinCountEntity;
import com.welvonex.market.utils.MarketUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.JsonObject;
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

public class DefiCoinStorageLayout extends LinearLayout {

    @BindView(R.id.tv_defi_history_title)
    TextView tvDefiHistoryTitle;
    @BindView(R.id.rcv_storage_list)
    RecyclerView rcvStorageList;
    @BindView(R.id.rcv_storage_line_label)
    RecyclerView rcvStorageLineLabel;
    @BindView(R.id.storage_chart)
    CustomLineChart storageChart;
    @BindView(R.id.storage_content)
    ContentLayout storageContent;
    /**
     * These adapters are the public static classes of DefiHistoryRateLayout, so selection
     * highlighting and legend colouring behave the same in both charts.
     */
    private DefiHistoryRateLayout.SelectedExchangeAdapter exchangeAdapter;
    private DefiHistoryRateLayout.LineLabelAdapter labelAdapter;
    private Context mContext;
    /**
     * Holds the selected pair. It stays null until the first response or a tap, and it is sent
     * as-is with every request and compared against each response.
     */
    private String symbol;

    public DefiCoinStorageLayout(Context context) {
        super(context);
        init();
    }

    public DefiCoinStorageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        // Inflating with this as root attaches the layout's children to this view, and
        // ButterKnife.bind must come after it because the bound ids live in that layout.
        LayoutInflater.from(mContext).inflate(R.layout.layout_defi_coin_storage, this);
        ButterKnife.bind(this);
        initChart();
        exchangeAdapter = new DefiHistoryRateLayout.SelectedExchangeAdapter(mContext);
        exchangeAdapter.bindToRecyclerView(rcvStorageList);
        // The count check stops a second decoration from being stacked on the same RecyclerView,
        // which would apply its offsets twice.
        if (rcvStorageList.getItemDecorationCount() == 0) {
            rcvStorageList.addItemDecoration(new CustomItemDecoration(mContext, CustomItemDecoration.HORIZONTAL, 18, 0, 0));
        }

        // Flexbox wraps legend labels onto new rows, starting from the left edge, when they do not
        // fit on one line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rcvStorageLineLabel.setLayoutManager(layoutManager);
        if (rcvStorageLineLabel.getItemDecorationCount() == 0) {
            // This drawable has no colour and serves only for its size: FlexboxItemDecoration uses
            // the intrinsic width and height as gaps, here 16dp between labels and 5dp between
            // rows.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setSize(Utils.dip2px(mContext, 16), Utils.dip2px(mContext, 5));
            FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(mContext);
            itemDecoration.setDrawable(drawable);
            rcvStorageLineLabel.addItemDecoration(itemDecoration);
        }

        exchangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight is not moved here. renderData applies it once the response for
                // this symbol arrives, so the previous pair stays highlighted while loading.
                symbol = exchangeAdapter.getItem(position);
                exchangeAdapter.moveToMiddle(view);
                storageContent.showViewLayer(IContentLayout.LAYER_LOADING);
                requestStorageCoinCount();
            }
        });

        labelAdapter = new DefiHistoryRateLayout.LineLabelAdapter(mContext);
        labelAdapter.bindToRecyclerView(rcvStorageLineLabel);

        tvDefiHistoryTitle.setOnClickListener(view -> {
            new MaterialDialog.Builder(mContext)
                    .content(mContext.getString(R.string.defi_dialog_desc3))
                    .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                    .positiveText(mContext.getString(R.string.push_i_know))
                    .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                    .show();
        });
        // symbol is still null at this point, so the first request goes out without a pair and
        // renderData then adopts the first pair returned.
        storageContent.setViewLayer(IContentLayout.LAYER_LOADING);
        requestStorageCoinCount();
    }

    private void initChart() {
        // One marker is built here and reused for every highlight; it reads its rows from the
        // chart's current data rather than holding its own copy.
        RateMarkerView markerView = new RateMarkerView(mContext);
        markerView.setChartView(storageChart);
        storageChart.setMarket(markerView);

        // Pinning the minimum at 0 stops the count axis from starting above zero when every value
        // is large.
        storageChart.getAxisLeft().setAxisMinimum(0f);
        storageChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Ticks use the same CFUtils flags as the marker's count text, so the axis and the
                // popup format a count the same way.
                return new CFUtils.Builder()
                        .setnumber(value)
                        .setquantity(true)
                        .setformat(true)
                        .setReturnZero(true)
                        .setword(true)
                        .build()
                        .cfRules()
                        .toString();
            }
        });

        storageChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Each guard returns an empty label instead of failing when there is no data set
                // or no entry near this x value.
                if (storageChart.getData().getDataSetCount() == 0) {
                    return "";
                }
                if (storageChart.getData().getDataSetByIndex(0) == null) {
                    return "";
                }
                if (storageChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0) == null) {
                    return "";
                }
                Entry entry = storageChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0);
                if (entry != null && entry.getData() instanceof JsonObject) {
                    // The label comes from the entry's "time" value, read as a long and passed to
                    // second2String with format 4. Entries whose data is not a JsonObject get no
                    // label.
                    return TimeUtils.second2String(((JsonObject) entry.getData()).get("time").getAsLong(), TimeUtils.getDefaultFormat4());
                }
                return "";
            }
        });
    }

    public void requestStorageCoinCount() {
        // The symbol is captured before the async call so onSuccess can compare it with whatever
        // symbol holds when the response lands.
        final String requested = symbol;
        DefiModel.getApi().requestDefiRateTrendForCount(2, requested)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(((LifecycleOwner) mContext)))
                .subscribe(new ContentObserver<DefiCoinCountEntity>(storageContent) {
                    @Override
                    protected void onSuccess(DefiCoinCountEntity defiCoinCountEntity) {
                        // For example, the user taps A and then B before A's response arrives: A's
                        // response sees symbol B and is discarded. For the first request, null
                        // equals null, so it renders unless a tap has happened in between.
                        if (!TextUtils.equals(requested, DefiCoinStorageLayout.this.symbol)) {
                            return;
                        }
                        renderData(defiCoinCountEntity);
                    }
                });
    }

    /**
     * Replaces the pair list and the legend together, then sets the highlight and chart data. The
     * legend order must match the chart's data-set order because both are coloured by index.
     */
    public void renderData(DefiCoinCountEntity entity) {
        exchangeAdapter.setNewData(entity.getPairs());
        labelAdapter.setNewData(entity.getExchanges());
        // With no selection yet and pairs such as [A, B], symbol becomes A. With an empty pair
        // list symbol stays null, and the adapter then highlights position 0 if any item exists.
        if (TextUtils.isEmpty(symbol) && !Utils.isEmpty(entity.getPairs())) {
            symbol = entity.getPairs().get(0);
        }
        exchangeAdapter.setCurrentSelected(symbol);
        storageChart.setData(entity.getKline());
        storageChart.invalidate();
    }

    private static class RateMarkerView extends MarkerView {
        /**
         * Field initialisers run after the super constructor has inflated the marker layout, so
         * these lookups find their views.
         */
        private TextView time = findViewById(R.id.tv_stable_marker_time);
        private RecyclerView coinList = findViewById(R.id.rcv_stable_coin_marker);
        /**
         * One list instance is cleared, refilled and handed back to the adapter on every
         * highlight.
         */
        private List<JsonObject> dataList = new ArrayList<>();
        private RateAdapter adapter;

        public RateMarkerView(Context context) {
            super(context, R.layout.layout_stable_coin_flow);
            adapter = new RateAdapter(context);
            adapter.bindToRecyclerView(coinList);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            if (getChartView() != null && getChartView().getData() != null) {
                time.setText(TimeUtils.second2String(((JsonObject) e.getData()).get("time").getAsLong(), TimeUtils.getDefaultFormat14()));
                LineChart lineChart = (LineChart) getChartView();
                dataList.clear();
                for (int i = 0; i < lineChart.getData().getDataSetCount(); i++) {
                    ILineDataSet dataSet = lineChart.getData().getDataSetByIndex(i);
                    // The highlighted x is used as an index into every data set. This relies on
                    // entries having x values 0, 1, 2, … and on each set being at least that long.
                    JsonObject dataArr = (JsonObject) dataSet.getEntryForIndex((int) e.getX()).getData();
                    dataList.add(dataArr);
                }
                adapter.setNewData(dataList);
                // super.refreshContent measures and lays out the marker, so it runs after the new
                // rows are set to size the popup to them.
                super.refreshContent(e, highlight);
            }
        }

        private class RateAdapter extends BaseQuickAdapter<JsonObject, BaseViewHolder> {

            public RateAdapter(Context context) {
                super(R.layout.item_stable_coin_marker);
                mContext = context;
            }

            @Override
            protected void convert(BaseViewHolder helper, JsonObject item) {
                TextView text = helper.getView(R.id.tv_marker_text);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.shape_round_dot);
                // Rows are tinted by adapter position with the same colour function as the legend,
                // so row i matches line i.
                drawable = Utils.tintDrawable(drawable, MarketUtils.getCurrentLineColor(helper.getAdapterPosition()));
                text.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                String symbol = item.get("name").getAsString();
                double count = item.get("count").getAsDouble();
                double volume = item.get("volume").getAsDouble();
                // Produces "name: count(volume)", where count uses the quantity-style CFUtils
                // flags and volume uses only the word and zero flags.
                String str = String.format("%s: %s(%s)", symbol,
                        new CFUtils.Builder().setnumber(count).setword(true).setquantity(true).setformat(true).setReturnZero(true).build().cfRules(),
                        new CFUtils.Builder().setnumber(volume).setword(true).setReturnZero(true).build().cfRules());
                text.setText(str);
            }
        }
    }
}
