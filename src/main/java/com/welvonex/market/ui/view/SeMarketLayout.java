/*
 * Shows a line chart of per-pair premium values over a chosen range (24h, 7day or 30day), with a
 * tappable legend and a marker popup. Construction inflates and binds the layout, configures the
 * chart and the legend, and requests the 24h data at once. Each response goes to setData, which
 * builds one series per pair, the legend on first use and the per-point marker rows; renderChart
 * then draws only the selected series. Legend taps re-run setData on the cached details without a
 * new request. The legend list, the series list and the marker rows all share the pairs order, so
 * one index names the same pair in all three.
 */
package com.welvonex.market.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.contract.ui.view.CustomMarkerLineChart;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.CsupplyTrendDetails;
import com.welvonex.market.model.entity.SeMarketDetails;
import com.welvonex.market.model.entity.SeMarketDetails.LineItem;
import com.welvonex.market.utils.MarketUtils;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SeMarketLayout extends LinearLayout {
    @BindView(R.id.rcv_coin_name)
    RecyclerView rcvCoinName;
    @BindView(R.id.btn_1d)
    RoudTextView btn24h;
    @BindView(R.id.btn_1m)
    RoudTextView btn1w;
    @BindView(R.id.btn_1y)
    RoudTextView btn1m;
    @BindView(R.id.update_time)
    TextView tvUpdatetime;
    @BindView(R.id.tv_stable_title)
    TextView tvStableTitle;
    /**
     * Range of the latest request; loadedTime is the range whose response was last applied, and it
     * stays null until one succeeds.
     */
    private String time = "24h";
    private String loadedTime;
    /**
     * Subscription of the request in flight, disposed when a newer one subscribes.
     */
    private Disposable mRequestDisposable;
    private Context mContext;
    private CoinNameAdapter nameAdapter;
    /**
     * Last applied response, reused by legend taps and read by the X-axis formatter to turn
     * indices into times.
     */
    private SeMarketDetails csupplyTrendDetails;
    /**
     * One legend entry per pair, in pairs order, built from the first response; getTrue marks the
     * pair as shown.
     */
    private List<CsupplyTrendDetails.NameItem> nameItemList = new ArrayList<>();

    @BindView(R.id.stable_line_chart)
    CustomMarkerLineChart mChart;

    public SeMarketLayout(Context context) {
        super(context);
        init();
    }

    public SeMarketLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_usdt_semarket, this);
        ButterKnife.bind(this);

        initChart();

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        rcvCoinName.setLayoutManager(layoutManager);
        FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(mContext);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(Utils.dip2px(mContext, 16), Utils.dip2px(mContext, 1));
        itemDecoration.setDrawable(drawable);
        rcvCoinName.addItemDecoration(itemDecoration);
        nameAdapter = new CoinNameAdapter(mContext);
        nameAdapter.bindToRecyclerView(rcvCoinName);
        nameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Counts the shown pairs so the last visible one cannot be hidden: with A, B and C
                // where only B is shown, tapping B returns at once, while tapping A shows it as
                // well.
                int count = 0;
                for (int i = 0; i < nameItemList.size(); i++) {
                    if (nameItemList.get(i).getTrue()) {
                        count++;
                    }
                }
                if (count == 1 && nameItemList.get(position).getTrue()) {
                    return;
                } else if (nameItemList.get(position).getTrue()) {
                    nameItemList.get(position).setTrue(false);
                } else {
                    nameItemList.get(position).setTrue(true);
                }


                // Redraws from the cached response with the new selection; no request is made.
                nameAdapter.notifyDataSetChanged();
                setData(csupplyTrendDetails);
            }
        });
        if (rcvCoinName.getItemDecorationCount() == 0) {
            rcvCoinName.addItemDecoration(new CustomItemDecoration(this.mContext, CustomItemDecoration.HORIZONTAL, 20, 0, 0));
        }


        // Matches the initial range held in time.
        btn24h.setSelected(true);
        btn24h.setOnClickListener(timeClickListener);
        btn1w.setOnClickListener(timeClickListener);
        btn1m.setOnClickListener(timeClickListener);

        // The request binds to mContext as a LifecycleOwner, so this view must be created with
        // such a context.
        requestUSDTRate(time);
    }

    public void setData(SeMarketDetails details) {
        tvStableTitle.setText(mContext.getString(R.string.usdt_se_market_title));
        // The update time is column 0 of the last prices row, in seconds, so details must hold at
        // least one row.
        tvUpdatetime.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(details.getPrices().get(details.getPrices().size() - 1).get(0).longValue(), TimeUtils.getDefaultFormat14())));
        csupplyTrendDetails = details;

        List<List<Entry>> entrys = new ArrayList<>();
        String[] pairs = new String[details.getPairs().size()];
        // Series i holds one point per row: x is the row index j and y is column i + 2 of that
        // premium row, because columns 0 and 1 hold the time and the rate. With pairs [A, B], a
        // row [t, r, a, b] gives A the value a and B the value b.
        for (int i = 0; i < details.getPairs().size(); i++) {
            pairs[i] = details.getPairs().get(i);
            List<Entry> entries = new ArrayList<>();
            for (int j = 0; j < details.getPrices().size(); j++) {
                entries.add(new Entry(j, details.getPreminums().get(j).get(i + 2).floatValue()));
            }
            entrys.add(entries);
        }

        // The legend is filled only once, so selections survive range switches and legend taps.
        if (nameItemList.size() == 0) {
            List<String> pairsLit = Arrays.asList(pairs);
            for (int i = 0; i < pairsLit.size(); i++) {
                CsupplyTrendDetails.NameItem item = new CsupplyTrendDetails.NameItem();
                item.setName(pairsLit.get(i));
                item.setTrue(true);
                nameItemList.add(item);
            }
            nameAdapter.setNewData(nameItemList);
        }

        //虚拟币成交数据
        List<SeMarketDetails.CoinItem> coinItems = new ArrayList<>();
        // Builds one marker row set per chart point, with the time taken from column 0 of the
        // prices row.
        for (int i = 0; i < details.getPrices().size(); i++) {
            SeMarketDetails.CoinItem item = new SeMarketDetails.CoinItem();

            item.setTime(details.getPrices().get(i).get(0).longValue());
            List<LineItem> itlines = new ArrayList<>();
            // Marker rows follow the same column rule: pair j - 2 takes its value from prices and
            // its premium from preminums, and its color comes from the same index that colors its
            // line.
            for (int j = 2; j < details.getPrices().get(i).size(); j++) {
                LineItem itline = new LineItem();
                itline.setName(details.getPairs().get(j - 2));
                itline.setValue(details.getPrices().get(i).get(j));
                itline.setPreValue(details.getPreminums().get(i).get(j));
                itline.setTrue(true);
                itline.setColor(MarketUtils.getCurrentLineColor(j - 2));
                itlines.add(itline);
            }

            item.setData(itlines);
            coinItems.add(item);
        }

        // Refreshes the legend so toggled items redraw.
        nameAdapter.setNewData(nameItemList);

        //删除未选中的
        for (int i = nameItemList.size() - 1; i >= 0; i--) {
            // Walking from the end keeps the lower indices valid while removing: with selections
            // [true, false, false], index 2 goes first, then index 1, leaving only the first pair.
            if (!nameItemList.get(i).getTrue()) {
                for (int j = 0; j < coinItems.size(); j++) {
                    coinItems.get(j).getData().remove(i);
                }
            }
        }

        //添加汇率
        for (int i = 0; i < details.getPrices().size(); i++) {
            // A rate row built from column 1 is put first in each point; the marker adapter
            // formats position 0 as that rate row.
            LineItem itline = new LineItem();
            itline.setName(mContext.getString(R.string.discover_usd_rate));
            itline.setTrue(true);
            itline.setValue(details.getPrices().get(i).get(1));
            coinItems.get(i).getData().add(0, itline);
        }
        // A new marker is made on each call so it carries the rows just built.
        StableChainMarkerView mv = new StableChainMarkerView(mContext);
        mv.setCoinItems(coinItems);
        mChart.setMarket(mv);

        renderChart(entrys);
    }

    private void renderChart(List<List<Entry>> dataList) {
        // Clearing drops the previous data before the new sets go in.
        mChart.clear();
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            LineDataSet set1 = new LineDataSet(dataList.get(i), null);
            set1.setCubicIntensity(1f);
            set1.setLineWidth(1f);
            set1.setDrawFilled(false);
            // Colors by series index, the same index used for the legend tint and the marker dot,
            // so all three match.
            set1.setColor(MarketUtils.getCurrentLineColor(i));
            set1.setHighlightEnabled(true);
            set1.setDrawCircles(false);
            set1.setHighLightColor(getResources().getColor(R.color.main_text_color));
            set1.setHighlightLineWidth(0.5f);
            set1.setDrawHighlightIndicators(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            sets.add(set1);
        }

        // Hidden pairs are removed from the end, as in setData; colors were assigned before
        // removal, so the remaining sets keep their pair's color.
        for (int i = nameItemList.size() - 1; i >= 0; i--) {
            if (!nameItemList.get(i).getTrue()) {
                sets.remove(i);
            }
        }

        LineData data = new LineData(sets);
        mChart.setData(data);
        data.setDrawValues(false);
        mChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Left-axis values are shown through CFUtils.pecentage, the same formatting the
                // marker uses for the premium.
                return String.valueOf(CFUtils.pecentage(value));
            }
        });
    }

    private void initChart() {
        mChart.setDrawBorders(false);
        mChart.getAxisLeft().setEnabled(true);
        mChart.setDrawBorders(false);
        mChart.setNoDataText("");
        mChart.setHighlightPerTapEnabled(true);
        mChart.setDragEnabled(true);
        // Scaling is off on both axes while dragging stays on.
        mChart.setScaleXEnabled(false);
        mChart.setScaleYEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.getAxisRight().setEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.getLegend().setEnabled(false);

        Description des = new Description();
        des.setText("");
        mChart.setDescription(des);


        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextSize(10f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(mContext.getResources().getColor(R.color.fifth_text_color));
        leftAxis.setXOffset(Utils.dip2px(0f));
        leftAxis.setYOffset(-4f);
        // Forces exactly three evenly spaced labels across the range.
        leftAxis.setLabelCount(3, true);
        leftAxis.setTextSize(10f);
        leftAxis.setTextColor(mContext.getResources().getColor(R.color.main_text_color));

        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        // Four forced labels, with the first and last kept inside the chart by
        // setAvoidFirstLastClipping.
        xAxis.setLabelCount(4, true);
        xAxis.setTextSize(10f);
        xAxis.setYOffset(Utils.dip2px(mContext, 1));
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.third_text_color));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // X values are row indices: an index inside the prices list is shown as that row's
                // time, and any other value as an empty label.
                if (!Utils.isEmpty(csupplyTrendDetails.getPrices()) && value >= 0 && value < csupplyTrendDetails.getPrices().size()) {
                    return TimeUtils.second2String(csupplyTrendDetails.getPrices().get((int) value).get(0).longValue(), TimeUtils.getDefaultFormat4());
                } else {
                    return "";
                }

            }
        });
    }

    View.OnClickListener timeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // All three buttons are cleared so only the tapped one ends up selected.
            btn24h.setSelected(false);
            btn1w.setSelected(false);
            btn1m.setSelected(false);
            // Each id maps to the range string passed to the request: btn_1d to 24h, btn_1m to
            // 7day and btn_1y to 30day.
            switch (v.getId()) {
                case R.id.btn_1d:
                    time = "24h";
                    break;
                case R.id.btn_1m:
                    time = "7day";
                    break;
                case R.id.btn_1y:
                    time = "30day";
                    break;
            }
            v.setSelected(true);
            // time changes before the response arrives; onError puts it back if the request fails.
            requestUSDTRate(time);
        }
    };

    private void requestUSDTRate(String time) {
        // The result is bound until the owner is destroyed. On error the chart keeps its previous
        // data and the buttons go back to the range it shows.
        MarketModel.getApi().requestSeMarketDetails(time).compose(SwitchSchedulers.<HttpResponse<SeMarketDetails>>applySchedulers()).compose(RxUtils.bindUntilDestroy((LifecycleOwner) mContext)).subscribe(new Observer<HttpResponse<SeMarketDetails>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Disposing the previous request means only the latest range can reach setData, so
                // a slow earlier reply cannot overwrite a newer choice.
                if (mRequestDisposable != null) {
                    mRequestDisposable.dispose();
                }
                mRequestDisposable = d;
            }

            @Override
            public void onNext(HttpResponse<SeMarketDetails> t) {
                setData(t.getResult());
                // Here time is the method parameter, the range this reply was requested for, and
                // it is recorded only after setData has applied it.
                loadedTime = time;
            }

            @Override
            public void onError(Throwable e) {
                btn24h.setSelected("24h".equals(loadedTime));
                btn1w.setSelected("7day".equals(loadedTime));
                btn1m.setSelected("30day".equals(loadedTime));
                // If nothing has loaded yet, no button stays selected and time keeps the failed
                // range.
                if (loadedTime != null) {
                    SeMarketLayout.this.time = loadedTime;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Legend adapter over the shared nameItemList.
     */
    private static class CoinNameAdapter extends BaseQuickAdapter<CsupplyTrendDetails.NameItem, BaseViewHolder> {
        private Drawable drawable;

        public CoinNameAdapter(Context mContext) {
            super(R.layout.item_stable_line);
            this.mContext = mContext;
            drawable = mContext.getResources().getDrawable(R.mipmap.ic_chart_back);
        }

        @Override
        protected void convert(BaseViewHolder helper, CsupplyTrendDetails.NameItem item) {
            helper.setText(2131364396, item.getName());

            ImageView ivImage = helper.getView(R.id.iv_line_symbol);
            TextView textName = helper.getView(2131364396);
            // Shown pairs are tinted with their line color by position; hidden ones get a grey
            // tint and grey text.
            if (item.getTrue()) {
                ivImage.setBackground(Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.ic_chart_back), MarketUtils.getCurrentLineColor(helper.getAdapterPosition())));
                textName.setTextColor(Color.parseColor("#545C63"));
            } else {
                ivImage.setBackground(Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.ic_chart_back), Color.parseColor("#B5B9BC")));
                textName.setTextColor(Color.parseColor("#B5B9BC"));
            }
        }
    }

    /**
     * Popup shown at a highlighted point, listing that row's rate and its per-pair values.
     */
    private static class StableChainMarkerView extends MarkerView {
        /**
         * Field initializers run after the super constructor has inflated the marker layout, so
         * these lookups find their views.
         */
        private TextView time = findViewById(R.id.tv_stable_time);
        private RecyclerView coinList = findViewById(R.id.rcv_stable_coin_marker);
        private List<SeMarketDetails.CoinItem> coinItems;
        private CoinAdapter adapter;

        public StableChainMarkerView(Context context) {
            super(context, R.layout.layout_stable_coin_flow);

            adapter = new CoinAdapter(context);
            adapter.bindToRecyclerView(coinList);
        }

        /**
         * Rows are indexed by chart x, as built in setData.
         */
        public void setCoinItems(List<SeMarketDetails.CoinItem> coinItems) {
            this.coinItems = coinItems;
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // The entry's x is its row index and also its index in coinItems; an index out of
            // range keeps the previous content.
            int index = (int) e.getX();
            if (!Utils.isEmpty(coinItems) && index >= 0 && index < coinItems.size()) {
                time.setText(TimeUtils.second2String(coinItems.get(index).getTime(), TimeUtils.getDefaultFormat14()));
                adapter.setNewData(coinItems.get(index).getData());
            }
            // Called after the rows change, so the base class measures the updated content.
            super.refreshContent(e, highlight);
        }

        private class CoinAdapter extends BaseQuickAdapter<LineItem, BaseViewHolder> {
            public CoinAdapter(Context mContext) {
                super(R.layout.item_stable_coin_marker);
                this.mContext = mContext;
            }

            @Override
            protected void convert(BaseViewHolder helper, LineItem item) {
                // Each row shows a dot in the pair's line color, the pair name and value, and then
                // the premium label and percentage.
                TextView tvText = helper.getView(R.id.tv_marker_text);
                tvText.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_dot), item.getColor()), null, null, null);

                String pre = CFUtils.pecentage(item.getPreValue());
                String text = String.format("%s: %s", item.getName(), new CFUtils.Builder()
                        .setnumber(item.getValue())
                        .setquantity(true)
                        .setword(true)
                        .setunit(false)
                        .build()
                        .cfRules());

                text += " " + mContext.getString(R.string.discover_premium_rate) + pre;
                SpannableString spannableString = new SpannableString(text);
                // pre is appended last, so the span over the final pre.length() characters colors
                // just the percentage: red when it is negative, green otherwise.
                if (item.getPreValue() < 0) {//负数自定义字体
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D60F2A")), text.length() - pre.length(), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#008555")), text.length() - pre.length(), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                helper.setText(R.id.tv_marker_text, spannableString);

                // Position 0 is the rate row from setData; it is rewritten as a cny-formatted
                // value with no dot and no premium.
                if (helper.getPosition() == 0) {
                    tvText.setText(String.format("%s: %s", item.getName(), new CFUtils.Builder()
                            .setnumber(item.getValue())
                            .setformat_unit("cny")
                            .setformat(true)
                            .setword(true)
                            .build()
                            .cfRules()));
                    tvText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        }
    }
}
