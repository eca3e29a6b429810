/*
 * Hosts a candle chart with period buttons and two option popups. It acts as its own
 * LifecycleOwner, so each data request stays bound until the view is detached. Attaching creates
 * the lifecycle and requests candles for the current timeType, which means ticker_id should be set
 * before then. Picking a period, either from the buttons or from the time popup, clears every
 * selection, stores the view's tag as timeType and requests again. The response replaces the
 * adapter data through setData. updateCurrent merges live ticks into the last candle, or appends a
 * new candle once a full period has passed.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonex.Futures.model.FutureModel;
import com.welvonex.Futures.model.entity.KLineData;
import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.github.fujianlian.klinechart.DataHelper;
import com.github.fujianlian.klinechart.KLineChartAdapter;
import com.github.fujianlian.klinechart.KLineChartView;
import com.github.fujianlian.klinechart.KLineEntity;
import com.github.fujianlian.klinechart.draw.MainDraw;
import com.github.fujianlian.klinechart.draw.Status;
import com.github.fujianlian.klinechart.formatter.DateFormatter;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.GsonUtils;
import com.xh.lib.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * @Describe 期货K线图
 */
public class FutureChart extends LinearLayout implements ChartOptionPop.OnChartOptionSelectedListener, ChartTimePop.onChartTimeSelectedListener, LifecycleOwner {
    @BindView(R.id.kLineChartView)
    KLineChartView chartView;
    @BindView(R.id.tv_more_time)
    TextView tvMoreTime;
    @BindView(R.id.btn_15min)
    RoudTextView btn15min;
    @BindView(R.id.btn_1h)
    RoudTextView btn1h;
    @BindView(R.id.btn_1d)
    RoudTextView btn1d;
    @BindView(R.id.btn_1w)
    RoudTextView btn1w;
    @BindView(R.id.tv_diff)
    RoudTextView tvDiff;
    /**
     * Holds the period buttons; a new selection first clears the selected state on every child.
     */
    @BindView(R.id.time_container)
    FlexboxLayout timeContainer;

    private Context mContext;
    private KLineChartAdapter adapter;
    private ChartTimePop timePop;
    private ChartOptionPop optionPop;
    /**
     * Created only in onAttachedToWindow, so getLifecycle returns null until the view is first
     * attached.
     */
    private LifecycleRegistry mLifecycleRegistry;
    private String ticker_id;
    private UpdateCurrentTradeListener tradeListener;
    /**
     * The selected view's tag, sent to the API and used as the key into KLineData.timeMap; "split"
     * disables live updates and switches to line drawing.
     */
    private String timeType;

    public void setTradeListener(UpdateCurrentTradeListener tradeListener) {
        this.tradeListener = tradeListener;
    }

