/*
 * Shows one coin's exchange transfer data, drawn from three independent requests that all pass the
 * coin code read from the arguments. requestTrend stores its answer in mTrend and fills the
 * description, the net-flow chart and the per-exchange list. requestTransferChart stores mDetails
 * and fills the period summary and the pie, and requestTransferList fills the large-transfer list.
 * The period and list-filter controls change timeType or transferType and request again, while the
 * pie-side and net-period controls change pieInflow or netTime and redraw from the cached mTrend
 * or mDetails. initData and onRefresh fire all three requests, and the pull-to-refresh indicator
 * is stopped only when the trend request finishes.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.discover.model.entity.BigDealTransferBean;
import com.welvonex.discover.model.entity.ExchangeTransferBean;
import com.welvonex.discover.model.entity.TransferDetails;
import com.welvonex.discover.ui.view.BigDealTransferLayout;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.discover.ui.view.ExchangeTransferMarker;
import com.welvonex.discover.ui.view.RuleDeclareLayout;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.market.utils.MarketUtils;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

/**
 * One coin's transfers into and out of exchanges: the large transfers of the last 24h / 7d / 30d
 * (counts, amounts, exchange shares), the exchanges' net flow over a week, a month or half a year,
 * the exchanges' 24h flows and the latest large transfers (all, in or out).
 */
