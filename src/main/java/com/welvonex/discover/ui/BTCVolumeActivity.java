/*
 * Shows a coin's volume screen: a headline 24-hour volume with 1h/24h change, volume ratios, a pie
 * chart and list of per-exchange shares, a per-exchange holdings list, and two line charts (total
 * volume trend and per-exchange trend). Each of the three tabs maps to a contract type, and one
 * request per type fills the whole screen. A successful reply is kept in mEntity so the
 * week/month/half-year buttons can redraw a chart without a new call. Data is requested on start,
 * on each tab change and every five minutes while online. The title-bar share button turns the
 * content container into an image and offers share/save actions.
 */
package com.welvonex.discover.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.share.ShareActionType;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.common.utils.BitmapUtils;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.common.utils.ScreenShotUtils;
import com.welvonex.common.utils.ShareUtil;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.discover.model.entity.BTCVolumeEntity;
import com.welvonex.discover.model.entity.BTContractEntity;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.discover.ui.view.RuleDeclareLayout;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.market.utils.MarketUtils;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.welvonex.platform.platFormDetail.ui.view.MyImageView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BTCVolumeActivity extends BaseActivity {
    /**
     * Coin code from the launching intent; sent with every volume request.
     */
    private String code;
    /**
     * Coin symbol from the launching intent; used only to fill the title string.
     */
    private String symbol;
    /**
     * Tab index to open on. initBundleData always overwrites this initial 1, and reads 0 when the
     * intent has no "type" extra.
     */
    private int type = 1;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_volume_type)
    TextView tvVolumeType;
    @BindView(R.id.ll_24h_change)
    LinearLayout ll24hChange;
    @BindView(R.id.tv_1h_percent)
    TextView tv1hPercent;
    @BindView(R.id.tv_24h_percent)
    TextView tv24hPercent;
    @BindView(R.id.tv_24h_ratio)
    TextView tv24hRatio;
    @BindView(R.id.tv_30d_highest)
    TextView tv30dHighest;
    @BindView(R.id.tv_30d_lowest)
    TextView tv30dLowest;
    @BindView(R.id.rcv_exchange_volume)
    RecyclerView rcvExchangeVolume;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.tv_trends_type)
    TextView tvTrendsType;
    @BindView(R.id.btn_1w)
    RoudTextView btn1w;
    @BindView(R.id.btn_1m)
    RoudTextView btn1m;
    @BindView(R.id.btn_6m)
    RoudTextView btn6m;
    @BindView(R.id.ll_line_symbol)
    LinearLayout llLineSymbol;
    @BindView(R.id.ll_time_container)
    LinearLayout llTimeContainer;
    @BindView(R.id.trends_chart)
    CustomLineChart trendsChart;
    @BindView(R.id.tv_exchange_type)
    TextView tvExchangeType;
    @BindView(R.id.btn_exchange_1w)
    RoudTextView btnExchange1w;
    @BindView(R.id.btn_exchange_1m)
    RoudTextView btnExchange1m;
    @BindView(R.id.btn_exchange_6m)
    RoudTextView btnExchange6m;
    @BindView(R.id.exchange_chart)
    CustomLineChart exchangeChart;
    @BindView(R.id.ll_exchange_time_container)
    LinearLayout llExchangeTimeContainer;
    @BindView(R.id.rcv_exchange_name)
    RecyclerView rcvExchangeName;
    @BindView(R.id.tv_total_hold_update_time)
    TextView tvTotalHoldUpdateTime;
    @BindView(R.id.tv_exchange_hold_update_time)
    TextView tvExchangeHoldUpdateTime;
    @BindView(R.id.tv_volume_text)
    TextView tvVolumeText;
    @BindView(R.id.total_hold_trends_text)
    TextView totalHoldTrendsText;
    @BindView(R.id.tv_declare)
    RuleDeclareLayout tvDeclare;
    @BindView(R.id.total_exchange_trends_text)
    TextView totalExchangeTrendsText;
    @BindView(R.id.tv_24h_volume_update_time)
    TextView tv24hVolumeUpdateTime;
    @BindView(com.xh.lib.R.id.container)
    LinearLayout container;

    /**
     * Request parameter for the selected tab (tab 0 → 0, tab 1 → 2, tab 2 → 1). It stays 0 until
     * the tab listener changes it.
     */
    private int contractType;
    /**
     * Last successful response; null until the first request succeeds. The range-button listeners
     * redraw charts from it.
     */
    private BTCVolumeEntity mEntity;
    private ExChangeAdapter exChangeAdapter;
    private DiscoverContractHolderDetailsActivity.ExchangeHoldAdapter holdAdapter;

    /**
     * Starts the screen without a "type" extra, so it opens on tab 0.
     */
    public static void go(Context mContext, String code, String symbol) {
        Intent intent = new Intent(mContext, BTCVolumeActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("symbol", symbol);
        mContext.startActivity(intent);
    }

    /**
     * Starts the screen on the tab whose index is type; initData passes it straight to getTabAt.
     */
    public static void go(Context mContext, String code, String symbol, int type) {
        Intent intent = new Intent(mContext, BTCVolumeActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("symbol", symbol);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }


    @Override
    protected void initBundleData() {
        code = getIntent().getStringExtra("code");
        symbol = getIntent().getStringExtra("symbol");
        // Default 0 keeps the no-type overload on the first tab.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initView() {
        // The title string resource takes the symbol as its format argument.
        baseTitle.setTitle(mContext.getString(R.string.discover_volume_count, symbol));
        baseTitle.setRightBtn(R.mipmap.ic_nav_share_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare();
            }
        });

        initPieChart();

        // Clears old listeners first so a second initView call cannot attach a duplicate listener
        // and fire two requests per tab change.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Shows the loading layer while the new type loads; onFinish in requestBTCVolume
                // hides it.
                content.showViewLayer(IContentLayout.LAYER_LOADING);
                // The tab order does not match the contract-type values: the middle tab sends 2
                // and the last sends 1. renderDetails picks its label from the tab position, not
                // from contractType.
                switch (tab.getPosition()) {
                    case 0:
                        contractType = 0;
                        break;
                    case 1:
                        contractType = 2;
                        break;
                    case 2:
                        contractType = 1;
                        break;
                }
                requestBTCVolume();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        exChangeAdapter = new ExChangeAdapter(mContext);
        exChangeAdapter.bindToRecyclerView(rcvExchangeVolume);
        // The count check stops decorations from piling up if the same RecyclerView is set up
        // again; each added decoration would add more spacing.
        if (rcvExchangeVolume.getItemDecorationCount() == 0) {
            rcvExchangeVolume.addItemDecoration(new CustomItemDecoration(mContext, 5));
        }
        // Reuses the holdings adapter from the contract-holder details screen, so holding rows
        // look the same on both screens.
        holdAdapter = new DiscoverContractHolderDetailsActivity.ExchangeHoldAdapter(mContext);
        holdAdapter.bindToRecyclerView(rcvExchangeName);
        if (rcvExchangeName.getItemDecorationCount() == 0) {
            rcvExchangeName.addItemDecoration(new CustomItemDecoration(mContext, CustomItemDecoration.HORIZONTAL, 16, 0, 0));
        }

        // First tick comes five minutes after start and then every five minutes. bindUntilDestroy
        // ends the timer when the activity is destroyed.
        Observable.interval(5, 5, TimeUnit.MINUTES)
                .filter(new Predicate<Long>() {
                    @Override
                    public boolean test(Long aLong) throws Exception {
                        // Ticks are dropped while offline, so no request is made and the screen
                        // keeps its last data.
                        return Utils.isNetWorkAvailable();
                    }
                }).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(BTCVolumeActivity.this))
                .subscribe(aLong -> {
                    // Reloads the currently selected type; onSuccess redraws both charts at the
                    // "1w" range.
                    requestBTCVolume();
                });
    }

    @Override
    protected void initData() {
        // setViewLayer, not showViewLayer, sets the first loading state before any data exists.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        // select() calls onTabSelected only when the tab is not already the selected one; that
        // listener is what sets contractType, so it always matches the selected tab.
        tabLayout.getTabAt(type).select();
        // When type is 0, select() does not fire the listener, so this call is the only first
        // request. When type is 1 or 2, the listener has already sent one request with the new
        // contractType and this sends a second.
        requestBTCVolume();
    }

    /**
     * Fetches data for the current contractType and code. The ContentObserver is given the content
     * layout and manages its layers. Responses come back on the scheduler chosen by
     * applySchedulers and stop when the activity is destroyed.
     */
    private void requestBTCVolume() {
        DiscoverModel.getApi().requestBTCVolume(contractType, code)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<BTCVolumeEntity>(content) {
                    @Override
                    protected void onSuccess(BTCVolumeEntity btcVolumeEntity) {
                        // Stored before rendering so range buttons pressed later redraw from this
                        // reply.
                        mEntity = btcVolumeEntity;
                        renderDetails(btcVolumeEntity);
                        tvTotalHoldUpdateTime.setText(mContext.getString(R.string.discover_update_text,
                                TimeUtils.second2String(btcVolumeEntity.getVolume_trend_updatetime(), TimeUtils.getDefaultFormat8())));
                        // Every reload resets both charts to the one-week range, whichever range
                        // button was selected before.
                        renderTrendsChart("1w", btcVolumeEntity);
                        tvExchangeHoldUpdateTime.setText(mContext.getString(R.string.discover_update_text,
                                TimeUtils.second2String(btcVolumeEntity.getExvolume_trend_updatetime(), TimeUtils.getDefaultFormat8())));
                        renderExchangeChart("1w", btcVolumeEntity);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Runs after success or failure, so the loading layer shown by a tab
                        // change is always removed.
                        content.hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });
    }

    /**
     * Fills the non-chart parts of the screen from one response. The type label comes from the
     * selected tab, not from the response.
     */
    private void renderDetails(BTCVolumeEntity btcVolumeEntity) {
        tvDeclare.setDescription(btcVolumeEntity.getBtcvolume_desc());

        String typeText;
        // Tab 0 shows both resource labels joined with "+"; tabs 1 and 2 show one label each. The
        // same text goes above the volume, the trend chart and the exchange chart.
        if (tabLayout.getSelectedTabPosition() == 0) {
            typeText = String.format("(%s+%s)", mContext.getString(R.string.coin_now_goods), mContext.getString(R.string.discover_contract_text));
        } else if (tabLayout.getSelectedTabPosition() == 1) {
            typeText = String.format("(%s)", mContext.getString(R.string.coin_now_goods));
        } else {
            typeText = String.format("(%s)", mContext.getString(R.string.discover_contract_text));
        }
        tvVolumeType.setText(typeText);
        tvTrendsType.setText(typeText);
        tvExchangeType.setText(typeText);

        tv24hVolumeUpdateTime.setText(mContext.getString(R.string.discover_update_text,
                TimeUtils.second2String(btcVolumeEntity.getUpdatetime(), TimeUtils.getDefaultFormat8())));
        // CFUtils builds the abbreviated number text; setword(true) is the same option used for
        // the chart axes and markers.
        tvVolume.setText(new CFUtils.Builder().setnumber(btcVolumeEntity.getVolume())
                .setword(true).build().cfRules());
        // Only the percentage part of "1H: …" is colored. The start index is text length minus
        // rate length, which is always 4, the length of "1H: ". For "24H: …" below it is 5.
        String rate1h = CFUtils.percentage(btcVolumeEntity.getChangerate_1h());
        String text1 = String.format("1H: %s", rate1h);
        // The color comes from the sign-based number color in SharePresHelper, so the 1h value can
        // be colored differently from the 24h value.
        tv1hPercent.setText(new CustomSpanBuilder()
                .setText(text1).subTextColor(text1.length() - rate1h.length(), text1.length(), SharePresHelper.getInstance().getNumColor(btcVolumeEntity.getChangerate_1h()))
                .build());

        String rate24h = CFUtils.percentage(btcVolumeEntity.getChangerate_24h());
        String text = String.format("24H: %s", rate24h);
        tv24hPercent.setText(new CustomSpanBuilder()
                .setText(text).subTextColor(text.length() - rate24h.length(), text.length(), SharePresHelper.getInstance().getNumColor(btcVolumeEntity.getChangerate_24h()))
                .build());

        // The ratios are shown with plain string concatenation, with no CFUtils formatting.
        tv24hRatio.setText(btcVolumeEntity.getVolumeratio_24h() + "");
        tv30dHighest.setText(btcVolumeEntity.getVolumeratio_24h_max() + "");
        tv30dLowest.setText(btcVolumeEntity.getVolumeratio_24h_min() + "");

        // The response already supplies PieData. invalidate forces a redraw because touch is
        // turned off on the pie chart and nothing else would repaint it.
        pieChart.setData(btcVolumeEntity.getPieData());
        pieChart.invalidate();

        // setNewData replaces the exchange-share rows. Row colors depend on position, so the
        // server's order decides each row's color.
        exChangeAdapter.setNewData(btcVolumeEntity.getExchangevolratio());

        //交易所持仓
        tvExchangeHoldUpdateTime.setText(mContext.getString(R.string.discover_update_text,
                TimeUtils.second2String(btcVolumeEntity.getExvolume_trend_updatetime(), TimeUtils.getDefaultFormat8())));
        holdAdapter.setNewData(btcVolumeEntity.getExchanges());
    }

    /**
     * Shared by the three total-trend range buttons. The range comes from the button's String tag,
     * and any tag other than "1w" or "1m" picks the half-year data.
     */
    View.OnClickListener trendsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Before the first successful reply there is no data to draw, so the press is ignored.
            if (mEntity == null) {
                return;
            }
            // renderTrendsChart first clears all three buttons and then selects the matching one,
            // so this only matters when the tag matches none of its checks.
            v.setSelected(true);
            renderTrendsChart((String) v.getTag(), mEntity);
        }
    };

    /**
     * Same as trendsClickListener but for the per-exchange chart buttons, and it passes mEntity as
     * it is.
     */
    View.OnClickListener exchangeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            v.setSelected(true);
            renderExchangeChart((String) v.getTag(), mEntity);
        }
    };

    /**
     * Chooses the week, month or half-year LineData from the entity, marks the matching button,
     * attaches a new marker and sets the axis formatters. Time values not equal to "1w" or "1m"
     * fall to half-year.
     */
    private void renderTrendsChart(String time, BTCVolumeEntity btcVolumeEntity) {
        btn1m.setSelected(false);
        btn1w.setSelected(false);
        btn6m.setSelected(false);
        LineData lineData;
        if ("1w".equals(time)) {
            lineData = btcVolumeEntity.getVolume_week_trend();
            btn1w.setSelected(true);
        } else if ("1m".equals(time)) {
            lineData = btcVolumeEntity.getVolume_month_trend();
            btn1m.setSelected(true);
        } else {
            lineData = btcVolumeEntity.getVolume_halfayear_trend();
            btn6m.setSelected(true);
        }
        // A new marker is made on every redraw. It needs the chart view because its refreshContent
        // reads all data sets from the chart, not only the highlighted entry.
        MyMarkerView markerView = new MyMarkerView(mContext);
        trendsChart.setMarket(markerView);
        markerView.setChartView(trendsChart);
        trendsChart.setData(lineData);
        trendsChart.invalidate();

        // Listeners are set again on every redraw; setting the same instance is harmless and keeps
        // the buttons working after the first load.
        btn1m.setOnClickListener(trendsClickListener);
        btn1w.setOnClickListener(trendsClickListener);
        btn6m.setOnClickListener(trendsClickListener);

        // Left-axis labels use the same abbreviated number format as the headline volume.
        trendsChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return new CFUtils.Builder().setnumber(value)
                        .setword(true).build().cfRules()
                        .toString();
            }
        });

        // X labels come from the entry nearest to the axis value in the first data set. That
        // entry's data holds a seconds timestamp, which is printed in format 9. If there is no
        // set, no entry or no Long data, the label is blank.
        trendsChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (trendsChart.getData().getDataSetCount() == 0) {
                    return "";
                }
                if (trendsChart.getData().getDataSetByIndex(0) == null) {
                    return "";
                }
                if (trendsChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0f) == null) {
                    return "";
                }
                // The entry is looked up again after the null check. The call is repeated, not
                // cached.
                Entry entry = trendsChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0f);
                if (entry != null && entry.getData() instanceof Long) {
                    return TimeUtils.second2String(((Long) entry.getData()), TimeUtils.getDefaultFormat9());
                }
                return "";
            }
        });
    }

    /**
     * Same flow as renderTrendsChart for the per-exchange chart. Its marker also gets the exchange
     * list so each data set can be labeled by index.
     */
    private void renderExchangeChart(String time, BTCVolumeEntity btcVolumeEntity) {
        btnExchange1m.setSelected(false);
        btnExchange1w.setSelected(false);
        btnExchange6m.setSelected(false);
        LineData lineData;
        if ("1w".equals(time)) {
            btnExchange1w.setSelected(true);
            lineData = btcVolumeEntity.getExvolume_week_trend();
        } else if ("1m".equals(time)) {
            btnExchange1m.setSelected(true);
            lineData = btcVolumeEntity.getExvolume_month_trend();
        } else {
            btnExchange6m.setSelected(true);
            lineData = btcVolumeEntity.getExvolume_halfayear_trend();
        }
        ExchangeMarkerView markerView = new ExchangeMarkerView(mContext);
        // The exchange list must be set before the marker can show values; refreshContent pairs
        // data set i with list item i.
        markerView.setCoinItems(btcVolumeEntity.getExchanges());
        markerView.setChartView(exchangeChart);
        exchangeChart.setMarket(markerView);
        exchangeChart.setData(lineData);
        exchangeChart.invalidate();

        btnExchange1m.setOnClickListener(exchangeClickListener);
        btnExchange1w.setOnClickListener(exchangeClickListener);
        btnExchange6m.setOnClickListener(exchangeClickListener);

        exchangeChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return new CFUtils.Builder().setnumber(value)
                        .setword(true).build().cfRules()
                        .toString();
            }
        });

        exchangeChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (exchangeChart.getData().getDataSetCount() == 0) {
                    return "";
                }
                if (exchangeChart.getData().getDataSetByIndex(0) == null) {
                    return "";
                }
                if (exchangeChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0f) == null) {
                    return "";
                }
                Entry entry = exchangeChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0f);
                if (entry != null && entry.getData() instanceof Long) {
                    return TimeUtils.second2String(((Long) entry.getData()), TimeUtils.getDefaultFormat9());
                }
                return "";
            }
        });
    }

    /**
     * One row per exchange share of volume, shown beside the pie chart. Each row has a colored
     * square from the position-based palette.
     */
    private static class ExChangeAdapter extends BaseQuickAdapter<BTCVolumeEntity.ExchangevolratioBean, BaseViewHolder> {

        public ExChangeAdapter(Context mContext) {
            super(R.layout.item_pie_chart_list);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, BTCVolumeEntity.ExchangevolratioBean item) {
            TextView tv = helper.getView(R.id.tv_list_item);
            // The platform "other" gets a localized label instead of its platform name. The ratio
            // is formatted by CFUtils.pecentage, a different method from the percentage calls in
            // renderDetails.
            tv.setText(String.format("%s: %s", "other".equals(item.getPlatform()) ? mContext.getString(R.string.zoom_report_other) : item.getPlatform_name(), CFUtils.pecentage(item.getRatio())));
            // The color is keyed to the adapter position, so row 0 always uses the first palette
            // color.
            tv.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(mContext.getResources().getDrawable(R.drawable.shape_rect),
                    MarketUtils.getCurrentColor(helper.getAdapterPosition())), null, null, null);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_btc_volume;
    }

    /**
     * No presenter is used; requests are made directly through DiscoverModel.
     */
    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    //饼状图样式
    private void initPieChart() {
        // Percent mode makes the chart draw slice values as shares of the total instead of raw
        // values.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        // Negative extra offsets shrink the default padding so the pie fills more of its view.
        pieChart.setExtraOffsets(-5, -5, -5, -5);
        pieChart.setHoleColor(mContext.getResources().getColor(R.color.transparent_bg));
        pieChart.getDescription().setEnabled(false);
        Legend l = pieChart.getLegend();
        l.setEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setTransparentCircleColor(Color.BLACK);
        pieChart.setTransparentCircleAlpha(110);
        // Touch is off, so the friction coefficient set above never takes effect and slices cannot
        // be tapped or rotated.
        pieChart.setTouchEnabled(false);
        //原点半径
        pieChart.setHoleRadius(55f);
        //透明圈
        pieChart.setTransparentCircleRadius(0);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextSize(10f);
        pieChart.setCenterTextColor(mContext.getResources().getColor(R.color.second_text_color));
        //从顶部开始绘制
        pieChart.setRotationAngle(-90);
    }

    /**
     * Captures the content container as a bitmap and opens the share sheet with it as a preview.
     * Nothing happens if no bitmap can be made.
     */
    public void doShare() {
        // Only the content container is captured, not the title bar.
        Bitmap bitmap = BitmapUtils.getBitmapFromView(container);
        // generateBitmap post-processes the capture; a null result stops the share before any
        // dialog opens.
        if ((bitmap = ScreenShotUtils.generateBitmap(bitmap)) == null) {
            return;
        }
        ShareBean shareBean = new ShareBean();
        shareBean.setObject(bitmap);
        MyImageView imageView = new MyImageView(mContext);
        imageView.setImageBitmap(bitmap);

        // The lambda needs an effectively final variable, and bitmap was reassigned above, so it
        // is copied here.
        Bitmap finalBitmap = bitmap;
        ShareBuilder.build(((Activity) mContext))
                .showToast()
                .setCancel(false)
                .addContentView(imageView)
                .withDefaultAction(shareBean)
                .withAction(ShareActionType.MorePhoto)
                .withAction(ShareActionType.SavePhoto)
                .setOnActionListener((shareBean1, actionType) -> {
                    // The bitmap is written to a file each time an action is picked, not once per
                    // share.
                    File file = ShareUtil.bitMap2File(finalBitmap);
                    // Both actions need a real existing file; if writing fails, the chosen action
                    // does nothing.
                    boolean fileIsExists = file != null && file.exists() && file.isFile();
                    switch (actionType) {
                        case MorePhoto:
                            if (fileIsExists) {
                                // "btc_volume" is passed as the share label for the image URI.
                                ShareUtil.shareImage(this, FileUtils.file2Uri(file), "btc_volume");
                            }
                            break;
                        case SavePhoto:
                            if (fileIsExists) {
                                Utils.saveImage(this, file);
                            }
                            break;
                    }

                }).create();
    }

    /**
     * Base-class hook that opens the network switch screen.
     */
    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    /**
     * 成交量弹框
     */
    public static class MyMarkerView extends MarkerView {
        private TextView tvTime;
        private TextView tvDesc1;
        private TextView tvDesc2;

        public MyMarkerView(Context mContext) {
            super(mContext, R.layout.layout_three_text_marker);
            tvTime = findViewById(R.id.tv_time);
            tvDesc1 = findViewById(R.id.tv_text1);
            tvDesc2 = findViewById(R.id.tv_text2);
        }

        /**
         * Fills the text only when the chart has exactly two data sets. Otherwise the views keep
         * their old text and only the position is updated.
         */
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            if (getChartView() == null || getChartView().getData() == null) {
            } else {
                LineChart lineChart = (LineChart) getChartView();
                if (lineChart.getData().getDataSetCount() == 2) {
                    // The entry's x, cast to int, is used as an index into both sets, so x values
                    // must be 0, 1, 2… in the same order in each set. An x of 3.0 reads the fourth
                    // entry of each set.
                    float val1 = lineChart.getData().getDataSetByIndex(0).getEntryForIndex((int) e.getX()).getY();
                    float val2 = lineChart.getData().getDataSetByIndex(1).getEntryForIndex((int) e.getX()).getY();
                    // The entry's data is cast straight to Long seconds, the same value the x-axis
                    // formatter reads.
                    tvTime.setText(TimeUtils.second2String(((Long) e.getData()), TimeUtils.getDefaultFormat14()));
                    tvDesc1.setText(String.format("%s %s", getContext().getString(R.string.discover_volume_24_deal),
                            new CFUtils.Builder().setnumber(val1).setword(true).build().cfRules()));
                    // The first line's dot uses the secondary text color and the second's uses the
                    // primary color.
                    tvDesc1.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(getContext().getResources().getDrawable(R.drawable.shape_round_dot), getContext().getResources().getColor(R.color.second_text_color)), null, null, null);

                    tvDesc2.setText(String.format("%s %s", getContext().getString(R.string.discover_volume_ma10_deal_average),
                            new CFUtils.Builder().setnumber(val2).setword(true).build().cfRules()));
                    tvDesc2.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(getContext().getResources().getDrawable(R.drawable.shape_round_dot), getContext().getResources().getColor(R.color.colorPrimary)), null, null, null);
                }
            }
            // Called on every path so MarkerView can measure and lay out the marker.
            super.refreshContent(e, highlight);
        }
    }

    /**
     * 交易所成交量弹框
     */
    private static class ExchangeMarkerView extends MarkerView {
        private TextView time;
        private RecyclerView coinList;
        private MarkerExchangeAdapter adapter;
        /**
         * Exchange list paired by index with the chart's data sets; set through setCoinItems
         * before use.
         */
        private List<BTContractEntity.ExchangesBean> coinItems;

        public ExchangeMarkerView(Context mContext) {
            super(mContext, R.layout.layout_stable_coin_flow);
            time = findViewById(R.id.tv_time);
            coinList = findViewById(R.id.rcv_stable_coin_marker);
            adapter = new MarkerExchangeAdapter(mContext);
            adapter.bindToRecyclerView(coinList);
        }

        public void setCoinItems(List<BTContractEntity.ExchangesBean> coinItems) {
            this.coinItems = coinItems;
        }

        /**
         * Writes each data set's value at the touched index into the matching exchange bean, then
         * gives the whole list to the inner adapter to redraw.
         */
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            if (getChartView() == null || getChartView().getData() == null) {
            } else {
                time.setText(TimeUtils.second2String(((Long) e.getData()), TimeUtils.getDefaultFormat14()));
                LineChart lineChart = (LineChart) getChartView();
                for (int i = 0; i < lineChart.getData().getDataSetCount(); i++) {
                    // The x value is used as an index into each set, so every set needs an entry
                    // at that index.
                    float val = lineChart.getData().getDataSetByIndex(i).getEntryForIndex((int) e.getX()).getY();
                    // Data sets without a matching exchange (index past the list end, or an empty
                    // list) are skipped after their value is read.
                    if (Utils.isEmpty(coinItems) || i >= coinItems.size()) {
                        continue;
                    }
                    // The value is stored on the bean itself, so it stays until the next touch
                    // overwrites it.
                    coinItems.get(i).setCurrentValue(val);
                }
                // The same list is passed every time; setNewData rebinds all rows with the updated
                // values.
                adapter.setNewData(coinItems);
            }
            super.refreshContent(e, highlight);
        }

        /**
         * One row per exchange in the marker, showing its name and the current value.
         */
        private class MarkerExchangeAdapter extends BaseQuickAdapter<BTContractEntity.ExchangesBean, BaseViewHolder> {
            private int mType;

            public MarkerExchangeAdapter(Context mContext) {
                super(R.layout.item_stable_coin_marker);
                this.mContext = mContext;
            }

            @Override
            protected void convert(BaseViewHolder helper, BTContractEntity.ExchangesBean item) {
                TextView textView = helper.getView(R.id.tv_marker_text);
                // The dot color is keyed by position, so row i has the same index as data set i in
                // the palette MarketUtils gives for lines.
                textView.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_dot), MarketUtils.getCurrentLineColor(helper.getAdapterPosition())), null, null, null);
                textView.setText(String.format("%s: %s", item.getPlatform_name(),
                        new CFUtils.Builder().setnumber(item.getCurrentValue()).setword(true).build().cfRules()));
            }
        }
    }
}
