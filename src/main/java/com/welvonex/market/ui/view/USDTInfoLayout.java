/*
 * Fills a block of text views with stable-coin figures read by position from a CoinStable's data
 * list. Construction inflates the layout and binds the views; setData then formats each figure and
 * colors the circulation line in two tones.
 */
package com.welvonex.market.ui.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.market.model.entity.CoinStable;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;

public class USDTInfoLayout extends ConstraintLayout{
    @BindView(R.id.tv_circulation)
    TextView tvCirculation;

    @BindView(R.id.update_time)
    TextView tvUpdatetime;

    @BindView(R.id.tv_siteprice)
    TextView tvSitePrice;

    @BindView(R.id.tv_doll_rate)
    TextView tvDollrate;

    @BindView(R.id.tv_premium_percnet)
    TextView tvPremiumPercnet;

    @BindView(R.id.tv_7day)
    TextView tvSevenDay;

    @BindView(R.id.tv_30day)
    TextView tv30Day;

    @BindView(R.id.tv_year)
    TextView tvYear;

    private Context mContext;

    public USDTInfoLayout(Context context) {
        super(context);
        init();
    }

    public USDTInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public USDTInfoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_usdt_info, this);
        ButterKnife.bind(this);
    }

    /**
     * Reads the list by index: 0 is a time in seconds for the update text, 1 and 2 are shown after
     * a yuan sign, 3 goes through formatPointerPercentage with 4, 4 is the circulation, and 5 to 7
     * fill the seven-day, thirty-day and yearly views. The list must hold at least eight values or
     * get throws.
     */
    public void setData(CoinStable data) {
        String showCirculation = mContext.getString(R.string.usdt_new_circulation) + new CFUtils.Builder().setnumber((data.getData().get(4))).setquantity(true).setunit(false)
                .setformat(true).build().cfRules();
        SpannableString span = new SpannableString(showCirculation);
        // The first nine characters, expected to be the label prefix, take the muted third text
        // color and the remainder, the number, the main color; a combined string shorter than nine
        // characters would make setSpan throw.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.third_text_color)), 0,9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_text_color)), 9,span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvCirculation.setText(span);

        tvUpdatetime.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(data.getData().get(0).longValue(), TimeUtils.getDefaultFormat14())));
        tvSitePrice.setText("￥" + data.getData().get(1).toString());
        tvDollrate.setText("￥" + data.getData().get(2).toString());
        tvPremiumPercnet.setText(CFUtils.formatPointerPercentage(data.getData().get(3), 4));
        tvSevenDay.setText(new CFUtils.Builder().setnumber(data.getData().get(5)).setword(true).setquantity(true).setunit(false).build().cfRules());
        tv30Day.setText(new CFUtils.Builder().setnumber(data.getData().get(6)).setword(true).setquantity(true).setunit(false).build().cfRules());
        tvYear.setText(new CFUtils.Builder().setnumber(data.getData().get(7)).setword(true).setquantity(true).setunit(false).build().cfRules());
    }
}
