/*
 * Shows an exchange-market screen built from two network responses. The first is a 24-hour flow
 * summary for one coin, drawn as a headline total, a pie chart and a two-column grid. The second
 * is a list of per-exchange preview cards. initData and onRefresh both start the two requests. The
 * flow response is kept in mFlow so the coin dialog can list its coins, and picking a coin stores
 * its code in currentCode and re-requests only the flow. The pull-to-refresh spinner stops when
 * the flow request finishes, and each preview card clears its reusable slots before filling up to
 * three transfers and three volume entries.
 */
package com.welvonex.market.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.common.view.CustomGridItemDecoration;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.Exchange24HFlow;
import com.welvonex.market.model.entity.ExchangePreviewBean;
import com.welvonex.market.ui.view.RecordExchangeCoinDialog;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.record.RecordAnalyseActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.List;
import com.xh.lib.view.IContentLayout;

public class ExchangeInfoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rl_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Coin code sent with every flow request. It stays null until a coin is picked in the dialog,
     * and onRefresh reuses whatever was last picked.
     */
    private String currentCode;
    @BindView(R.id.pie_chart)
    PieChart mPieChart;
    @BindView(R.id.tv_record_coin)
    RoudTextView tvRecordCoin;
    @BindView(R.id.tv_total_trade_in)
    TextView tvTotalTradeIn;
    @BindView(R.id.plat_recyclerview)
    RecyclerView platRecyclerview;
    @BindView(R.id.tv_24h_update_time)
    TextView tv24hUpdateTime;

    /**
     * Last successful flow response. showCoinsDialog reads its coin list and returns early while
     * this is still null.
     */
    private Exchange24HFlow mFlow;
    private FlowExchangeAdapter flowAdapter;
    private ExchangeInfoAdapter mAdapter;


    public static ExchangeInfoFragment newInstance() {
        return new ExchangeInfoFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_exchange_info, container, false);
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        initPieChart();
        mAdapter = new ExchangeInfoAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        // The load-more callback is empty. Each preview response calls loadMoreEnd, so the list is
        // handled as a single page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        }, recyclerView);

        // The count check stops a repeated initView on the same RecyclerView from adding a second
        // decoration on top of the first.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new CustomItemDecoration(mContext, 8));
        }


        flowAdapter = new FlowExchangeAdapter(mContext);
        flowAdapter.bindToRecyclerView(platRecyclerview);
        // Same guard for the flow grid's decoration.
        if (platRecyclerview.getItemDecorationCount() == 0) {
            platRecyclerview.addItemDecoration(new CustomGridItemDecoration(mContext, 2, 0, 0, 6));
        }

    }

    @Override
    protected void initData() {
        // The loading layer is set before either request starts. The preview request's
        // ContentObserver is handed this same content layout.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        requestExchangeInfo();
        requestExchangePreview();
    }


    /**
     * No presenter is used; both requests go directly through MarketModel.getApi().
     */
    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {

    }

    /**
     * Opens NetWorkSwitchActivity from the host activity; requireActivity throws if the fragment
     * is not attached.
     */
    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * Chart settings are applied once from initView, and renderFlow only swaps the data. Touch is
     * disabled, so taps do not select slices.
     */
    private void initPieChart() {
        // Slice values are percentages of the total, and the legend is off, so slices are told
        // apart only by the colors that renderFlow takes from the response.
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(2, 2, 2, 2);
        mPieChart.setHoleColor(mContext.getResources().getColor(R.color.transparent_bg));
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setTouchEnabled(false);/*canot click entry*/
        Legend l = mPieChart.getLegend();
        l.setEnabled(false);

        mPieChart.setRotationAngle(-90f);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setTransparentCircleColor(Color.BLACK);
        mPieChart.setTransparentCircleAlpha(110);

        mPieChart.setHoleRadius(60f);
        mPieChart.setTransparentCircleRadius(0f);
        mPieChart.setDrawCenterText(true);
        mPieChart.setCenterTextSize(10f);

        mPieChart.setCenterTextColor(mContext.getResources().getColor(R.color.second_text_color));
    }

    /**
     * Fetches the flow for currentCode with page 1. On success the response is stored in mFlow
     * before rendering, so the coin dialog lists coins from the latest successful response.
     * onFinish stops the refresh spinner, and only this request does so.
     */
    private void requestExchangeInfo() {
        MarketModel.getApi().requestCoinReCharge(currentCode, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<Exchange24HFlow>() {
                    @Override
                    protected void onSuccess(Exchange24HFlow exchange24HFlow) {
                        mFlow = exchange24HFlow;
                        renderFlow(exchange24HFlow);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * 24小时交易所划转展示
     *
     * @param flow
     */
    private void renderFlow(Exchange24HFlow flow) {
        // updatetime is passed to TimeUtils.second2String, so it is read as seconds before being
        // put into the update-time string.
        tv24hUpdateTime.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(flow.getUpdatetime(), TimeUtils.getDefaultFormat9())));
        // The count is formatted with the word, quantity and plus-sign options, and the amount
        // only with the word option.
        String num = new CFUtils.Builder().setnumber(flow.getNet_transfercount()).setword(true).setquantity(true).setShowPlus(true).build().cfRules().toString();
        String amount = new CFUtils.Builder().setnumber(flow.getNet_transferamount()).setword(true).build().cfRules().toString();
        String sumAmount = String.format(" %s (%s)", num, amount);
        String totalIn = mContext.getString(R.string.discover_total_flow_in);
        String front = totalIn + sumAmount;
        // One color comes from getNumColor applied to the net transfer amount. It is used for the
        // whole bracketed count-and-amount part.
        int color = SharePresHelper.getInstance().getNumColor(flow.getNet_transferamount());
        // The span covers only the appended sumAmount. For example, if totalIn has 6 characters
        // and sumAmount has 14, front has 20, and indices 6 to 20 are colored while the label
        // keeps its default color.
        CustomSpanBuilder itemOne = new CustomSpanBuilder()
                .setText(front)
                .subTextColor(front.length() - sumAmount.length(), front.length(), color);

        tvTotalTradeIn.setText(itemOne.build());
        // The coin label is filled only when it is empty, so a symbol chosen in the dialog
        // survives later refreshes. On first load it shows the first coin in the response.
        if (TextUtils.isEmpty(tvRecordCoin.getText())) {
            tvRecordCoin.setText(flow.getCoins().get(0).getSymbol());
        }
        // The listener is set again on every render, and each new one replaces the previous one.
        tvRecordCoin.setOnClickListener(v -> showCoinsDialog());

        // setNewData replaces the grid rows rather than appending to them.
        flowAdapter.setNewData(flow.getList());

        // Entries and colors both come from the response. setColors applies the colors by slice
        // index and cycles through them if there are fewer colors than entries.
        List<PieEntry> entries = flow.getPieVal();
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(flow.getPieColor());
        PieData data = new PieData(dataSet);
        data.setDrawValues(false);
        // Calling invalidate after setData redraws the chart with the new slices.
        mPieChart.setData(data);
        mPieChart.invalidate();
        mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Passes the label's current symbol and mFlow's coins to the dialog. A selection updates the
     * label, then currentCode, then starts a new flow request. The now non-empty label keeps
     * renderFlow from resetting it.
     */
    private void showCoinsDialog() {
        if (mFlow == null) return;
        RecordExchangeCoinDialog.build(mContext)
                .currentCode(tvRecordCoin.getText().toString())
                .action(mFlow.getCoins(), new RecordExchangeCoinDialog.ItemSelectedListener() {
                    @Override
                    public void onItemSelected(Exchange24HFlow.SelectedItem item) {
                        super.onItemSelected(item);
                        tvRecordCoin.setText(item.getSymbol());
                        currentCode = item.getCode();
                        requestExchangeInfo();
                    }
                })
                .show();
    }

    /**
     * 展示交易所动态数据
     */
    private void requestExchangePreview() {
        // Requests page 1 only. Each success replaces the whole list and calls loadMoreEnd, so no
        // further page is offered.
        MarketModel.getApi().requestExchangePreview(1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<List<ExchangePreviewBean>>(content) {
                    @Override
                    protected void onSuccess(List<ExchangePreviewBean> exchangePreviewBean) {
                        mAdapter.setNewData(exchangePreviewBean);
                        mAdapter.loadMoreEnd();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Repeats both initData requests but does not reset the loading layer. currentCode is kept, so
     * the coin picked last is the one refreshed.
     */
    @Override
    public void onRefresh() {
        requestExchangeInfo();
        requestExchangePreview();
    }


    /**
     * Adapter for the preview cards. It registers itself as the item click listener and starts
     * with null data, and rows arrive through setNewData.
     */
    private static class ExchangeInfoAdapter extends FooterAdapter<ExchangePreviewBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

        public ExchangeInfoAdapter(Context context) {
            super(R.layout.item_platform_record, null);
            mContext = context;
            setOnItemClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExchangePreviewBean item) {
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_platform_logo));
            helper.getView(R.id.swing_bg).setBackground(mContext.getResources().getDrawable(R.drawable.shape_record_summary_bg));
            // Slots are cleared before both branches because holders are recycled. Without this, a
            // card with fewer than three transfers or volume entries, or with no report, would
            // keep logos and text from the item bound to this holder before.
            clearSlots(helper);
            // Without an analysis report, every report-based text is blanked, including the one at
            // literal id 2131365121, and binding stops here. The logo and background set above
            // remain.
            if (item.getAnalysisreport() == null) {
                helper.setText(R.id.tv_platform_name, "")
                        .setText(R.id.transfer_update_time, "")
                        .setText(R.id.deal_update_time, "")
                        .setText(R.id.tv_coin_num, "")
                        .setText(R.id.tv_growth_text, "")
                        .setText(2131365121, "")
                        .setText(R.id.tv_decline_num, "")
                        .setText(R.id.tv_growth_num, "")
                        .setText(R.id.tv_btc_monitor_time, "")
                        .setText(R.id.tv_btc_percent, "");
                return;
            }

            // A missing platform token name blanks both the growth label and the growth number.
            boolean noCoinName = TextUtils.isEmpty(item.getAnalysisreport().getPlatformtokenname());
            // The two setTextColor calls pass 1.0 and -1.0 to getNumColor. The literal-id text
            // gets the color returned for a positive value, and the decline text gets the color
            // for a negative value.
            helper.setText(R.id.tv_platform_name, item.getPlatform_name())
                    .setText(R.id.transfer_update_time, mContext.getString(R.string.discover_update_text, TimeUtils.second2String(item.getChaintransfers_updatetime(), TimeUtils.getDefaultFormat8())))
                    .setText(R.id.deal_update_time, mContext.getString(R.string.discover_update_text, TimeUtils.second2String(item.getTraderatios_updatetime(), TimeUtils.getDefaultFormat8())))
                    .setText(R.id.tv_coin_num, item.getAnalysisreport().getActives() + "")
                    .setText(R.id.tv_growth_text, noCoinName ? "" : mContext.getString(R.string.analyse_platform_coin_growth, item.getAnalysisreport().getPlatformtokenname()))
                    .setTextColor(2131365121, SharePresHelper.getInstance().getNumColor(1.0))
                    .setText(R.id.tv_decline_num, mContext.getString(R.string.discover_decline) + item.getAnalysisreport().getFall_count())
                    .setTextColor(R.id.tv_decline_num, SharePresHelper.getInstance().getNumColor(-1.0))
                    .setText(R.id.tv_growth_num, noCoinName ? "" : String.valueOf(item.getAnalysisreport().getGrowth()))
                    .setText(R.id.tv_btc_monitor_time, mContext.getString(R.string.analyse_close_time) + ":" + TimeUtils.second2String(item.getAnalysisreport().getClosetime(), TimeUtils.getDefaultFormat14()))
                    .setText(R.id.tv_btc_percent, item.getAnalysisreport().getAmplitude() + "%");

            // Replaces the plain decline text set above with a span that enlarges the count to
            // 16dp; the color set above stays. The range starts right after declineTx and is as
            // long as fallCount. For example, a 2-character label and a count of 15 give indices 2
            // to 4, which match the count when coin_pairs_txt puts its argument first.
            String declineTx = mContext.getString(R.string.discover_decline);
            String fallCount = String.valueOf(item.getAnalysisreport().getFall_count());
            CustomSpanBuilder itemOne = new CustomSpanBuilder()
                    .setText(declineTx + mContext.getString(R.string.coin_pairs_txt, fallCount))
                    .subTextSize(declineTx.length(), declineTx.length() + fallCount.length(), Utils.dip2px(mContext, 16.0F));
            helper.setText(R.id.tv_decline_num, itemOne.build());

            // Builds the rise count the same way and writes it to literal id 2131365121, replacing
            // the color-only setup above.
            String avanceTx = mContext.getString(R.string.discover_avance);
            String riseCount = String.valueOf(item.getAnalysisreport().getRise_count());
            CustomSpanBuilder itemTwo = new CustomSpanBuilder()
                    .setText(avanceTx + mContext.getString(R.string.coin_pairs_txt, riseCount))
                    .subTextSize(avanceTx.length(), avanceTx.length() + riseCount.length(), Utils.dip2px(mContext, 16.0F));
            helper.setText(2131365121, itemTwo.build());

            // Only the first three transfers have slots. Extra entries are ignored, and unused
            // slots stay cleared.
            for (int i = 0; i < item.getChaintransfers().size(); i++) {
                ExchangePreviewBean.ChaintransfersBean it = item.getChaintransfers().get(i);
                switch (i) {
                    case 0:
                        ImageLoaderV4.getInstance().displayImage(mContext, it.getLogo(), (ImageView) helper.getView(R.id.first_transfer_logo));
                        helper.setText(R.id.first_tv_symbol, it.getSymbol());
                        helper.setText(R.id.first_trade_item_count, mContext.getString(R.string.coin_pairs_txt, new CFUtils.Builder().setnumber(it.getAmount()).setword(true).setShowPlus(true).setquantity(true).build().cfRules()));
                        break;
                    case 1:
                        ImageLoaderV4.getInstance().displayImage(mContext, it.getLogo(), (ImageView) helper.getView(R.id.second_transfer_logo));
                        helper.setText(R.id.second_tv_symbol, it.getSymbol());
                        helper.setText(R.id.second_trade_item_count, mContext.getString(R.string.coin_pairs_txt, new CFUtils.Builder().setnumber(it.getAmount()).setword(true).setShowPlus(true).setquantity(true).build().cfRules()));
                        break;
                    case 2:
                        ImageLoaderV4.getInstance().displayImage(mContext, it.getLogo(), (ImageView) helper.getView(R.id.third_transfer_logo));
                        helper.setText(R.id.third_tv_symbol, it.getSymbol());
                        helper.setText(R.id.third_trade_item_count, mContext.getString(R.string.coin_pairs_txt, new CFUtils.Builder().setnumber(it.getAmount()).setword(true).setShowPlus(true).setquantity(true).build().cfRules()));
                        break;
                }
            }


            // Volume entries fill slots the same way: only indices 0 to 2 are shown, and any extra
            // entries are ignored. Position labels are built as "0" + (i + 1), which gives 01, 02
            // and 03, and the ratio gets a % suffix.
            for (int i = 0; i < item.getTraderatios().size(); i++) {
                ExchangePreviewBean.VolumeItem it = item.getTraderatios().get(i);
                switch (i) {
                    case 0:

                        helper.setText(R.id.first_volume_position, "0" + (i + 1) + " ")
                                .setText(R.id.first_volume_symbol, it.getSymbol())
                                .setText(R.id.first_volume_percent, it.getRatio() + "%");
                        ImageLoaderV4.getInstance().displayImage(mContext, it.getLogo(), (ImageView) helper.getView(R.id.first_volume_logo));
                        break;
                    case 1:
                        helper.setText(R.id.second_volume_position, "0" + (i + 1) + " ")
                                .setText(R.id.second_volume_symbol, it.getSymbol())
                                .setText(R.id.second_volume_percent, it.getRatio() + "%");
                        ImageLoaderV4.getInstance().displayImage(mContext, it.getLogo(), (ImageView) helper.getView(R.id.second_volume_logo));
                        break;
                    case 2:
                        helper.setText(R.id.third_volume_position, "0" + (i + 1) + " ")
                                .setText(R.id.third_volume_symbol, it.getSymbol())
                                .setText(R.id.third_volume_percent, it.getRatio() + "%");
                        ImageLoaderV4.getInstance().displayImage(mContext, it.getLogo(), (ImageView) helper.getView(R.id.third_volume_logo));
                        break;
                }
            }

        }


        /**
         * Empties all fifteen slot texts and all six slot images. The text ids and logo ids are
         * kept in separate arrays because images are cleared with setImageDrawable(null) rather
         * than setText.
         */
        private void clearSlots(BaseViewHolder helper) {
            int[] texts = {R.id.first_tv_symbol, R.id.first_trade_item_count, R.id.second_tv_symbol,
                    R.id.second_trade_item_count, R.id.third_tv_symbol, R.id.third_trade_item_count,
                    R.id.first_volume_position, R.id.first_volume_symbol, R.id.first_volume_percent,
                    R.id.second_volume_position, R.id.second_volume_symbol, R.id.second_volume_percent,
                    R.id.third_volume_position, R.id.third_volume_symbol, R.id.third_volume_percent};
            for (int id : texts) {
                helper.setText(id, "");
            }
            int[] logos = {R.id.first_transfer_logo, R.id.second_transfer_logo, R.id.third_transfer_logo,
                    R.id.first_volume_logo, R.id.second_volume_logo, R.id.third_volume_logo};
            for (int id : logos) {
                ((ImageView) helper.getView(id)).setImageDrawable(null);
            }
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Checks for a null item before reading its platform and opening
            // RecordAnalyseActivity.
            if (getItem(position) != null) {
                RecordAnalyseActivity.go(mContext, getItem(position).getPlatform());
            }
        }
    }

    /**
     * 24小时资金流向
     */
    private static class FlowExchangeAdapter extends BaseQuickAdapter<Exchange24HFlow.ExchangeItem, BaseViewHolder> {
        /**
         * Grid rows for the flow breakdown. Each row shows a label colored by its position, the
         * ratio with a % suffix, and the platform name.
         */
        public FlowExchangeAdapter(Context context) {
            super(R.layout.item_trade_platform);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, Exchange24HFlow.ExchangeItem item) {
            // The label color depends on the holder's adapter position, not on any data in the
            // item.
            helper.setBackgroundColor(R.id.iv_label, getCurrentColor(helper.getAdapterPosition()));
            helper.setText(R.id.tv_percentage, item.getRatio() + "%");
            helper.setText(R.id.tv_platform_name, item.getPlatform_name());
        }

        /**
         * Maps positions 0 to 5 to six fixed colors. Any other position, including NO_POSITION
         * (-1) or a seventh row, returns 0, which is fully transparent as an ARGB int.
         */
        private int getCurrentColor(int position) {
            int color = 0;
            switch (position) {
                case 0:
                    color = Color.parseColor("#FF9512");
                    break;
                case 1:
                    color = Color.parseColor("#FF6200");
                    break;
                case 2:
                    color = Color.parseColor("#D60F2A");
                    break;
                case 3:
                    color = Color.parseColor("#A14ADB");
                    break;
                case 4:
                    color = Color.parseColor("#6A11BA");
                    break;
                case 5:
                    color = Color.parseColor("#0B69EF");
                    break;
            }
            return color;
        }
    }

}