    public FutureChart(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FutureChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_future_chart, this);
        ButterKnife.bind(this);
        adapter = new KLineChartAdapter();
        chartView.setAdapter(adapter);
        chartView.setDateTimeFormatter(new DateFormatter());
        chartView.setGridRows(4);
        chartView.setGridColumns(5);
        // Allows scrolling a fifth of the screen width past the data, and the initial scroll
        // starts at that offset.
        chartView.setOverScrollRange(Utils.getWidth() / 5f);
        chartView.setScrollX(-Utils.getWidth() / 5);
        chartView.setTopPadding(Utils.dip2px(35));
        chartView.setVolumeBarWidth(Utils.dip2px(mContext, 6));
        btn15min.setSelected(true);
        btn15min.setOnClickListener(timeClickListener);
        btn1h.setOnClickListener(timeClickListener);
        btn1d.setOnClickListener(timeClickListener);
        btn1w.setOnClickListener(timeClickListener);
        // Starts with the 15-minute tag to match the button selected just above.
        timeType = String.valueOf(btn15min.getTag());
    }

    public void setTicker_id(String ticker_id) {
        this.ticker_id = ticker_id;
    }

    View.OnClickListener timeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicking the already-selected button is ignored, so it triggers no reload.
            if (!v.isSelected()) {
                chartView.justShowLoading();
                for (int i = 0; i < timeContainer.getChildCount(); i++) {
                    timeContainer.getChildAt(i).setSelected(false);
                }
                // Resets the more-periods label, since a fixed button is now the active choice.
                tvMoreTime.setText(mContext.getString(R.string.msg_more));
                timeType = String.valueOf(v.getTag());
                v.setSelected(true);
                // Zero since, until and limit values are passed through unchanged for a default
                // full request.
                requestKLine(ticker_id, timeType, 0, 0, 0);
            }
        }
    };

    private void requestKLine(String tickerId, String type, long sinceTime, long untilTime, int limit) {
        // "split" is requested as 1-minute data but stays "split" in type, so the response is
        // drawn as a line.
        FutureModel.getApi().requestKlineData(tickerId, "split".equals(type) ? "1min" : type, sinceTime, untilTime, limit)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows loading on every subscribe, including the request made on attach,
                        // which has no click to show it.
                        chartView.justShowLoading();
                    }
                }).subscribe(new BaseObserver<KLineData>() {
            @Override
            protected void onSuccess(KLineData data) {
                setData("split".equals(type), data.getKline());
            }
        });
    }

    public void setData(boolean isSplit, List<KLineEntity> list) {
        chartView.hideSelectData();
        // Indicators are calculated on the list before it enters the adapter, so the chart draws
        // with them ready.
        DataHelper.calculate(list);
        // The new period's candles replace the old ones rather than follow them.
        adapter.clearData();
        adapter.addFooterData(list);
        adapter.notifyDataSetChanged();
        // Split mode draws a plain line with no main overlay; other periods draw candles with
        // moving averages.
        if (isSplit) {
            chartView.setMainDrawLine(true);
            ((MainDraw) chartView.getMainDraw()).setStatus(Status.NONE);
        } else {
            chartView.setMainDrawLine(false);
            ((MainDraw) chartView.getMainDraw()).setStatus(Status.MA);
        }
        chartView.refreshEnd();
    }

    @OnClick({R.id.tv_more_time, R.id.tv_diff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more_time:
                // Each popup is built once on first use and then toggled on later clicks; both
                // drop down below the period buttons.
                if (timePop == null) {
                    timePop = new ChartTimePop(mContext);
                    timePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    timePop.setTimeSelectedListener(this);
                    timePop.setHeight(Utils.dip2px(mContext, 45));
                }
                if (timePop.isShowing()) {
                    timePop.dismiss();
                } else {
                    timePop.showAsDropDown(timeContainer, 0, 0);
                }
                break;
            case R.id.tv_diff:
                if (optionPop == null) {
                    optionPop = new ChartOptionPop(mContext);
                    optionPop.setOptionListener(this);
                    optionPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    optionPop.setHeight(Utils.dip2px(mContext, 80));
                }
                if (optionPop.isShowing()) {
                    optionPop.dismiss();
                } else {
                    optionPop.showAsDropDown(timeContainer, 0, 0);
                }
                // Runs on both show and dismiss, syncing the popup with the chart's current main
                // status and sub-chart position.
                optionPop.updateSelectedType(((MainDraw) chartView.getMainDraw()).getStatus(), chartView.getChildDrawPosition());
                break;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Created before requestKLine, which passes this owner to RxUtils.bindUntilDestroy.
        mLifecycleRegistry = new LifecycleRegistry(this);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        requestKLine(ticker_id, timeType, 0, 0, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Moving to destroy here is what ends any request still bound to this view.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onTimeSelected(View view) {
        if (timePop != null) {
            timePop.hiddenSelected();
        }
        for (int i = 0; i < timeContainer.getChildCount(); i++) {
            timeContainer.getChildAt(i).setSelected(false);
        }
        // Shows the popup choice's own text on the more-periods label so the active period stays
        // visible.
        tvMoreTime.setText(((TextView) view).getText());
        timeType = String.valueOf(view.getTag());
        view.setSelected(true);
        requestKLine(ticker_id, timeType, 0, 0, 0);
    }

    @Override
    public void onMainSelected(Status status) {
        chartView.changeMainDrawType(status);
    }

    @Override
    public void onSubSelected(int position) {
        // -1 means no sub-chart; any other value selects the sub-chart at that position.
        if (position == -1) {
            chartView.hideChildDraw();
        } else {
            chartView.setChildDraw(position);
        }
    }

    public void updateCurrent(String json) {
        // Live ticks need an existing last candle to merge into, and split mode gets none.
        if (adapter == null || adapter.getCount() == 0) return;
        if ("split".equals(timeType)) return;
        JsonArray list = GsonUtils.changeGsonToBean(json, JsonArray.class);
        // Each element is an array: index 0 is the time in milliseconds, index 1 is read as close,
        // index 3 as open, and index 4 as volume.
        for (JsonElement element : list) {
            JsonArray array = element.getAsJsonArray();
            float close = array.get(1).getAsFloat();
            float open = array.get(3).getAsFloat();
            // Divided by 1000 so it is compared in seconds against the candle dates.
            long time = array.get(0).getAsLong() / 1000;
            float volume = array.get(4).getAsFloat();
            KLineEntity bean;
            KLineEntity last = adapter.getDatas().get(adapter.getCount() - 1);
            // timeMap gives the period length in the same units as the bar dates. An elapsed time
            // of one period or more starts a new bar.
            if ((time - last.getDate()) >= KLineData.timeMap.get(timeType)) {
                // start a new bar aligned to the period after the last one
                long timeNew = last.getDate() + ((time - last.getDate()) / KLineData.timeMap.get(timeType)) * KLineData.timeMap.get(timeType);
                // A new candle takes close for its first four price arguments.
                bean = new KLineEntity(timeNew, close, close, close, close, open, volume);
                adapter.getDatas().add(bean);
            } else {
                KLineEntity lastTemp = (KLineEntity) adapter.getItem(adapter.getCount() - 1);
                // Keeps the last candle's date and open, widens high or low when close passes
                // them, and takes close, open and volume from the tick.
                bean = new KLineEntity(lastTemp.Date,
                        lastTemp.Open,
                        close > lastTemp.High ? close : lastTemp.High,
                        close < lastTemp.Low ? close : lastTemp.Low,
                        close,
                        open,
                        volume);
                adapter.changeItem(adapter.getCount() - 1, bean);
            }
            // The listener sees each new or updated candle, one per element.
            if (tradeListener != null) {
                tradeListener.onUpdateTrade(bean);
            }
            // Indicators are recalculated over the whole list after each element, so they include
            // the latest candle.
            DataHelper.calculate(adapter.getDatas());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives each candle that updateCurrent creates or replaces.
     */
    public interface UpdateCurrentTradeListener {
        void onUpdateTrade(KLineEntity entity);
    }
}