public class ExchangeTransferFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rcv)
    LoadListView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_description)
    RuleDeclareLayout tvDescription;
    @BindView(R.id.btn_24h)
    RoudTextView btn24h;
    @BindView(R.id.btn_7d)
    RoudTextView btn7d;
    @BindView(R.id.btn_30d)
    RoudTextView btn30d;
    @BindView(R.id.ll_time_container)
    LinearLayout llTimeContainer;
    @BindView(R.id.tv_flow_title)
    TextView tvFlowTitle;
    @BindView(R.id.tv_prefer)
    TextView tvPrefer;
    @BindView(R.id.tv_flow_in_count)
    TextView tvFlowInCount;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_about_usd)
    TextView tvAboutUsd;
    @BindView(R.id.in_text)
    TextView inText;
    @BindView(R.id.tv_in_count)
    TextView tvInCount;
    @BindView(R.id.tv_in_money)
    TextView tvInMoney;
    @BindView(R.id.out_text)
    TextView outText;
    @BindView(R.id.tv_out_count)
    TextView tvOutCount;
    @BindView(R.id.tv_out_money)
    TextView tvOutMoney;
    @BindView(R.id.tv_percent_title)
    TextView tvPercentTitle;
    @BindView(R.id.btn_in)
    RoudTextView btnIn;
    @BindView(R.id.btn_out)
    RoudTextView btnOut;
    @BindView(R.id.ll_take)
    LinearLayout llTake;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.pie_chart_container)
    LinearLayout pieChartContainer;
    @BindView(R.id.tv_net_flow_text)
    TextView tvNetFlowText;
    @BindView(R.id.net_flow_update_time)
    TextView netFlowUpdateTime;
    @BindView(R.id.btn_net_1w)
    RoudTextView btnNet1w;
    @BindView(R.id.btn_net_1m)
    RoudTextView btnNet1m;
    @BindView(R.id.btn_net_6m)
    RoudTextView btnNet6m;
    @BindView(R.id.ll_net_flow_container)
    LinearLayout llNetFlowContainer;
    @BindView(R.id.tv_exchange_title)
    TextView tvExchangeTitle;
    @BindView(R.id.tv_blow_select_text)
    TextView tvBlowSelectText;
    @BindView(R.id.all_btn)
    FrameLayout allBtn;
    @BindView(R.id.tv_transfer_desc)
    TextView tvTransferDesc;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.content_layout)
    ContentLayout contentLayout;
    @BindView(R.id.net_chart)
    CustomLineChart netChart;
    @BindView(R.id.rcv_exchange)
    RecyclerView rcvExchange;

    /**
     * Coin code read from the arguments by initBundleData and passed unchanged to all three
     * requests; it stays null when the fragment was created without arguments.
     */
    private String code;
    /**
     * Period of the flow summary, sent as timetype: 1 = 24h, 2 = 7d, 3 = 30d.
     */
    private int timeType = 1;
    /**
     * Side of the pie: true inflow, false outflow.
     */
    private boolean pieInflow = true;
    /**
     * Period of the net flow chart: "1w", "1m" or "6m".
     */
    private String netTime = "1w";
    /**
     * Transfers shown in the list: 0 all, 1 into exchanges, 2 out of exchanges.
     */
    private int transferType = 0;

    /**
     * Last answer of requestTransferChart, null until the first success; while it is null,
     * renderPie returns right after updating the in/out buttons, so tapping them early only
     * changes the selection.
     */
    private TransferDetails mDetails;
    /**
     * Last answer of requestTrend; it carries the week, month and half-year series together, so
     * switching netTime redraws from it without a new request.
     */
    private ExchangeTransferBean mTrend;
    private ExchangeFlowAdapter exchangeAdapter;
    private BigDealTransferLayout.LargeTransferAdapter transferAdapter;

    /**
     * Puts the code into the fragment arguments rather than a field, so the framework restores it
     * when it recreates the fragment and initBundleData can read it back.
     */
    public static ExchangeTransferFragment newInstance(String code) {
        ExchangeTransferFragment fragment = new ExchangeTransferFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter: each request below calls DiscoverModel.getApi() directly and renders its
        // own answer.
        return null;
    }

    @Override
    protected void initBundleData() {
        if (getArguments() != null) {
            code = getArguments().getString("code");
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_exchange_transfer, container, false);
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        // pulling down refreshes only while the header is fully shown
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                refreshLayout.setEnabled(verticalOffset == 0));

        // The tags are the timetype values 1, 2 and 3; timeListener unboxes them with an (int)
        // cast, so a tag of any other type would throw a ClassCastException on tap.
        btn24h.setTag(1);
        btn7d.setTag(2);
        btn30d.setTag(3);
        View.OnClickListener timeListener = v -> {
            // timeType must be set before requestTransferChart, which reads it both to mark the
            // selected button and as the query period; tapping 7d sets 2 and requests timetype 2.
            timeType = (int) v.getTag();
            requestTransferChart();
        };
        btn24h.setOnClickListener(timeListener);
        btn7d.setOnClickListener(timeListener);
        btn30d.setOnClickListener(timeListener);

        // The in/out buttons only switch pieInflow and redraw from mDetails; both sides come in
        // the same TransferDetails, so no request is made.
        btnIn.setOnClickListener(v -> {
            pieInflow = true;
            renderPie();
        });
        btnOut.setOnClickListener(v -> {
            pieInflow = false;
            renderPie();
        });

        // These tags are the netTime values that renderNetChart compares against; a tag outside
        // "1w" and "1m" would fall through to the half-year series.
        btnNet1w.setTag("1w");
        btnNet1m.setTag("1m");
        btnNet6m.setTag("6m");
        View.OnClickListener netListener = v -> {
            netTime = (String) v.getTag();
            renderNetChart();
        };
        btnNet1w.setOnClickListener(netListener);
        btnNet1m.setOnClickListener(netListener);
        btnNet6m.setOnClickListener(netListener);

        // A fresh menu is built on each tap; its item ids 0, 1 and 2 become transferType
        // unchanged, so they must stay equal to the filter values sent by requestTransferList and
        // read back for its label.
        allBtn.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(mContext, allBtn);
            Menu menu = popupMenu.getMenu();
            menu.add(0, 0, 0, R.string.discover_transfer_all);
            menu.add(0, 1, 1, R.string.statistics_flow_in);
            menu.add(0, 2, 2, R.string.statistics_flow_out);
            popupMenu.setOnMenuItemClickListener(item -> {
                transferType = item.getItemId();
                requestTransferList();
                return true;
            });
            popupMenu.show();
        });

        initPieChart();
        // The marker is given netChart as its chart view before netChart receives it through
        // setMarket.
        ExchangeTransferMarker marker = new ExchangeTransferMarker(mContext);
        marker.setChartView(netChart);
        netChart.setMarket(marker);
        netChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return new CFUtils.Builder().setnumber(value).setword(true).build().cfRules().toString();
            }
        });
        // Labels come from the entries, not from the axis value itself: each label looks up the
        // first data set's entry at that x and formats the Long carried in its data with format 9.
        // With no data, no entry or a non-Long payload the label is empty.
        netChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (netChart.getData() == null || netChart.getData().getDataSetCount() == 0) {
                    return "";
                }
                Entry entry = netChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0f);
                if (entry != null && entry.getData() instanceof Long) {
                    return TimeUtils.second2String(((Long) entry.getData()), TimeUtils.getDefaultFormat9());
                }
                return "";
            }
        });

        // Both adapters are bound once here; the requests later swap their contents with
        // setNewData.
        exchangeAdapter = new ExchangeFlowAdapter(mContext);
        exchangeAdapter.bindToRecyclerView(rcvExchange);
        transferAdapter = new BigDealTransferLayout.LargeTransferAdapter(mContext);
        transferAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        // The loading layer is set on content before the first requests; of the three observers
        // only requestTrend's ContentObserver is given content, while the other two use a plain
        // BaseObserver.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        requestTrend();
        requestTransferChart();
        requestTransferList();
    }

    @Override
    public void onRefresh() {
        // Refresh repeats all three requests with the current timeType and transferType, so the
        // selected period and list filter are kept.
        requestTrend();
        requestTransferChart();
        requestTransferList();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    private void requestTrend() {
        DiscoverModel.getApi().requestBigDealTransfer(code)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<ExchangeTransferBean>(content) {
                    @Override
                    protected void onSuccess(ExchangeTransferBean bean) {
                        // mTrend must be set before renderNetChart below, which returns early
                        // while it is null.
                        mTrend = bean;
                        tvDescription.setDescription(bean.getDesc());
                        tvNetFlowText.setText(mContext.getString(R.string.discover_transfer_net_flow, bean.getSymbol()));
                        netFlowUpdateTime.setText(mContext.getString(R.string.discover_update_text,
                                TimeUtils.second2String(bean.getNetflow_updatetime(), TimeUtils.getDefaultFormat8())));
                        renderNetChart();
                        tvExchangeTitle.setText(mContext.getString(R.string.discover_transfer_exchanges, bean.getSymbol()));
                        exchangeAdapter.setNewData(bean.getExchanges());
                    }

                    @Override
                    protected void onFinish() {
                        // Only this request stops the refresh indicator; the chart and list
                        // requests never touch it, so it can disappear while their answers are
                        // still pending.
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    private void requestTransferChart() {
        // The buttons are marked before the request, so the choice shows at once and stays shown
        // if the request fails.
        btn24h.setSelected(timeType == 1);
        btn7d.setSelected(timeType == 2);
        btn30d.setSelected(timeType == 3);
        DiscoverModel.getApi().requestTransferChart(code, timeType)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<TransferDetails>() {
                    @Override
                    protected void onSuccess(TransferDetails details) {
                        mDetails = details;
                        renderDetails(details);
                    }
                });
    }

    private void requestTransferList() {
        // Any transferType other than 1 or 2 labels the list as all transfers, matching menu id 0.
        tvBlowSelectText.setText(transferType == 1 ? R.string.statistics_flow_in
                : transferType == 2 ? R.string.statistics_flow_out : R.string.discover_transfer_all);
        DiscoverModel.getApi().requestTransferList(code, 50, 1, transferType)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<BigDealTransferBean>() {
                    @Override
                    protected void onSuccess(BigDealTransferBean bean) {
                        // A null description clears the text; otherwise it is converted from HTML
                        // before display.
                        tvTransferDesc.setText(bean.getDesc() == null ? "" : Utils.convertToHtml(bean.getDesc()));
                        transferAdapter.setNewData(bean.getList());
                        // the whole list comes in one answer
                        transferAdapter.loadMoreEnd();
                    }
                });
    }

    private void renderDetails(TransferDetails details) {
        // A null symbol becomes empty so the formatted titles and amounts never show the word
        // null.
        String symbol = details.getSymbol() == null ? "" : details.getSymbol();
        tvFlowTitle.setText(mContext.getString(R.string.discover_transfer_flow_title, symbol));
        tvUpdateTime.setText(mContext.getString(R.string.discover_update_text,
                TimeUtils.second2String(details.getUpdatetime(), TimeUtils.getDefaultFormat8())));
        // Net flow in coins: inflow 1200 and outflow 800 give 400, labelled net in. Inflow 500 and
        // outflow 800 give -300, labelled net out and shown as 300, since only Math.abs(net) is
        // printed and the sign is carried by the label and colour. A net of exactly 0 counts as
        // inflow.
        double net = details.getInflow_amount() - details.getOutflow_amount();
        double netUsd = details.getInflow_usd() - details.getOutflow_usd();
        tvPrefer.setText(net >= 0 ? R.string.discover_transfer_net_in : R.string.discover_transfer_net_out);
        tvFlowInCount.setText(String.format("%s %s", new CFUtils.Builder().setnumber(Math.abs(net)).setquantity(true).setword(true).build().cfRules(), symbol));
        // The colour is requested with -1 for a net inflow and 1 for a net outflow, so it follows
        // the opposite sign of net.
        tvFlowInCount.setTextColor(SharePresHelper.getInstance().getNumColor(net >= 0 ? -1d : 1d));
        // Only the magnitude of netUsd is printed; the label and colour beside it follow the
        // coin-amount net, not netUsd.
        tvAboutUsd.setText(String.format("≈ $%s", new CFUtils.Builder().setnumber(Math.abs(netUsd)).setword(true).build().cfRules()));

        inText.setText(R.string.statistics_flow_in);
        tvInCount.setText(mContext.getString(R.string.discover_transfer_count, details.getInflow_count()));
        tvInMoney.setText(String.format("%s %s", new CFUtils.Builder().setnumber(details.getInflow_amount()).setquantity(true).setword(true).build().cfRules(), symbol));
        outText.setText(R.string.statistics_flow_out);
        tvOutCount.setText(mContext.getString(R.string.discover_transfer_count, details.getOutflow_count()));
        tvOutMoney.setText(String.format("%s %s", new CFUtils.Builder().setnumber(details.getOutflow_amount()).setquantity(true).setword(true).build().cfRules(), symbol));
        tvPercentTitle.setText(R.string.discover_transfer_percent_title);
        // The pie is redrawn last so it shows the new details on the side currently chosen by
        // pieInflow.
        renderPie();
    }

    /**
     * The chosen side's exchange shares: the pie and, under it, one legend row per exchange.
     */
    private void renderPie() {
        // Buttons are marked before the null check, so the side choice shows even before the first
        // summary has arrived.
        btnIn.setSelected(pieInflow);
        btnOut.setSelected(!pieInflow);
        if (mDetails == null) {
            return;
        }
        pieChart.setData(mDetails.getPieData(pieInflow));
        pieChart.setCenterText(mContext.getString(pieInflow ? R.string.statistics_flow_in : R.string.statistics_flow_out));
        pieChart.invalidate();
        // the pie is the container's first child; the legend rows follow it
        while (pieChartContainer.getChildCount() > 1) {
            pieChartContainer.removeViewAt(1);
        }
        // Legend rows are rebuilt on every render, so rows from the other side or an older answer
        // do not pile up; a null list leaves the pie drawn with no rows.
        List<TransferDetails.RatioBean> list = pieInflow ? mDetails.getInflow_list() : mDetails.getOutflow_list();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            TransferDetails.RatioBean item = list.get(i);
            TextView textView = new TextView(mContext);
            // setTextSize with a single argument is in sp, so legend text scales with the user's
            // font setting.
            textView.setTextSize(12);
            textView.setTextColor(mContext.getResources().getColor(R.color.second_text_color));
            textView.setCompoundDrawablePadding(Utils.dip2px(mContext, 4));
            textView.setText(String.format("%s: %s", item.getPlatform_name(), CFUtils.pecentage(item.getRatio())));
            // Row i is tinted with MarketUtils.getCurrentColor(i), so a row's colour depends only
            // on its position in the list.
            textView.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(mContext.getResources().getDrawable(R.drawable.shape_rect),
                    MarketUtils.getCurrentColor(i)), null, null, null);
            pieChartContainer.addView(textView);
        }
    }

    private void renderNetChart() {
        // Buttons are marked before the null check, as in renderPie.
        btnNet1w.setSelected("1w".equals(netTime));
        btnNet1m.setSelected("1m".equals(netTime));
        btnNet6m.setSelected("6m".equals(netTime));
        if (mTrend == null) {
            return;
        }
        // Any netTime other than "1w" or "1m" selects the half-year series.
        LineData lineData = "1w".equals(netTime) ? mTrend.getNetflow_week()
                : "1m".equals(netTime) ? mTrend.getNetflow_month() : mTrend.getNetflow_halfayear();
        // The chart is cleared first so a null series leaves it empty instead of still showing the
        // previous period.
        netChart.clear();
        if (lineData != null) {
            netChart.setData(lineData);
        }
        netChart.invalidate();
    }

    private void initPieChart() {
        // The chart's own legend is off; renderPie lists the shares as TextViews under the pie
        // instead. Touch is off, so the pie cannot be rotated or highlighted.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setHoleColor(mContext.getResources().getColor(R.color.transparent_bg));
        pieChart.setTransparentCircleColor(Color.BLACK);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setTouchEnabled(false);
        pieChart.setHoleRadius(55f);
        pieChart.setTransparentCircleRadius(0);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextSize(10f);
        pieChart.setCenterTextColor(mContext.getResources().getColor(R.color.second_text_color));
        pieChart.setRotationAngle(-90);
    }

    /**
     * The exchanges' 24h flows of the coin: inflow, outflow and net flow (coloured by sign).
     */
    private static class ExchangeFlowAdapter extends BaseQuickAdapter<ExchangeTransferBean.ExchangeFlowBean, BaseViewHolder> {

        /**
         * The context is stored in the adapter's mContext field, which convert uses to load logos.
         */
        ExchangeFlowAdapter(Context context) {
            super(R.layout.item_exchange_transfer_flow);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, ExchangeTransferBean.ExchangeFlowBean item) {
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), helper.getView(R.id.iv_logo));
            helper.setText(R.id.tv_platform_name, item.getPlatform_name());
            helper.setText(R.id.tv_flow_in, new CFUtils.Builder().setnumber(item.getInflow()).setquantity(true).setword(true).build().cfRules());
            helper.setText(R.id.tv_flow_out, new CFUtils.Builder().setnumber(item.getOutflow()).setquantity(true).setword(true).build().cfRules());
            // Only the net flow gets a plus sign and a colour from its own sign; inflow and
            // outflow are printed plainly.
            helper.setText(R.id.tv_net_flow, new CFUtils.Builder().setnumber(item.getNetflow()).setquantity(true).setShowPlus(true).setword(true).build().cfRules());
            helper.setTextColor(R.id.tv_net_flow, SharePresHelper.getInstance().getNumColor(item.getNetflow()));
        }
    }
}
