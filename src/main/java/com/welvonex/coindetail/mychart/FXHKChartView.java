/*
 * Builds the period row and the chart in the constructor, then draws nothing until setTicker gives
 * a ticker. Both setTicker and a click on a different period tab go through request, which drops
 * the tracked call, shows loading and fetches candles for mTicker and mPeriod. The answer lands in
 * setData, which replaces the adapter's data and picks line or candle drawing. mTicker, mPeriod
 * and mRequest are the state these share, and subclasses may append their own views to mPeriodBar
 * after the tabs.
 */
package com.welvonex.coindetail.mychart;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welvonex.Futures.model.FutureModel;
import com.welvonex.Futures.model.entity.KLineData;
import com.welvonex.R;
import com.github.fujianlian.klinechart.DataHelper;
import com.github.fujianlian.klinechart.KLineChartAdapter;
import com.github.fujianlian.klinechart.KLineChartView;
import com.github.fujianlian.klinechart.KLineEntity;
import com.github.fujianlian.klinechart.draw.MainDraw;
import com.github.fujianlian.klinechart.draw.Status;
import com.github.fujianlian.klinechart.formatter.DateFormatter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

/**
 * A K-line chart with a row of periods above it ("line" is the minute price line, the others
 * candles with the MA overlay). It shows the candles of one ticker: a coin code for the coin's
 * index, or a pair's ticker id. A request still in flight is dropped when a new one starts or the
 * view is detached.
 */
public class FXHKChartView extends LinearLayout {

    /**
     * Period keys as the K-line service takes them, and their labels.
     */
    private static final String[] PERIODS = {"line", "15min", "1h", "4h", "1d", "1w"};
    /**
     * LABELS[i] is the label of PERIODS[i]; the constructor pairs them by index, so both arrays
     * must keep the same length and order.
     */
    private static final String[] LABELS = {"Line", "15m", "1H", "4H", "1D", "1W"};

    /**
     * Protected so subclasses can add views to the row; selectTab skips any child without a period
     * tag.
     */
    protected final LinearLayout mPeriodBar;
    protected final KLineChartView mChartView;
    private final KLineChartAdapter mAdapter = new KLineChartAdapter();
    /**
     * The subscription of the latest request, kept so the next request or detaching can dispose
     * it; null when none is tracked.
     */
    private Disposable mRequest;
    private String mTicker = "";
    /**
     * Starts on the daily period; the constructor highlights it, but nothing loads until a ticker
     * is set.
     */
    private String mPeriod = "1d";

    public FXHKChartView(Context context) {
        this(context, null);
    }

    public FXHKChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mPeriodBar = new LinearLayout(context);
        mPeriodBar.setOrientation(HORIZONTAL);
        mPeriodBar.setGravity(Gravity.CENTER_VERTICAL);
        addView(mPeriodBar, new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dip2px(36)));
        for (int i = 0; i < PERIODS.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(LABELS[i]);
            tab.setTag(PERIODS[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(12);
            // mPeriodClick is already set here, because Java runs field initializers before the
            // constructor body wherever they sit in the file.
            tab.setOnClickListener(mPeriodClick);
            mPeriodBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        mChartView = new KLineChartView(context);
        mChartView.setAdapter(mAdapter);
        mChartView.setDateTimeFormatter(new DateFormatter());
        mChartView.setGridRows(4);
        mChartView.setGridColumns(4);
        mChartView.setTopPadding(Utils.dip2px(20));
        mChartView.setVolumeBarWidth(Utils.dip2px(context, 4));
        addView(mChartView, new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dip2px(300)));
        selectTab(mPeriod);
    }

    /**
     * A click on the tab already selected does nothing; otherwise the new period is stored before
     * request reads it. Example: on 1d, tapping 4H sets mPeriod to "4h", recolours the tabs and
     * reloads.
     */
    private final View.OnClickListener mPeriodClick = v -> {
        String period = String.valueOf(v.getTag());
        if (!period.equals(mPeriod)) {
            mPeriod = period;
            selectTab(period);
            request();
        }
    };

    private void selectTab(String period) {
        int selected = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int normal = ContextCompat.getColor(getContext(), R.color.third_text_color);
        for (int i = 0; i < mPeriodBar.getChildCount(); i++) {
            View child = mPeriodBar.getChildAt(i);
            // Views a subclass adds to the row have no period tag and are left untouched, so the
            // cast below only ever meets tabs.
            if (!Arrays.asList(PERIODS).contains(child.getTag())) {
                continue;
            }
            TextView tab = (TextView) child;
            boolean on = period.equals(tab.getTag());
            tab.setSelected(on);
            tab.setTextColor(on ? selected : normal);
        }
    }

    /**
     * Shows the candles of ticker (a coin code or a pair's ticker id) for the current period.
     */
    public void setTicker(String ticker) {
        mTicker = ticker == null ? "" : ticker;
        request();
    }

    public String getTicker() {
        return mTicker;
    }

    private void request() {
        // With no ticker nothing is fetched and the chart keeps whatever it already shows.
        if (TextUtils.isEmpty(mTicker)) {
            return;
        }
        final boolean line = "line".equals(mPeriod);
        // The previous call is disposed before the new one subscribes, so only the latest request
        // is running and tracked in mRequest.
        cancelRequest();
        mChartView.justShowLoading();
        // The line period is fetched as 1min candles; every other key is passed through as it
        // stands.
        FutureModel.getApi().requestKlineData(mTicker, line ? "1min" : mPeriod, 0, 0, 0)
                .compose(SwitchSchedulers.applySchedulers())
                .doOnSubscribe(disposable -> mRequest = (Disposable) disposable)
                .subscribe(new BaseObserver<KLineData>() {
                    @Override
                    protected void onSuccess(KLineData data) {
                        setData(line, data.getKline());
                    }
                });
    }

    private void setData(boolean line, List<KLineEntity> list) {
        mChartView.hideSelectData();
        // Old candles are cleared first, so a null or empty answer leaves an empty chart instead
        // of the previous ticker's data.
        mAdapter.clearData();
        if (list != null && !list.isEmpty()) {
            // Fills in the indicator values, such as the MA, before the list reaches the adapter,
            // so the overlay has values to draw.
            DataHelper.calculate(list);
            mAdapter.addFooterData(list);
            mAdapter.notifyDataSetChanged();
        }
        // The line period draws a plain price line with no MA; any other period draws candles with
        // MA, and refreshEnd closes the loading started in request.
        mChartView.setMainDrawLine(line);
        ((MainDraw) mChartView.getMainDraw()).setStatus(line ? Status.NONE : Status.MA);
        mChartView.refreshEnd();
    }

    private void cancelRequest() {
        if (mRequest != null && !mRequest.isDisposed()) {
            mRequest.dispose();
        }
        // Cleared even when the call had already finished, so a later check sees no tracked
        // request.
        mRequest = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // A call still pending is dropped so it does not outlive the view's time in the window.
        cancelRequest();
        super.onDetachedFromWindow();
    }
}
