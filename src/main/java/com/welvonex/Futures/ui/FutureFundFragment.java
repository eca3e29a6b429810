/*
 * Shows the fund flows of one futures ticker, using three requests that initData sends with the
 * ticker_id taken from the arguments. requestFundSpread fills the distribution view and six
 * inflow/outflow cells. requestFlowChart hands its bean to the statistics view.
 * requestFlow24HChart draws four lines on the chart and sets four net-flow totals. initView fixes
 * the colors of the in/out cells and installs the chart's axis formatters, while the replies set
 * only texts, chart data and the totals' colors. The views themselves are bound by
 * FutureFundFragment_ViewBinding.
 */
package com.welvonex.Futures.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welvonex.Futures.model.FutureModel;
import com.welvonex.Futures.model.entity.FlowChartBean;
import com.welvonex.Futures.model.entity.Fund24HFlowBean;
import com.welvonex.Futures.model.entity.FutureFundPie;
import com.welvonex.Futures.ui.view.FundStatisticsView;
import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;

public class FutureFundFragment extends BaseFragment {

    @BindView(R.id.distribute_view)
    TwentyFourHourDistributeView distributeView;

    @BindView(R.id.chart)
    LineChart chart;

    @BindView(R.id.statistics_view)
    FundStatisticsView statisticsView;

    @BindView(R.id.tv_total_flow)
    TextView tvTotalFlow;
    @BindView(R.id.tv_big_flow)
    TextView tvBigFlow;
    @BindView(R.id.tv_middle_flow)
    TextView tvMiddleFlow;
    @BindView(R.id.tv_small_flow)
    TextView tvSmallFlow;

    @BindView(R.id.tv_flow_in_unit)
    TextView tvFlowInUnit;
    @BindView(R.id.tv_flow_out_unit)
    TextView tvFlowOutUnit;
    @BindView(R.id.tv_big_flow_in)
    TextView tvBigFlowIn;
    @BindView(R.id.tv_big_flow_out)
    TextView tvBigFlowOut;
    @BindView(R.id.tv_middle_flow_in)
    TextView tvMiddleFlowIn;
    @BindView(R.id.tv_middle_flow_out)
    TextView tvMiddleFlowOut;

    @BindView(R.id.tv_small_flow_in)
    TextView tvSmallFlowIn;
    @BindView(R.id.tv_small_flow_out)
    TextView tvSmallFlowOut;

    /**
     * Null until initBundleData reads it from the arguments; all three requests in initData pass
     * it on unchanged.
     */
    private String ticker_id;

    /**
     * 返回一个fragment
     *
     */
    public static FutureFundFragment newInstance(String ticker_id) {
        // The id travels in the arguments Bundle under the key "ticker_id", the same key
        // initBundleData reads, so it is still there when the system recreates the fragment from
        // its arguments.
        FutureFundFragment fragment = new FutureFundFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ticker_id",ticker_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_future_fund,viewGroup,false);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {
         // getArguments() is only set when the fragment was created through newInstance or given
         // arguments some other way; a fragment built with the bare constructor fails here with a
         // NullPointerException.
         ticker_id  = getArguments().getString("ticker_id");
    }

