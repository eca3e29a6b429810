package com.welvonex.coindetail.mychart;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welvonex.R;
import com.welvonex.coindetail.model.entity.CoinHeadBean;
import com.welvonex.coindetail.model.entity.CoinInfoData;
import com.welvonex.coindetail.model.entity.Pair;
import com.welvonex.coindetail.ui.DetailKChartNewActivity;

/**
 * The K-line of the coin detail screen. It starts on the coin's own (index) candles; when the
 * coin has a default trading pair, the switch flips between the coin and that pair. The
 * full-screen button opens the landscape K-line of the coin.
 */
public class FXHDetailKChartViewd extends FXHKChartView {

    private final TextView mSwitch;
    private final TextView mFullScreen;
    private String mCode = "";
    private String mPairTicker = "";
    private String mPairTitle = "";
    private boolean mShowPair;

    public FXHDetailKChartViewd(Context context) {
        this(context, null);
    }

    public FXHDetailKChartViewd(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSwitch = new TextView(context);
        mSwitch.setGravity(Gravity.CENTER);
        mSwitch.setTextSize(12);
        mSwitch.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mSwitch.setVisibility(GONE);
        mSwitch.setOnClickListener(v -> {
            mShowPair = !mShowPair;
            showCurrent();
        });
        mPeriodBar.addView(mSwitch, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.4f));
        mFullScreen = new TextView(context);
        mFullScreen.setGravity(Gravity.CENTER);
        mFullScreen.setTextSize(14);
        mFullScreen.setText("\u2922");
        mFullScreen.setTextColor(ContextCompat.getColor(context, R.color.third_text_color));
        mFullScreen.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mCode)) {
                DetailKChartNewActivity.go(getContext(), mCode);
            }
        });
        mPeriodBar.addView(mFullScreen, new LayoutParams(0, LayoutParams.MATCH_PARENT, 0.6f));
    }

    /**
     * The switch between the coin's and the pair's candles; the screen shows it only when the
     * coin has a pair.
     */
    public View getSwitch() {
        return mSwitch;
    }

    /**
     * The part of the chart the screen's guide points at (the switch).
     */
    public View getMask() {
        return mSwitch;
    }

    /**
     * Shows the coin's candles (code), keeping its pair, if any, for the switch. The head is
     * used for the switch label when the pair has no title.
     */
    public void setChartInfo(CoinInfoData info, CoinHeadBean head, String code) {
        mCode = code == null ? "" : code;
        Pair pair = info == null ? null : info.getPair();
        if (pair != null && !TextUtils.isEmpty(pair.getCode())) {
            mPairTicker = TextUtils.isEmpty(pair.getTickerid()) ? pair.getCode() : pair.getTickerid();
            if (!TextUtils.isEmpty(pair.getTitle())) {
                mPairTitle = pair.getTitle();
            } else {
                String symbol = head != null ? head.getSymbol() : pair.getSymbol();
                mPairTitle = symbol + "/" + pair.getMarket();
            }
        } else {
            mPairTicker = "";
            mPairTitle = "";
            mShowPair = false;
        }
        showCurrent();
    }

    private void showCurrent() {
        boolean pair = mShowPair && !TextUtils.isEmpty(mPairTicker);
        mSwitch.setText(pair ? getContext().getString(R.string.index) : mPairTitle);
        setTicker(pair ? mPairTicker : mCode);
    }
}
