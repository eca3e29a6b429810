/*
 * Shows a fund-flow analysis panel. Three things trigger requestFundFlow: choosing a tab sets the
 * market type, picking an exchange in a dialog sets the exchange, and setCode sets the code.
 * requestFundFlow fetches a BTCAnalyseBean and hands it to renderAnalyse. renderAnalyse fills the
 * net-flow texts, the pie chart, a four-row FLowAdapter list of main and other inflow and outflow,
 * and a DealAdapter list of orders. Requests are numbered so only the newest response is drawn,
 * and an exchange picked in the dialog is committed only when its response arrives. The hosting
 * Context must be a LifecycleOwner, because requests are bound to it.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.discover.model.entity.BTCAnalyseBean;
import com.welvonex.discover.model.entity.ExchangeDialogEntity;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.market.utils.MarketUtils;
import com.welvonex.notification.DiscoverModel;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.Arrays;

public class AnalyseBTC24HfundLayout extends LinearLayout {


    @BindView(R.id.tv_flow_in_out_text)
    TextView tvFlowInOutText;
    @BindView(R.id.tv_flow_update_time)
    TextView tvFlowUpdateTime;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_24h_blow)
    TextView tv24hBlow;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_blow_select_text)
    TextView tvBlowSelectText;
    @BindView(R.id.all_btn)
    FrameLayout allBtn;
    @BindView(R.id.tv_main_flow_in)
    TextView tvMainFlowIn;
    @BindView(R.id.tv_other_flow_in)
    TextView tvOtherFlowIn;
    @BindView(R.id.ll_analyse_data_container)
    LinearLayout llAnalyseDataContainer;
    @BindView(R.id.tv_flow_in)
    TextView tvFlowIn;
    @BindView(R.id.tv_flow_out)
    TextView tvFlowOut;
    @BindView(R.id.tv_net_flow)
    TextView tvNetFlow;
    @BindView(R.id.rcv_flow_data)
    RecyclerView rcvFlowData;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.rcv_flow)
    RecyclerView rcvFlow;
    private DealAdapter dealAdapter;
    private FLowAdapter flowAdapter;
    private Context mContext;
    // 1 for the first tab, 2 for the second
    private int marketType = 1;
    /**
     * Exchange code of the last drawn selection; "total" stands for all exchanges, and the dialog
     * receives it to mark the current choice.
     */
    private String exchangeCode = "total";
    private String code;
    /**
     * Last drawn response; it stays null until the first accepted response, and the exchange
     * button does nothing while it is null.
     */
    private BTCAnalyseBean analyseBean;
    /**
     * Starts at "total", so a request made before any exchange is picked sends an empty exchange
     * code.
     */
    private ExchangeDialogEntity exchangeEntity = new ExchangeDialogEntity("total", "total");
    // Number of the latest request; responses to earlier ones are ignored.
    private int requestSeq;

    @BindView(R.id.tv_desc)
    TextView tvDesc;

	public AnalyseBTC24HfundLayout(Context context) {
		super(context);
        init();
	}

	public AnalyseBTC24HfundLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
        init();
    }

    /**
     * Stores the code and requests at once with the current market type and exchange; the code is
     * the last request argument.
     */
    public void setCode(String code) {
        this.code = code;
        requestFundFlow(marketType, exchangeEntity);
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_btc_24h_fund_analyse, this);
        // Fills every @BindView field through AnalyseBTC24HfundLayout_ViewBinding, so this must
        // run before any view below is touched.
        ButterKnife.bind(this);

        // Clearing first keeps exactly one listener on the tab layout.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 maps to market type 1 and any other position to 2. Unlike the dialog
                // path, a tab change resets the exchange to "total" right away rather than on
                // response.
                marketType = tab.getPosition() == 0 ? 1 : 2;
                exchangeCode = "total";
                exchangeEntity = new ExchangeDialogEntity("total", "total");
                requestFundFlow(marketType, exchangeEntity);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        initPieChart();

        flowAdapter = new FLowAdapter(mContext);
        flowAdapter.bindToRecyclerView(rcvFlow);

        // The guard keeps a single spacing decoration on rcvFlow instead of stacking a new one.
        if (rcvFlow.getItemDecorationCount() == 0) {
            rcvFlow.addItemDecoration(new CustomItemDecoration(mContext, 5));
        }

        // Column headers carry the current unit from CFUtils, read once when the view is built.
        tvFlowIn.setText(mContext.getString(R.string.discover_other_flow_in_unit, CFUtils.getCurrentUnit()));
        tvFlowOut.setText(mContext.getString(R.string.discover_other_flow_out_unit, CFUtils.getCurrentUnit()));
        tvNetFlow.setText(mContext.getString(R.string.discover_other_net_flow_in_unit, CFUtils.getCurrentUnit()));
        dealAdapter = new DealAdapter(mContext);
        dealAdapter.bindToRecyclerView(rcvFlowData);
    }

    /**
     * Example: requests 1 and 2 are sent, then response 1 arrives. Its seq is 1 but requestSeq is
     * 2, so it is dropped, and a slow older answer never overwrites the newer one.
     */
    private void requestFundFlow(int marketType, ExchangeDialogEntity entity) {
        final int seq = ++requestSeq;
        // The "total" sentinel is sent as an empty exchange code and any other code as is; the
        // third argument is always 1. Casting mContext throws ClassCastException if the host
        // Context is not a LifecycleOwner.
        DiscoverModel.getApi().requestCashFlowAnalyse(marketType,
                "total".equals(entity.getCode()) ? "" : entity.getCode(),
                1,
                code)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy((LifecycleOwner) mContext))
                .subscribe(new BaseObserver<BTCAnalyseBean>() {
                    @Override
                    protected void onSuccess(BTCAnalyseBean bean) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Committed before renderAnalyse, because it reads exchangeEntity for the
                        // selection label; a stale response leaves the previous selection
                        // untouched.
                        AnalyseBTC24HfundLayout.this.exchangeEntity = entity;
                        AnalyseBTC24HfundLayout.this.exchangeCode = entity.getCode();
                        renderAnalyse(bean);
                    }
                });
    }

    /**
     * Sets up the chart once: values as percentages, no description or legend, touch off, and a
     * 55% hole with centre text.
     */
    private void initPieChart() {
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        // Negative extra offsets shrink the margin around the pie so it fills more of its view.
        pieChart.setExtraOffsets(-5, -5, -5, -5);

        pieChart.setHoleColor(mContext.getResources().getColor(R.color.transparent_bg));

        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);

        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setTransparentCircleColor(Color.BLACK);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setTouchEnabled(false);


        pieChart.setHoleRadius(55f);
        pieChart.setTransparentCircleRadius(0f);

        pieChart.setDrawCenterText(true);

        pieChart.setCenterTextSize(10f);
        pieChart.setCenterTextColor(mContext.getResources().getColor(R.color.second_text_color));
        // -90 degrees equals 270, the angle the first slice starts from.
        pieChart.setRotationAngle(-90);

    }

    /**
     * Keeps the bean for the exchange dialog, then draws every part of the panel from it.
     */
    private void renderAnalyse(BTCAnalyseBean analyseBean) {
        this.analyseBean = analyseBean;
        // "total" shows the localized "all" label; any other exchange shows its dialog title.
        tvBlowSelectText.setText("total".equals(exchangeEntity.getCode()) ? mContext.getString(R.string.discover_all) : exchangeEntity.getTitle());
        tvUpdateTime.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(analyseBean.getUpdatetime(), TimeUtils.getDefaultFormat8())));
        tvMainFlowIn.setText(new CFUtils.Builder().setnumber(analyseBean.getMainnetflow())
                .setword(true)
                .build()
                .cfRules());
        // The text colour comes from SharePresHelper for the same value, so the number and its
        // colour always stay matched.
        tvMainFlowIn.setTextColor(SharePresHelper.getInstance().getNumColor(analyseBean.getMainnetflow()));

        tvOtherFlowIn.setText(new CFUtils.Builder().setnumber(analyseBean.getSmallnetflow())
                .setword(true)
                .build()
                .cfRules());
        tvOtherFlowIn.setTextColor(SharePresHelper.getInstance().getNumColor(analyseBean.getSmallnetflow()));

        pieChart.setData(analyseBean.getPieData());
        pieChart.invalidate();

        flowAdapter.setBTCAnalyseBean(analyseBean);
        // The items are only row indices 0 to 3. FLowAdapter.convert reads the real numbers from
        // the bean set above, so setBTCAnalyseBean must be called first or the rows stay blank.
        flowAdapter.setNewData(Arrays.asList(0, 1, 2, 3));

        dealAdapter.setNewData(analyseBean.getOrderlist());
        // The server description is turned into HTML-styled text.
        tvDesc.setText(Utils.convertToHtml(analyseBean.getCashflowanalysis_desc()));
    }


    @OnClick(R.id.all_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_btn:
                // Without a loaded bean or with an empty exchange list there is nothing to offer,
                // so the tap is ignored.
                if (analyseBean == null || Utils.isEmpty(analyseBean.getExchangeDialogEntity()))
                    return;
                // currentSelected marks the exchange that is drawn now, not one still waiting for
                // its response.
                ExchangesDialog.build(mContext)
                        .currentSelected(exchangeCode)
                        .exchanges(analyseBean.getExchangeDialogEntity())
                        .exchangeSelectListener(new ExchangesDialog.ExchangeSelect() {
                            @Override
                            public void onExchangeSelected(ExchangeDialogEntity entity) {
                                super.onExchangeSelected(entity);
                                // Checked again because the dialog can stay open while the bean
                                // changes.
                                if (analyseBean == null || Utils.isEmpty(analyseBean.getExchangeDialogEntity()))
                                    return;
                                // exchangeCode and exchangeEntity both wait for the response.
                                requestFundFlow(marketType, entity);
                            }
                        }).show();
                break;
        }
    }

    /**
     * Binds one order row per OrderlistBean, showing its size label and its inflow, outflow and
     * net flow.
     */
    private static class DealAdapter extends BaseQuickAdapter<BTCAnalyseBean.OrderlistBean, BaseViewHolder> {


        public DealAdapter(Context mContext) {
            super(R.layout.item_fund_analyse_deal);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, BTCAnalyseBean.OrderlistBean item) {
            // Order type "b" shows the big-deal label and "m" the middle one; any other value,
            // null included, falls back to small.
            helper.setText(R.id.tv_deal_text, "b".equals(item.getOrdertype()) ? mContext.getString(R.string.discover_big_deal) : "m".equals(item.getOrdertype()) ? mContext.getString(R.string.discover_middle_deal) : mContext.getString(R.string.discover_small_deal))
                    .setBackgroundColor(R.id.tv_deal_text, Utils.getColorWithAlpha(0.08f, mContext.getResources().getColor(R.color.colorPrimary)));

            helper.setText(R.id.tv_flow_in_money, new CFUtils.Builder().setnumber(item.getInflow())
                    .setword(true)
                    .build()
                    .cfRules())
                    .setText(R.id.tv_flow_out_money, new CFUtils.Builder().setnumber(item.getOutflow())
                            .setword(true)
                            .build()
                            .cfRules())
                    .setText(R.id.tv_net_flow_money, new CFUtils.Builder().setnumber(item.getNetflow())
                            .setword(true)
                            .build()
                            .cfRules());


        }
    }

    /**
     * Holds the fixed indices 0 to 3 as items and draws each row from the shared bean in mData.
     */
    private static class FLowAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        private BTCAnalyseBean mData;


        public FLowAdapter(Context mContext) {
            super(R.layout.item_btc_flow);
            this.mContext = mContext;
        }

        private void setBTCAnalyseBean(BTCAnalyseBean analyseBean) {
            this.mData = analyseBean;
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            // Rows bound before a bean arrives are left blank instead of failing.
            if (mData == null) {
                return;
            }

            TextView percentText = helper.getView(R.id.tv_flow_percent);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.shape_rect);
            // The colour swatch is chosen by adapter position; with the list 0 to 3, position
            // equals item, so each row keeps a fixed colour.
            drawable = Utils.tintDrawable(drawable, MarketUtils.getCurrentColor(helper.getAdapterPosition()));
            percentText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);


            // 0 is main inflow, 1 main outflow, 2 other inflow and 3 other outflow, each shown as
            // a label, its ratio and its amount.
            switch (item) {
                case 0:
                    helper.setText(R.id.tv_flow_percent, String.format("%s %s", mContext.getString(R.string.discover_main_flow_in), CFUtils.pecentage(mData.getMaininflow_ratio())))
                            .setText(R.id.tv_flow_money, String.format(", %s", new CFUtils.Builder().setnumber(mData.getMaininflow())
                                    .setword(true)
                                    .build()
                                    .cfRules()));
                    break;
                case 1:
                    helper.setText(R.id.tv_flow_percent, String.format("%s %s", mContext.getString(R.string.discover_main_flow_out), CFUtils.pecentage(mData.getMainoutflow_ratio())))
                            .setText(R.id.tv_flow_money, String.format(", %s", new CFUtils.Builder().setnumber(mData.getMainoutflow())
                                    .setword(true)
                                    .build()
                                    .cfRules()));
                    break;
                case 2:
                    helper.setText(R.id.tv_flow_percent, String.format("%s %s", mContext.getString(R.string.discover_other_flow_in), CFUtils.pecentage(mData.getSmallinflow_ratio())))
                            .setText(R.id.tv_flow_money, String.format(", %s", new CFUtils.Builder().setnumber(mData.getSmallinflow())
                                    .setword(true)
                                    .build()
                                    .cfRules()));
                    break;
                case 3:
                    helper.setText(R.id.tv_flow_percent, String.format("%s %s", mContext.getString(R.string.discover_other_flow_out), CFUtils.pecentage(mData.getSmalloutflow_ratio())))
                            .setText(R.id.tv_flow_money, String.format(", %s", new CFUtils.Builder().setnumber(mData.getSmalloutflow())
                                    .setword(true)
                                    .build()
                                    .cfRules()));
                    break;
            }

        }
    }
}
