/*
 * Shows a pull-to-refresh list of rate cards for one time type, where each card has a current
 * rate, a previous rate, their settle times and a line chart. The time type arrives through the
 * fragment arguments, is read in initBundleData, and is sent with every request. Both the first
 * load and each pull-to-refresh go through requestContractRate, and every successful response
 * replaces the whole list and the rule description. Chart setup runs once per row view when its
 * holder is created, while each item's data is applied on every bind.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.contract.ui.view.CustomMarkerLineChart;
import com.welvonex.discover.model.entity.BTContinueBean;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.discover.ui.view.RuleDeclareLayout;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

public class BTContinueRateFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rcv_continue_rate)
    LoadListView rcvContinueRate;
    @BindView(R.id.tv_rule_declare)
    RuleDeclareLayout tvRuleDeclare;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private ContinueAdapter continueAdapter;

    /**
     * Null when the fragment was created without arguments; in that case it is passed unchanged to
     * the API.
     */
    private String timeType;

    /**
     * Keeping the value in the arguments Bundle rather than in a field lets it survive the
     * framework recreating the fragment.
     */
    public static BTContinueRateFragment newInstance(String timeType) {
        BTContinueRateFragment fragment = new BTContinueRateFragment();
        Bundle args = new Bundle();
        args.putString("timeType", timeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_btc_continue_rate, container, false);
    }

    @Override
    protected void initBundleData() {
        if (getArguments() != null) {
            timeType = getArguments().getString("timeType");
        }
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        continueAdapter = new ContinueAdapter(mContext);
        continueAdapter.bindToRecyclerView(rcvContinueRate);
        rcvContinueRate.addItemDecoration(new CustomItemDecoration(mContext, 8));
        // The whole list arrives in one response, and onSuccess calls loadMoreEnd right after
        // setting it, so this callback is never given anything to fetch.
        continueAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, rcvContinueRate);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Only the initial load switches to the loading layer; a pull-to-refresh calls
        // requestContractRate directly and shows only the refresh spinner.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        requestContractRate(timeType);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        // requireActivity throws if the fragment is not attached when this is called.
        NetWorkSwitchActivity.go(requireActivity());
    }

    private void requestContractRate(String timeType) {
        // Schedulers are applied before the lifecycle binding, and bindUntilDestroy ties the
        // subscription to this fragment. Results go to a ContentObserver built on the base
        // fragment's content layout.
        DiscoverModel.getApi().requestFutureFundRate(timeType).compose(SwitchSchedulers.<BTContinueBean>applySchedulers()).compose(RxUtils.<BTContinueBean>bindUntilDestroy(this))
                .subscribe(new ContentObserver<BTContinueBean>(content) {
                    @Override
                    protected void onSuccess(BTContinueBean btContinueBean) {
                        // setNewData replaces rather than appends, so a refresh never duplicates
                        // rows; loadMoreEnd then marks the list as complete.
                        continueAdapter.setNewData(btContinueBean.getData());
                        continueAdapter.loadMoreEnd();

                        tvRuleDeclare.setDescription(btContinueBean.getDesc());
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        requestContractRate(timeType);
    }

    /**
     * Static, so it keeps no reference to the fragment; the context is passed in and stored in the
     * base adapter's mContext, which convert and the chart setup use.
     */
    private static class ContinueAdapter extends FooterAdapter<BTContinueBean.DataBean, BaseViewHolder> {

        public ContinueAdapter(Context mContext) {
            super(R.layout.layout_continue_rate_item);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, BTContinueBean.DataBean item) {
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_exchange_log));
            // A rate shows "--" when its value is exactly 0.0, but its colour still comes from
            // getNumColor with that 0.0. All time fields are passed to second2String as seconds.
            helper.setText(R.id.tv_continue_title, String.format("%s永续合约资金费率", item.getName()))
                    .setText(R.id.tv_continue_contract_rate, mContext.getString(R.string.discover_update_text, TimeUtils.second2String(item.getTime(), TimeUtils.getDefaultFormat8())))
                    .setText(R.id.tv_current_rate, item.getEfrate() == 0.0 ? "--" : CFUtils.percentageSimple1(item.getEfrate()))
                    .setTextColor(R.id.tv_current_rate, SharePresHelper.getInstance().getNumColor(item.getEfrate()))
                    .setText(R.id.tv_ready_settle, mContext.getString(R.string.discover_forcast_settle_time, TimeUtils.second2String(item.getEfrate_time(), TimeUtils.getDefaultFormat9())))
                    .setText(R.id.tv_pre_rate, item.getFrate() != 0.0 ? CFUtils.percentageSimple1(item.getFrate()) : "--")
                    .setTextColor(R.id.tv_pre_rate, SharePresHelper.getInstance().getNumColor(item.getFrate()))
                    .setText(R.id.tv_pre_settle, mContext.getString(R.string.discover_settle_time, TimeUtils.second2String(item.getFrate_time(), TimeUtils.getDefaultFormat9())));

            // Rows are recycled, so every bind gives the chart this item's line data, and
            // invalidate forces a redraw with it.
            CustomLineChart chart = helper.getView(R.id.chart);
            chart.setData(item.getLineData());
            chart.invalidate();
        }

        /**
         * Inflates the row itself so that initChart runs once per new view holder instead of on
         * every bind. The R.id.chart view is used here as a CustomMarkerLineChart and in convert
         * as a CustomLineChart, so its class must fit both types or a ClassCastException is
         * thrown.
         */
        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_continue_rate_item, parent, false);
            initChart(inflate.findViewById(R.id.chart));
            return new BaseViewHolder(inflate);
        }

        /**
         * The offset change is posted rather than applied at once, so it reads offsetTop and
         * offsetBottom from the view port handler after setup has finished and then redraws the
         * chart.
         */
        private void initChart(final CustomMarkerLineChart mChart) {

            /*左右视口偏移置为0，上下保持原值*/
            mChart.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChart.setViewPortOffsets(0, mChart.getViewPortHandler().offsetTop(), 0, mChart.getViewPortHandler().offsetBottom());
                    mChart.postInvalidate();
                }
            }, 1);

            mChart.setMarket(new RateMarker(mContext));

            // Left-axis labels use formatPointerPercentage with the same argument as the marker
            // text, so the axis and the popup show rates in one style.
            mChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return CFUtils.formatPointerPercentage(value, 5);
                }
            });

            // Each x-axis label is the time stored in the data of the first data set's entry at
            // that x value. The label is empty when there are no data sets, no first set, or no
            // entry.
            mChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int dataSetCount = mChart.getData().getDataSetCount();
                    if (dataSetCount == 0) return "";
                    ILineDataSet dataSetByIndex = mChart.getData().getDataSetByIndex(0);
                    if (dataSetByIndex == null) return "";
                    Entry entryForXValue = dataSetByIndex.getEntryForXValue(value, 0f);
                    if (entryForXValue == null) return "";
                    // The (long) cast needs the entry data to be a Long, and any other type throws
                    // here; the marker instead parses the data through its string form.
                    return TimeUtils.second2String((long) entryForXValue.getData(), TimeUtils.getDefaultFormat9());
                }
            });
        }

        public static class RateMarker extends MarkerView {
            private TextView tvTime;
            private TextView tvDesc1;

            public RateMarker(Context context) {
                super(context, R.layout.layout_two_text_marker);
                tvTime = findViewById(R.id.tv_time);
                tvDesc1 = findViewById(R.id.tv_desc1);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.OVAL);
                // setSize gives the oval a 4dp intrinsic size, which
                // setCompoundDrawablesWithIntrinsicBounds then uses as its bounds; without it, the
                // dot has no size to draw.
                gradientDrawable.setSize(Utils.dip2px(context, 4), Utils.dip2px(context, 4));
                gradientDrawable.setColor(context.getResources().getColor(R.color.colorPrimary));
                tvDesc1.setCompoundDrawablesWithIntrinsicBounds(gradientDrawable, null, null, null);
                tvDesc1.setCompoundDrawablePadding(Utils.dip2px(context, 4));
            }

            @Override public void refreshContent(Entry e, Highlight highlight) {

                if (e == null) {
                    return;
                }

                // The entry data is turned into text and then parsed as a long, so both a Long and
                // a digit string work. For example, data 1600L becomes "1600" and then 1600
                // seconds for second2String, while null data gives "null" and a
                // NumberFormatException.
                tvTime.setText(TimeUtils.second2String(Long.parseLong(String.valueOf(e.getData()))));
                tvDesc1.setText(String.format("%s %s", getContext().getString(R.string.discover_fund_rate), CFUtils.formatPointerPercentage(e.getY(), 5)));
                // The base refresh re-measures and lays out the marker, so it comes after the
                // texts change so that the size fits the new text.
                super.refreshContent(e, highlight);
            }
        }
    }
}