    @Override
    protected void initView() {
        // The fixed values 1 and -1 are passed so every inflow cell takes the color getNumColor
        // gives a positive number, and every outflow cell the color it gives a negative one,
        // whatever values arrive later.
        tvBigFlowIn.setTextColor(SharePresHelper.getInstance().getNumColor(1));
        tvBigFlowOut.setTextColor(SharePresHelper.getInstance().getNumColor(-1));

        tvMiddleFlowIn.setTextColor(SharePresHelper.getInstance().getNumColor(1));
        tvMiddleFlowOut.setTextColor(SharePresHelper.getInstance().getNumColor(-1));

        tvSmallFlowIn.setTextColor(SharePresHelper.getInstance().getNumColor(1));
        tvSmallFlowOut.setTextColor(SharePresHelper.getInstance().getNumColor(-1));

        // X values are row indexes (Fund24HJsonAdapter); the row's time in seconds is the entry's data.
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Only data set 0 is read, which handleChart fills with the big-flow line, so
                // every x label comes from that line's rows.
                ILineDataSet set = chart.getData().getDataSetByIndex(0);
                // The (int) cast truncates the axis value and Math.min clamps it to the last
                // entry: with 48 entries, a value of 49.6 gives index 47. The entry's data must be
                // a Long, or the cast throws.
                long seconds = (Long) set.getEntryForIndex(Math.min((int) value, set.getEntryCount() - 1)).getData();
                return TimeUtils.second2String(seconds,TimeUtils.getDefaultFormat8());
            }
        });
        chart.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setLabelCount(3);
        chart.getAxisRight().setEnabled(false);
        chart.getDescription().setEnabled(false);

        chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Left-axis ticks use the same CFUtils builder with setword(true) as the four
                // totals, so tick labels and totals share one number style.
                return new CFUtils.Builder().setnumber(value).setword(true).build().cfRules().toString();
            }
        });

        // Each header reads as label(unit), using the unit from CFUtils.getCurrentUnit() at view
        // setup, while the six cells filled in requestFundSpread are built with setunit(false).
        tvFlowInUnit.setText(String.format("%s(%s)",mContext.getString(R.string.usdt_flow_in),CFUtils.getCurrentUnit()));
        tvFlowOutUnit.setText(String.format("%s(%s)",mContext.getString(R.string.usdt_flow_out_text),CFUtils.getCurrentUnit()));

    }

    @Override
    protected void initData() {

        // The three requests are sent one after another without waiting, and each reply updates
        // only its own views, so the order in which they arrive does not change the result.
        requestFundSpread(ticker_id);

        requestFlowChart(ticker_id);

        requestFlow24HChart(ticker_id);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * 获取24小时资金流向
     */
    private void requestFlow24HChart(String ticker_id) {
        // The stream is composed with the shared scheduler switch and bound to this fragment's
        // destroy through RxUtils; all view updates happen in onSuccess.
        FutureModel.getApi().requestMoneyFlow24HChart(ticker_id)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<Fund24HFlowBean>() {
                    @Override
                    protected void onSuccess(Fund24HFlowBean t) {
                        // The chart is filled first. Then each total gets its text and a color
                        // that getNumColor picks from that same value, unlike the in/out cells,
                        // whose colors are fixed in initView.
                        handleChart(t);

                        tvTotalFlow.setText(new CFUtils.Builder().setnumber(t.getFlow_total()).setword(true).build().cfRules());
                        tvTotalFlow.setTextColor(SharePresHelper.getInstance().getNumColor(t.getFlow_total()));

                        tvBigFlow.setText(new CFUtils.Builder().setnumber(t.getFlow_big()).setword(true).build().cfRules());
                        tvBigFlow.setTextColor(SharePresHelper.getInstance().getNumColor(t.getFlow_big()));

                        tvMiddleFlow.setText(new CFUtils.Builder().setnumber(t.getFlow_middle()).setword(true).build().cfRules());
                        tvMiddleFlow.setTextColor(SharePresHelper.getInstance().getNumColor(t.getFlow_middle()));

                        tvSmallFlow.setText(new CFUtils.Builder().setnumber(t.getFlow_small()).setword(true).build().cfRules());
                        tvSmallFlow.setTextColor(SharePresHelper.getInstance().getNumColor(t.getFlow_small()));
                    }
                });
    }

    /**
     * The bean already supplies built LineDataSets; this method only colors them, hides the
     * per-point values and adds them in the order big, middle, small, total. Big must stay first,
     * because the x-axis formatter reads data set 0. setData replaces any earlier data, and
     * invalidate redraws the chart.
     */
    private void handleChart(Fund24HFlowBean bean) {
        ArrayList<ILineDataSet> list = new ArrayList<>();

        LineDataSet set1 = bean.getFlowbig_kline();
        set1.setColor(mContext.getResources().getColor(R.color.line_color4));
        set1.setDrawValues(false);
        list.add(set1);

        LineDataSet set2 = bean.getFlowmiddle_kline();
        set2.setColor(mContext.getResources().getColor(R.color.green_color1));
        set2.setDrawValues(false);
        list.add(set2);

        LineDataSet set3 = bean.getFlowsmall_kline();
        set3.setColor(mContext.getResources().getColor(R.color.pie_color5));
        set3.setDrawValues(false);
        list.add(set3);

        LineDataSet set4 = bean.getFlowstotal_kline();
        set4.setColor(mContext.getResources().getColor(R.color.colorPrimary));
        set4.setDrawValues(false);
        list.add(set4);

        LineData lineData = new LineData(list);
        chart.setData(lineData);
        chart.invalidate();
    }


    /**
     * 饼图
     * 合约资金分布
     */
    private void requestFundSpread(String ticker_id) {
        // The pie bean feeds the distribution view and the six in/out cells. Each value is turned
        // into a double with doubleValue() and formatted with setformat and setword on and setunit
        // off.
        FutureModel.getApi().requestKlineMoneyFlow(ticker_id)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<FutureFundPie>() {
                    @Override
                    protected void onSuccess(FutureFundPie t) {
                        distributeView.setData(t);

                        tvBigFlowIn.setText(new CFUtils.Builder()
                                .setnumber(t.getInflowbig().doubleValue())
                                .setformat(true)
                                .setword(true)
                                .setunit(false).build().cfRules());
                        tvBigFlowOut.setText(new CFUtils.Builder()
                                .setnumber(t.getOutflowbig().doubleValue())
                                .setformat(true)
                                .setword(true)
                                .setunit(false).build().cfRules());

                        tvMiddleFlowIn.setText(new CFUtils.Builder()
                                .setnumber(t.getInflowmiddle().doubleValue())
                                .setformat(true)
                                .setword(true)
                                .setunit(false).build().cfRules());

                        tvMiddleFlowOut.setText(new CFUtils.Builder()
                                .setnumber(t.getOutflowmiddle().doubleValue())
                                .setformat(true)
                                .setword(true)
                                .setunit(false).build().cfRules());

                        tvSmallFlowIn.setText(new CFUtils.Builder()
                                .setnumber(t.getInflowsmall().doubleValue())
                                .setformat(true)
                                .setword(true)
                                .setunit(false).build().cfRules());

                        tvSmallFlowOut.setText(new CFUtils.Builder()
                                .setnumber(t.getOutflowsmall().doubleValue())
                                .setformat(true)
                                .setword(true)
                                .setunit(false).build().cfRules());

                    }
                });
    }

    /**
     * 获取资金流历史
     */
    private void requestFlowChart(String ticker_id) {
        // The whole bean goes to statisticsView.setAxisX; nothing else in this fragment reads it.
        FutureModel.getApi().requestKLineFlowChart(ticker_id)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<FlowChartBean>() {
                    @Override
                    protected void onSuccess(FlowChartBean t) {
                        statisticsView.setAxisX(t);
                    }
                });
    }
}
