/*
 * Card that shows a bar chart of net issuance data, with coloured series labels and an update
 * time. Construction inflates and binds the layout, sets up the label list and at once requests
 * the "30day" series. The response's result goes to setData, which renders the chart and stamps
 * the time of the last data row. Each data row holds a timestamp in column 0 followed by values,
 * and the pairs list feeds both the marker view and the labels.
 */
package com.welvonex.market.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.Futures.ui.view.FutureExchangeChart;
import com.welvonex.R;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.TrendData;
import com.welvonex.market.utils.MarketUtils;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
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

public class NetadditionalissueLayout extends LinearLayout {
    @BindView(R.id.tv_stable_title)
    TextView tvStableTitle;
    @BindView(R.id.exchange_bar_chart)
    FutureExchangeChart futureExchangeChart;
    @BindView(R.id.rcv_exchange_label)
    RecyclerView recyclerView;
    @BindView(R.id.update_time)
    TextView tvUpdatetime;
    @BindView(R.id.empry_view)
    TextView empry_view;

    private Context mContext;
    private BlowLabelAdapter blowLabelAdapter;
    /**
     * Period sent with the request; nothing in this class changes it.
     */
    private String timeType = "30day";

    public NetadditionalissueLayout(Context context) {
        super(context);
        init();
    }

    public NetadditionalissueLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_netaddissue, this);
        // Fills the @BindView fields through NetadditionalissueLayout_ViewBinding; this must run
        // before the lines below touch recyclerView and tvStableTitle.
        ButterKnife.bind(this);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        FlexboxItemDecoration flexboxItemDecoration = new FlexboxItemDecoration(mContext);
        GradientDrawable drawable = new GradientDrawable();
        // The decoration draws a blank 16dp by 1dp shape between labels, which spaces them out in
        // the wrapping row.
        drawable.setSize(Utils.dip2px(mContext, 16), Utils.dip2px(mContext, 1));
        flexboxItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(flexboxItemDecoration);
        blowLabelAdapter = new BlowLabelAdapter(mContext);
        recyclerView.setAdapter(blowLabelAdapter);
        tvStableTitle.setText(mContext.getString(R.string.usdt_add_post_data));
        // Runs on construction, so every instance makes its own request.
        requestStableNetissuance(timeType);
    }
    public void setData(TrendData trendData) {
        renderExchangeBlowChart(trendData);
        if (trendData.getKline() != null && trendData.getKline().size() > 0) {
            // Column 0 of the last row is read as seconds and formatted for the update text. A
            // missing or empty series leaves the previous text in place.
            tvUpdatetime.setText(mContext.getString(R.string.discover_update_text,
                    TimeUtils.second2String((long) trendData.getKline().get(trendData.getKline().size() - 1).get(0).doubleValue(), TimeUtils.getDefaultFormat14())));
        }
    }

    /**
     * Returns the negated value for negatives and the same boxed value otherwise.
     */
    private Double abs(Double value) {
        if (value.doubleValue() < 0) {
            return 0 - value.doubleValue();
        }
        return value;
    }

    private void renderExchangeBlowChart(TrendData item) {
        NetadditionalissueMarkerView netadditionalissueMarkerView = new NetadditionalissueMarkerView(mContext);
        netadditionalissueMarkerView.setExchanges(item.getPairs());
        netadditionalissueMarkerView.setChartView(futureExchangeChart);
        if (item.getKline() == null || item.getKline().size() == 0) {
            empry_view.setVisibility(View.VISIBLE);
        } else {
            empry_view.setVisibility(View.GONE);
        }
        // largest absolute value over all series (column 0 is the timestamp)
        Double maxValue = 0.0;
        for (int i = 0; item.getKline() != null && i < item.getKline().size(); i++) {
            for (int j = 1; j < item.getKline().get(i).size(); j++) {
                if (maxValue < abs(item.getKline().get(i).get(j))) {
                    maxValue = abs(item.getKline().get(i).get(j));
                }
            }
        }
        // The axis bound becomes twice the largest magnitude plus 100000000. A peak of 300000000
        // gives ±700000000, and an empty series still gets a ±100000000 range.
        maxValue = maxValue + (maxValue + 100000000);
        YAxis yAxis = futureExchangeChart.getAxisLeft();
        // Asks for about six labels; false lets the chart adjust the count instead of forcing
        // exactly six.
        yAxis.setLabelCount(6, false);
        yAxis.setAxisMinimum(-maxValue.floatValue());
        yAxis.setAxisMaximum(maxValue.floatValue());
        yAxis.setGranularityEnabled(true);
        yAxis.setGranularity(0.1f);

        futureExchangeChart.setMarket(netadditionalissueMarkerView);
        // A missing series clears the chart data, matching the empty view shown above.
        futureExchangeChart.setData(item.getKline() == null ? null : item.getExchangeBarData());
        futureExchangeChart.invalidate();
        blowLabelAdapter.setNewData(item.getPairs());
        futureExchangeChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(new CFUtils.Builder().setformat(true).setword(true).setquantity(true).setnumber(value).build().cfRules());
            }
        });
    }
    private void requestStableNetissuance(String timeType) {
        // The context is cast to LifecycleOwner so the subscription ends when its owner is
        // destroyed. A context that is not a LifecycleOwner throws ClassCastException here.
        MarketModel.getApi().requestStableNetissuance(timeType)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy((LifecycleOwner) mContext))
                .subscribe(new Observer<HttpResponse<TrendData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResponse<TrendData> httpResponse) {
                        TrendData result = httpResponse.getResult();
                        setData(result);
                    }

                    // Errors are dropped, so a failed request leaves the chart as it was.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Labels for the series names. Each label gets a small shape on its left, tinted by
     * MarketUtils.getNetColor for its adapter position.
     */
    public static class BlowLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public BlowLabelAdapter(Context context) {
            super(R.layout.item_chart_label_text);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_chart_label, item);
            TextView tvLabel = helper.getView(R.id.tv_chart_label);
            // The drawable is reloaded and tinted on every bind.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.shape_chart_label);
            drawable = Utils.tintDrawable(drawable, MarketUtils.getNetColor(helper.getAdapterPosition()));
            tvLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }
}
