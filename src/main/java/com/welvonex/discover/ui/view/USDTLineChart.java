/*
 * Draws a line chart of a time series. Tapping it shows a single info panel pinned near the top,
 * on the side away from the touched point. Callers pass the ChartItem list to setData here, which
 * only feeds the panel. They also build chart entries whose x is the item's list index and whose
 * data object is that ChartItem, so the x-axis formatter and the panel can both find the item.
 * initChart sets axes, offsets and touch handling once. The gesture listener locks an optional
 * ChildHackyViewPager while a chart gesture runs. Two more MarkerView variants reuse the same
 * layout with rows that can be switched off.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.welvonex.R;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.common.utils.SimpleChartGestureListener;
import com.welvonex.discover.model.entity.MoreMarketInfo;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ChildHackyViewPager;

import java.util.List;

public class USDTLineChart extends LineChart {

    /**
     * The panel that drawMarkers renders. It is separate from the chart's own marker property, and
     * isDrawMarkersEnabled still gates it.
     */
    private USDTMarkerView usdtMarker;
    /**
     * Optional. When set, it is locked from gesture start until the finger lifts or the gesture is
     * cancelled. When null, there is no pager to lock.
     */
    private ChildHackyViewPager viewPager;
    private Context mContext;
    private List<MoreMarketInfo.ChartItem> chartItems;

    public USDTLineChart(Context context) {
        super(context);
        init2();
    }

    public USDTLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init2();
    }

    /**
     * Runs after the LineChart constructor has finished, so mContext and the panel exist before
     * initChart reads them.
     */
    private void init2() {
        mContext = getContext();
        usdtMarker = new USDTMarkerView(mContext);
        initChart();
    }

    public void setViewPager(ChildHackyViewPager viewPager) {
        this.viewPager = viewPager;
    }


    private void initChart() {

        setDrawBorders(false);
        getAxisLeft().setEnabled(true);
        setDrawBorders(false);

        // The offsets are applied on a later turn of the current thread's queue rather than
        // directly. The 12dp top leaves the band where drawMarkers puts the panel, at half of
        // offsetTop, so about 6dp. The 26dp bottom holds the x labels. Zero sides let the
        // inside-chart y labels and grid lines reach both edges.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setViewPortOffsets(0, Utils.dip2px(mContext, 12f), 0, Utils.dip2px(mContext, 26f));
                postInvalidate();
            }
        }, 1);

        // An empty text means nothing is drawn while no data has arrived.
        setNoDataText("");

        /***滑***/
        setHighlightPerTapEnabled(true);
        setDragEnabled(true);
        // Only tapping and dragging stay active; pinch and double-tap zoom are off on both axes.
        setScaleXEnabled(false);
        setScaleYEnabled(false);
        setTouchEnabled(true);

        getAxisRight().setEnabled(false);

        setDrawGridBackground(false);

        Legend mLegend = getLegend();
        mLegend.setEnabled(false);

        Description description = new Description();
        description.setText("");
        setDescription(description);

        /***XY轴的设置***/
        YAxis left = getAxisLeft();
        // The y labels sit inside the plot, so the zero left offset does not clip them.
        left.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        left.setTextSize(10f);

        left.setDrawAxisLine(false);
        left.setDrawGridLines(true);
        left.setGridColor(mContext.getResources().getColor(R.color.fifth_text_color));
        left.setXOffset(Utils.dip2px(0f));
        left.setYOffset(-4f);
        // With force set to true there are exactly three labels, at the minimum, middle and
        // maximum of the axis range rather than at rounded steps. A 0..100 range reads 0, 50 and
        // 100.
        left.setLabelCount(3, true);
        left.setTextSize(10f);
        left.setTextColor(mContext.getResources().getColor(R.color.main_text_color));


        XAxis xAxis = getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        // Likewise, four evenly spaced x positions run from the first x to the last. For x 0..99
        // these are 0, 33, 66 and 99, which can fall between entries; that is why the formatter
        // below looks up the closest one.
        xAxis.setLabelCount(4, true);
        xAxis.setTextSize(10f);
        xAxis.setYOffset(Utils.dip2px(mContext, 3f));
        // Moves the first and last labels inward so the forced labels at the plot edges are not
        // cut off.
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.third_text_color));

        // Each y label is built by CFUtils with the cny unit and with the format and word options
        // on. The result is turned into a string whatever type cfRules returns.
        left.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                CFUtils cfUtils = new CFUtils.Builder().setformat(true).setword(true).setnumber(value).setformat_unit("cny").build();
                return String.valueOf(cfUtils.cfRules());
            }
        });


        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Only the first data set is read. getEntryForXValue returns the entry closest to
                // value, so the label at x 33 shows entry 33's time. An entry without a ChartItem
                // payload, or a chart with no data sets, gives an empty label.
                if (getData().getDataSetCount() != 0) {
                    ILineDataSet set = getData().getDataSetByIndex(0);
                    Entry entry = set.getEntryForXValue(value, 0f);
                    if (entry != null && entry.getData() instanceof MoreMarketInfo.ChartItem) {
                        return TimeUtils.second2String(((MoreMarketInfo.ChartItem) entry.getData()).getTime(), TimeUtils.getDefaultFormat9());
                    }
                }
                return "";
            }
        });


        setOnChartGestureListener(new SimpleChartGestureListener() {

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Locks the pager and asks every parent not to intercept for the whole gesture, so
                // an enclosing scroll container does not take over a sideways drag on the chart.
                if (viewPager != null) {
                    viewPager.setLocked(true);
                }
                requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Released only on ACTION_UP or ACTION_CANCEL; any other gesture end leaves the
                // lock and the intercept block in place.
                if (me.getAction() == MotionEvent.ACTION_UP || me.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (viewPager != null) {
                        viewPager.setLocked(false);
                    }
                    requestDisallowInterceptTouchEvent(false);
                }
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);

            }
        });
    }

    /**
     * Hands the items to the panel only. The plotted LineData goes in through the inherited
     * setData overload. Both must describe the same list in the same order, because the panel
     * indexes this list by entry x.
     */
    public void setData(List<MoreMarketInfo.ChartItem> chartItems) {
        this.usdtMarker.setDatas(chartItems);
    }


    @Override
    protected void drawMarkers(Canvas canvas) {
        // Nothing is drawn when markers are off, no value is highlighted, or the panel is missing.
        if (usdtMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight())
            return;
        for (Highlight highlight : getHighlighted()) {
            if (highlight != null) {
                // isLeft is true when the highlighted point lies in the left half of the view, for
                // example x 300 px in a 1080 px wide chart.
                boolean isLeft = false;
                if (highlight.getXPx() < getMeasuredWidth() / 2f) {
                    isLeft = true;
                }
                Entry entry = mData.getEntryForHighlight(highlight);
                if (entry == null)
                    continue;
                // Fills in and lays out the panel before it is drawn. If the entry's x is outside
                // the item list, the panel keeps its previous content.
                usdtMarker.refreshContent(entry, highlight);
                // marker is pinned to the side opposite the highlighted point
                float x = isLeft ? getMeasuredWidth() - usdtMarker.getWidth() : mViewPortHandler.offsetLeft();

                // With the example above and a 400 px panel, x is 1080 - 400 = 680, so the panel
                // touches the right edge. A point at 800 px puts it at offsetLeft instead. y is
                // half the top offset.
                float y = mViewPortHandler.offsetTop() / 2;
                usdtMarker.draw(canvas, x, y);
                // Only the first highlight with a resolvable entry gets a panel. A null entry
                // moves the loop on to the next highlight.
                break;
            }
        }
    }


    /**
     * Panel for this chart showing the time, the OTC price, the USD rate and a premium whose value
     * part is coloured.
     */
    public static class USDTMarkerView extends MarkerView {

        private TextView tvTime, usdtPrice, usdrice, tvPremium;
        private CustomSpanBuilder spanBuilder;
        /**
         * Holds the same list reference given to setDatas and is read by index in refreshContent.
         */
        private List<MoreMarketInfo.ChartItem> chartItems;

        public USDTMarkerView(Context context) {
            super(context, R.layout.layout_usdt_market);
            this.tvTime = findViewById(R.id.tv_time);
            this.usdtPrice = findViewById(R.id.tv_outside_price);
            this.usdrice = findViewById(R.id.tv_usd_rate);
            this.tvPremium = findViewById(R.id.tv_premium);
            spanBuilder = new CustomSpanBuilder();
        }


        public void setDatas(List<MoreMarketInfo.ChartItem> chartItems) {
            this.chartItems = chartItems;
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            if (!Utils.isEmpty(chartItems)) {
                // Entry x is cut down to an index, so x 4.7 reads item 4. The float range check
                // rejects negative x and any x at or past the size: a 5-item list accepts 0 ≤ x <
                // 5.
                int index = (int) e.getX();
                if (e.getX() >= 0 && e.getX() < chartItems.size()) {
                    MoreMarketInfo.ChartItem chartItem = chartItems.get(index);
                    tvTime.setText(TimeUtils.second2String(chartItem.getTime(), TimeUtils.getDefaultFormat14()));

                    usdtPrice.setText(String.format("%s: %s", getContext().getString(R.string.discover_usdt_otc_price), chartItem.getUsdt()));
                    Drawable drawable = Utils.tintDrawable(getContext().getDrawable(R.drawable.shape_round_dot), getContext().getResources().getColor(R.color.second_text_color));
                    usdtPrice.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                    usdrice.setText(String.format("%s: %s", getContext().getString(R.string.discover_usd_rate), chartItem.getUsd()));
                    Drawable drawable2 = Utils.tintDrawable(getContext().getDrawable(R.drawable.shape_round_dot), getContext().getResources().getColor(R.color.colorPrimary));
                    usdrice.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);


                    // The premium is formatted by CFUtils with the argument 4. The span then
                    // colours only the trailing value. For a text "Premium: 0.0123" of 15 chars
                    // with a 6-char value, chars 9 to 15 take the colour SharePresHelper returns
                    // for 1.0.
                    String value = CFUtils.formatPointerWithoutSymbol(chartItem.getPremium(), 4);
                    String text = String.format("%s: %s", getContext().getString(R.string.discover_premium_rate), value);
                    // The builder is kept across refreshes, so it is reset before each new text.
                    spanBuilder.reset();
                    tvPremium.setText(spanBuilder.setText(text)
                            .subTextColor(text.length() - value.length(), text.length(),
                                    SharePresHelper.getInstance().getNumColor(1.0)).build());

                    // MarkerView's refreshContent measures and lays out the panel, so it runs
                    // last, after every text and icon has changed.
                    super.refreshContent(e, highlight);
                }
            }
        }
    }


    /**
     * Variant on the same layout where each of the three value rows is filled only when its flag
     * is true. A row whose flag is false is set to GONE, and no path in this class sets it visible
     * again.
     */
    public static class USDTIndexView extends MarkerView {

        private TextView tvTime, usdtPrice, usdrice, tvPremium;
        private CustomSpanBuilder spanBuilder;
        private List<MoreMarketInfo.ChartItem> chartItems;
        /**
         * These are unboxed in refreshContent, so a null passed to the constructor throws there.
         */
        private Boolean isAvg = true, isRate = true, isDoller = true;

        public USDTIndexView(Context context, Boolean isAvg, Boolean isRate, Boolean isDoller) {
            super(context, R.layout.layout_usdt_market);
            this.tvTime = findViewById(R.id.tv_time);
            this.usdtPrice = findViewById(R.id.tv_outside_price);
            this.usdrice = findViewById(R.id.tv_usd_rate);
            this.tvPremium = findViewById(R.id.tv_premium);
            spanBuilder = new CustomSpanBuilder();
            this.isAvg = isAvg;
            this.isRate = isRate;
            this.isDoller = isDoller;
        }


        public void setDatas(List<MoreMarketInfo.ChartItem> chartItems) {
            this.chartItems = chartItems;
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            if (!Utils.isEmpty(chartItems)) {
                int index = (int) e.getX();
                // The same truncation and range check as in USDTMarkerView. An out-of-range x
                // leaves every row as it was.
                if (e.getX() >= 0 && e.getX() < chartItems.size()) {
                    MoreMarketInfo.ChartItem chartItem = chartItems.get(index);
                    if (isAvg) {
                        usdtPrice.setText(String.format("%s: %s", getContext().getString(R.string.discover_usdt_otc_price), "￥" + chartItem.getUsdt()));
                        Drawable drawable = Utils.tintDrawable(getContext().getDrawable(R.drawable.shape_round_dot), getContext().getResources().getColor(R.color.second_text_color));
                        usdtPrice.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    } else {
                        usdtPrice.setVisibility(GONE);
                    }
                    if (isRate) {
                        usdrice.setText(String.format("%s: %s", getContext().getString(R.string.discover_usd_rate), "￥" + chartItem.getUsd()));
                        Drawable drawable2 = Utils.tintDrawable(getContext().getDrawable(R.drawable.shape_round_dot), getContext().getResources().getColor(R.color.colorPrimary));
                        usdrice.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                    } else {
                        usdrice.setVisibility(GONE);
                    }

                    if (isDoller) {
                        tvPremium.setText(String.format("%s: %s", getContext().getString(R.string.usdt_doller_number), chartItem.getDoller()));
                        Drawable drawable3 = Utils.tintDrawable(getContext().getDrawable(R.drawable.shape_round_dot), getContext().getResources().getColor(R.color.color_0fb69c));
                        tvPremium.setCompoundDrawablesWithIntrinsicBounds(drawable3, null, null, null);
                    } else {
                        tvPremium.setVisibility(GONE);
                    }

                    tvTime.setText(TimeUtils.second2String(chartItem.getTime(), TimeUtils.getDefaultFormat14()));
                    spanBuilder.reset();
                    super.refreshContent(e, highlight);
                }
            }
        }
    }


    /**
     * Same pattern as USDTIndexView, with the premium shown with a trailing %, plus the BTC and
     * dollar rows.
     */
    public static class USDTPreView extends MarkerView {

        private TextView tvTime, usdtPrice, usdrice, tvPremium;
        private CustomSpanBuilder spanBuilder;
        private List<MoreMarketInfo.ChartItem> chartItems;
        private Boolean isPre = true, isBtc = true, isDoller = true;

        public USDTPreView(Context context, Boolean isPre, Boolean isBtc, Boolean isDoller) {
            super(context, R.layout.layout_usdt_market);
            this.tvTime = findViewById(R.id.tv_time);
            this.usdtPrice = findViewById(R.id.tv_outside_price);
            this.usdrice = findViewById(R.id.tv_usd_rate);
            this.tvPremium = findViewById(R.id.tv_premium);
            spanBuilder = new CustomSpanBuilder();
            this.isPre = isPre;
            this.isBtc = isBtc;
            this.isDoller = isDoller;
        }


        public void setDatas(List<MoreMarketInfo.ChartItem> chartItems) {
            this.chartItems = chartItems;
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            if (!Utils.isEmpty(chartItems)) {
                int index = (int) e.getX();
                // An out-of-range x skips all updates, including the layout pass in
                // super.refreshContent.
                if (e.getX() >= 0 && e.getX() < chartItems.size()) {
                    MoreMarketInfo.ChartItem chartItem = chartItems.get(index);
                    if (isPre) {
                        usdtPrice.setText(String.format("%s: %s", getContext().getString(R.string.usdt_pr), chartItem.getPremium() + "%"));
                        Drawable drawable = Utils.tintDrawable(getContext().getDrawable(R.drawable.shape_round_dot), getContext().getResources().getColor(R.color.second_text_color));
                        usdtPrice.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    } else {
                        usdtPrice.setVisibility(GONE);
                    }
                    if (isBtc) {
                        usdrice.setText(String.format("%s: %s", getContext().getString(R.string.usdt_btc_number),
                                chartItem.getBtc()));
                        Drawable drawable2 = Utils.tintDrawable(getContext().getDrawable(R.drawable.shape_round_dot), getContext().getResources().getColor(R.color.colorPrimary));
                        usdrice.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                    } else {
                        usdrice.setVisibility(GONE);
                    }

                    if (isDoller) {
                        tvPremium.setText(String.format("%s: %s", getContext().getString(R.string.usdt_doller_number), chartItem.getDoller()));
                        Drawable drawable3 = Utils.tintDrawable(getContext().getDrawable(R.drawable.shape_round_dot), getContext().getResources().getColor(R.color.color_0fb69c));
                        tvPremium.setCompoundDrawablesWithIntrinsicBounds(drawable3, null, null, null);
                    } else {
                        tvPremium.setVisibility(GONE);
                    }

                    tvTime.setText(TimeUtils.second2String(chartItem.getTime(), TimeUtils.getDefaultFormat14()));
                    spanBuilder.reset();
                    super.refreshContent(e, highlight);
                }
            }
        }
    }


}
