/*
 * A compound LinearLayout that inflates a market-trends layout into itself, binds its child views
 * by id, and fills them from one MoreMarketInfo snapshot. setData is the single entry point. It
 * forwards the snapshot to the embedded ExchangeTrendsView and formats the USDT price, USD rate
 * and premium. It then draws the two-line chart through renderChart, hands the outer-disk list to
 * OutSideAdapter, sets click targets and update times, and fills up to two outer quote rows
 * through renderOuter. Every bound field stays null until init has inflated and bound the layout,
 * so construction must finish before setData runs.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.discover.model.entity.MoreMarketInfo;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.platform.ui.ExchangeTrendsView;
import com.welvonex.rank.ui.SingleRankActivity;
import com.welvonex.webview.WebViewActivity;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MoreMarketTrendsView extends LinearLayout {
    @BindView(R.id.tv_usdt_price)
    TextView tvUsdtPrice;
    @BindView(R.id.ll_usdt_container)
    LinearLayout llUsdtContainer;
    @BindView(R.id.tv_usd_rate)
    TextView tvUsdRate;
    @BindView(R.id.usd_container)
    LinearLayout usdContainer;
    @BindView(R.id.tv_premium_percnet)
    TextView tvPremiumPercnet;
    @BindView(R.id.out_container)
    LinearLayout outContainer;
    @BindView(R.id.ll_line_desc)
    LinearLayout llLineDesc;
    @BindView(R.id.chart)
    CustomLineChart mChart;
    @BindView(R.id.tv_out_disk)
    TextView tvOutDisk;
    @BindView(R.id.usdt_time_switch)
    LinearLayout usdtTimeSwitch;
    @BindView(R.id.tv_usdt_update_time)
    TextView tvUsdtUpdateTime;
    @BindView(R.id.btn_24h)
    RoudTextView btn24h;
    @BindView(R.id.btn_1w)
    RoudTextView btn1w;
    @BindView(R.id.btn_1m)
    RoudTextView btn1m;
    /**
     * Context from the constructor, used for inflation, string and resource lookups, and as the
     * launcher context in the click handlers.
     */
    private Context mContext;
    @BindView(R.id.tv_out_update_time)
    TextView tvOutUpdateTime;
    @BindView(R.id.exchange_trends_view)
    ExchangeTrendsView exchangeTrendsView;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.tv_contract_type)
    TextView tvContractType;
    @BindView(R.id.tv_gold_value)
    TextView tvGoldValue;
    @BindView(R.id.tv_gold_change)
    TextView tvGoldChange;
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.tv_change_max)
    TextView tvChangeMax;
    @BindView(R.id.tv_market_value)
    TextView tvMarketValue;
    @BindView(R.id.tv_value_change)
    TextView tvValueChange;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.ll_usdt_info_container)
    LinearLayout llUsdtInfoContainer;
    @BindView(R.id.ll_out_container)
    LinearLayout llOutContainer;
    /**
     * Created once in init; setNewData swaps in the list from each snapshot rather than appending,
     * so repeated setData calls do not stack rows.
     */
    private OutSideAdapter outSideAdapter;

    public MoreMarketTrendsView(Context context) {
        super(context);
        this.mContext = context;
        init();

    }

    public MoreMarketTrendsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * Shared by both constructors. Inflation must come before bind, because bind looks up each
     * annotated id among the children just inflated. The time-range switch row is then hidden, so
     * its three buttons are never shown.
     */
    private void init() {
        inflate(mContext, R.layout.layout_more_market_trends, this);
        ButterKnife.bind(this);
        outSideAdapter = new OutSideAdapter(mContext);
        usdtTimeSwitch.setVisibility(GONE);
    }

    /**
     * markets must be non-null, and getOuter must return a non-null list because renderOuter reads
     * its size. Each call installs new click listeners that capture this snapshot, so taps always
     * use the latest jump url.
     */
    public void setData(final MoreMarketInfo markets) {
        exchangeTrendsView.setData(markets);
        tvUsdtPrice.setText(new CFUtils.Builder().setnumber(markets.getUsdt_price()).setformat_unit("cny").build().cfRules());
        tvUsdRate.setText(new CFUtils.Builder().setnumber(markets.getUsd_exchangerate()).setformat_unit("cny").build().cfRules());
        tvPremiumPercnet.setText(CFUtils.formatPointerPercentage(markets.getPremiumrate(), 4));
        // The colour comes from getNumColor on the same premium rate, the scheme every change
        // value in this view uses.
        tvPremiumPercnet.setTextColor(SharePresHelper.getInstance().getNumColor(markets.getPremiumrate()));
        renderChart(markets);
        outSideAdapter.setNewData(markets.getOuter_disk());
        // Both this label and llOutContainer below open the same outer-disk url in a
        // WebViewActivity, with an empty second text argument.
        tvOutDisk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
//          跳转外盘
                WebViewActivity.launch(mContext, markets.getOuter_disk_jumpurl(), "");
            }
        });
        // The USDT kline time is turned into text by second2String with the getDefaultFormat8
        // pattern, then inserted into the discover_update_text string.
        tvUsdtUpdateTime.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(markets.getUsdt_kline_time(), TimeUtils.getDefaultFormat8())));
        llUsdtInfoContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the web targets, this needs nothing from the snapshot: it always opens
                // the rank screen with the discover_usdt_data title and the "usdt_page" key.
                SingleRankActivity.go(mContext.getString(R.string.discover_usdt_data), "usdt_page");
            }
        });
        tvOutUpdateTime.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(markets.getOuter_time(), TimeUtils.getDefaultFormat8())));
        llOutContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.launch(mContext, markets.getOuter_disk_jumpurl(), "");
            }
        });
        renderOuter(markets.getOuter());
    }

    /**
     * Fills two fixed quote rows from the first two entries: index 0 goes to the tvGold row and
     * index 1 to the tvMarket row, and later entries are ignored. With one entry only the first
     * row changes; with none nothing changes, so rows keep text from an earlier call.
     */
    private void renderOuter(List<MoreMarketInfo.Outer> outsides) {
        if (outsides.size() > 0) {
            MoreMarketInfo.Outer outsideInfo = outsides.get(0);
            tvGold.setText(outsideInfo.getTitle());
            tvContractType.setText(outsideInfo.getAddress());
            tvGoldValue.setText(new CFUtils.Builder().setnumber(outsideInfo.getPrice()).setword(true).setunit(false).build().cfRules());
            // The arrow follows the change rate, not the price. A rate of -0.5 gives the fall icon
            // even though the price shown is positive.
            setArrow(tvGoldValue, outsideInfo.getChangerage());
            tvGoldValue.setTextColor(SharePresHelper.getInstance().getNumColor(outsideInfo.getChangerage()));
            // Text is the formatted difference, one space, then the rate as a percentage; colour
            // again follows the rate's sign.
            tvGoldChange.setText(String.format("%s %s", new CFUtils.Builder().setnumber(outsideInfo.getDifference()).setquantity(true).build().cfRules(), CFUtils.percentage(outsideInfo.getChangerage())));
            tvGoldChange.setTextColor(SharePresHelper.getInstance().getNumColor(outsideInfo.getChangerage()));
        }
        if (outsides.size() > 1) {
            MoreMarketInfo.Outer outsideInfo = outsides.get(1);
            tvMarket.setText(outsideInfo.getTitle());
            tvCountry.setText(outsideInfo.getAddress());
            tvMarketValue.setText(new CFUtils.Builder().setnumber(outsideInfo.getPrice()).setunit(false).setword(true).build().cfRules());
            setArrow(tvMarketValue, outsideInfo.getChangerage());
            tvMarketValue.setTextColor(SharePresHelper.getInstance().getNumColor(outsideInfo.getChangerage()));

            tvValueChange.setText(String.format("%s %s", new CFUtils.Builder().setnumber(outsideInfo.getDifference()).setquantity(true).build().cfRules(), CFUtils.percentage(outsideInfo.getChangerage())));
            tvValueChange.setTextColor(SharePresHelper.getInstance().getNumColor(outsideInfo.getChangerage()));
            // Only the second row gets this badge: colorPrimary at 0.08 alpha as background,
            // behind the disovet_change_max label.
            tvChangeMax.setBackgroundColor(Utils.getColorWithAlpha(0.08f, mContext.getResources().getColor(R.color.colorPrimary)));
            tvChangeMax.setText(mContext.getString(R.string.disovet_change_max));
        }
    }

    /**
     * Row binder for the outer-disk list. Being static, it keeps no reference to the enclosing
     * view; the context it needs is stored in the base adapter's inherited mContext.
     */
    private static class OutSideAdapter extends BaseQuickAdapter<MoreMarketInfo.OuterDiskBean, BaseViewHolder> {

        public OutSideAdapter(Context context) {
            super(R.layout.item_outside_data);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, MoreMarketInfo.OuterDiskBean item) {
            // The price is shown by plain string concatenation, unformatted, unlike the quotes in
            // renderOuter. The percentage comes first here, then the difference, the reverse of
            // renderOuter's order. A zero or positive difference gets a leading plus, and a
            // negative one keeps its own minus sign.
            helper.setText(R.id.tv_outside_title, item.getTitle())
                    .setText(R.id.tv_outsize_number, item.getPrice() + "")
                    .setText(R.id.tv_outside_change, String.format("%s %s", CFUtils.percentage(item.getChangerage()), item.getDifference() >= 0 ? "+" + item.getDifference() : item.getDifference() + ""))
                    .setTextColor(R.id.tv_outsize_number, SharePresHelper.getInstance().getNumColor(item.getChangerage()))
                    .setTextColor(R.id.tv_outside_change, SharePresHelper.getInstance().getNumColor(item.getChangerage()))
                    .setText(R.id.tv_location, item.getAddress())
            ;
        }
    }

    /**
     * Picks the icon by the sign of its argument, and callers pass the change rate. Zero counts as
     * a fall and gets the fall icon. Each icon is tinted with getNumColor(1.0) or
     * getNumColor(-1.0), matching the colour of positive or negative values, and is drawn at the
     * end of the text.
     */
    private void setArrow(TextView tv, float price) {
        if (price > 0) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.ic_currency_rise_green), SharePresHelper.getInstance().getNumColor(1.0)), null);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.ic_currency_fall_red), SharePresHelper.getInstance().getNumColor(-1.0)), null);
        }
    }


    /**
     * 初始化折线图
     */
    private void renderChart(MoreMarketInfo info) {
        // Dropping the old data first lets setData redraw the chart from a fresh snapshot on every
        // call.
        mChart.clear();
        mChart.requestLayout();
        // Left-axis labels run each tick value through the same cny formatting used for the USDT
        // price text.
        mChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(new CFUtils.Builder()
                        .setformat(true)
                        .setword(true)
                        .setnumber(value)
                        .setformat_unit("cny")
                        .build()
                        .cfRules());
            }
        });
        // X labels come from entry data, not the x value itself. The entry found for that x in
        // data set 0 must carry a ChartItem, whose time is formatted with getDefaultFormat9. With
        // no data sets, no entry, or other data, the label is empty.
        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (mChart.getData().getDataSetCount() != 0) {
                    Entry e = mChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0);
                    if (e != null && e.getData() instanceof MoreMarketInfo.ChartItem) {
                        return TimeUtils.second2String(((MoreMarketInfo.ChartItem) e.getData()).getTime(), TimeUtils.getDefaultFormat9());
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            }
        });
        // The marker view gets the USDT kline list, separate from the plotted entries.
        USDTLineChart.USDTMarkerView mv = new USDTLineChart.USDTMarkerView(mContext);
        mv.setDatas(info.getUsdt_kline());
        mChart.setMarket(mv);
        // Two series share the chart: USDT at index 0 in second_text_color and USD at index 1 in
        // colorPrimary. The order matters because the x-axis formatter reads only data set 0, so
        // the USDT entries must hold the ChartItem data.
        List<Entry> usdtDatas = info.getUsdtEntrys();
        List<Entry> usdDatas = info.getUsdEntrys();
        LineDataSet lineDataSet = new LineDataSet(usdtDatas, null);
        LineDataSet usdlineDataSet = new LineDataSet(usdDatas, null);
        // Both series are styled alike except for colour: width 1, no fill, no circles, and a
        // dashed vertical highlight (10 on, 5 off) in main_text_color with no horizontal highlight
        // line.
        lineDataSet.setCubicIntensity(1f);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setColor(getResources().getColor(R.color.second_text_color));
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setColor(getResources().getColor(R.color.second_text_color));
        lineDataSet.setHighLightColor(getResources().getColor(R.color.main_text_color));
        lineDataSet.setHighlightLineWidth(0.5f);
        lineDataSet.setDrawHighlightIndicators(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);

        usdlineDataSet.setCubicIntensity(1f);
        usdlineDataSet.setLineWidth(1f);
        usdlineDataSet.setDrawFilled(false);
        usdlineDataSet.setColor(getResources().getColor(R.color.colorPrimary));
        usdlineDataSet.setHighlightEnabled(true);
        usdlineDataSet.setDrawCircles(false);
        usdlineDataSet.setColor(getResources().getColor(R.color.colorPrimary));
        usdlineDataSet.setHighLightColor(getResources().getColor(R.color.main_text_color));
        usdlineDataSet.setHighlightLineWidth(0.5f);
        usdlineDataSet.setDrawHighlightIndicators(true);
        usdlineDataSet.setDrawHorizontalHighlightIndicator(false);
        usdlineDataSet.enableDashedHighlightLine(10f, 5f, 0f);

        ArrayList<ILineDataSet> lineset = new ArrayList<>();
        lineset.add(lineDataSet);
        lineset.add(usdlineDataSet);
        LineData lineData = new LineData(lineset);
        // Point values are not drawn; readings come from the axes and the marker.
        lineData.setDrawValues(false);
        mChart.setData(lineData);
        // The axis minimum is pinned to the snapshot's low value, so the floor of the plot follows
        // the data rather than a range the chart picks itself.
        mChart.getAxisLeft()
                .setAxisMinimum(info.getLow());
        // After the data and axis minimum change, notifyDataSetChanged recomputes the chart's
        // ranges, invalidate redraws it and requestLayout asks for a new measure pass.
        mChart.notifyDataSetChanged();
        mChart.invalidate();
        mChart.requestLayout();
    }
}
