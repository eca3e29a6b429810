/*
 * Shows the top summary of a coin's detail screen: price, a direction icon, an approximate
 * converted price with change and rate, rank, market cap, and the 24h high, low, amount, volume,
 * turnover and range. Both constructors call init(), which inflates the layout into this
 * LinearLayout and binds the views. setData(CoinHeadBean) must come after that; it fills every
 * view from one bean, formats the numbers through CFUtils.Builder and colours them by the sign of
 * the change through SharePresHelper. Two views open MaterialDialog tips when tapped: the 24h
 * change label, through a listener set in init(), and the stop-update notice, through the @OnClick
 * method.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.coindetail.model.entity.CoinHeadBean;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.cache.CacheHelper;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.GsonUtils;
import com.xh.lib.utils.Utils;

public class CoinDetailHeader extends LinearLayout {
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.iv_status)
    ImageView ivStatus;

    @BindView(R.id.tv_num)
    RankNoView tvNum;

    @BindView(R.id.tv_sub_price_text)
    TextView tvSubPriceText;

    @BindView(R.id.tv_coin_market_cap)
    TextView tvCoinMarketCap;

    @BindView(R.id.tv_24h_high)
    TextView tv24hHigh;

    @BindView(R.id.tv_24h_low)
    TextView tv24hLow;

    @BindView(R.id.tv_24h_count)
    TextView tv24hCount;

    @BindView(R.id.tv_24h_nums)
    TextView tv24hNums;

    @BindView(R.id.tv_24h_trade)
    TextView tv24hTrade;

    @BindView(R.id.tv_un_refresh_update_time)
    TextView tvUnRefreshUpdateTime;

    @BindView(R.id.tv_24h_wave)
    TextView tv24hWave;

    /**
     * Bound to the view with id tv_91; init() attaches onTipsClickListener to it, so tapping this
     * label shows the coin_tips7 explanation.
     */
    @BindView(R.id.tv_91)
    TextView tv24HChangeText;
    @BindView(R.id.tv_change_price)
    TextView tvChangePrice;
    @BindView(R.id.tv_change_percent)
    TextView tvChangePercent;

    /**
     * Set from getContext() in init(); setData reads strings and drawables through it, so it is
     * already set before any data can arrive.
     */
    private Context mContext;

    public CoinDetailHeader(Context context) {
        super(context);
        init();
    }

    public CoinDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs from both constructors; the inflate must come before ButterKnife.bind, because binding
     * looks up every annotated id among the inflated children and fails if one is absent.
     */
    private void init() {
        this.mContext = getContext();

        LayoutInflater
                .from(mContext)
                .inflate(R.layout.layout_coin_detail_header, this);

        ButterKnife.bind(this);

        // onTipsClickListener is a field initializer, which Java runs right after super() returns
        // and before the constructor body calls init(), so it is already non-null here.
        tv24HChangeText.setOnClickListener(onTipsClickListener);
    }

    View.OnClickListener onTipsClickListener = view -> {
        String text = "";
        // Only tv_91 uses this listener; any other id would leave the text empty and still show a
        // dialog with just the OK button.
        if (view.getId() == R.id.tv_91) {
            text = getContext().getString(R.string.coin_tips7);
        }
        new MaterialDialog
                .Builder(getContext())
                .backgroundColor(getContext().getResources().getColor(R.color.white))
                .content(text)
                .contentColor(getContext().getResources().getColor(R.color.main_text_color))
                .positiveText(getContext().getString(R.string.common_ok_text))
                .positiveColor(getContext().getResources().getColor(R.color.colorPrimary))
                .build()
                .show();
    };

    @OnClick({R.id.tv_un_refresh_update_time})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_un_refresh_update_time) {
            // Inflated with a null parent because MaterialDialog places the view itself; the false
            // argument keeps it out of a scroll wrapper.
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.layout_un_refresh_dialog_content, null);
            new MaterialDialog
                    .Builder(getContext())
                    .customView(dialogView, false)
                    .positiveColor(getContext().getResources().getColor(R.color.colorPrimary))
                    .positiveText(getContext().getString(R.string.push_i_know))
                    .build()
                    .show();
        }
    }

    public void setData(CoinHeadBean item) {
        //更新状态
        if (item.getPrice() >= 0 && item.getTicker_num() == 0) {
            // A non-negative price with a ticker_num of 0 shows the stop-update notice, which the
            // user can tap for the explanation dialog; any other combination hides it.
            tvUnRefreshUpdateTime.setVisibility(VISIBLE);
            tvUnRefreshUpdateTime.setText(mContext.getString(R.string.stop_update_desc));
        } else {
            tvUnRefreshUpdateTime.setVisibility(GONE);
        }
        System.out.println("coinheader:text:" + GsonUtils.createGsonString(item));

        // The price colour follows the sign of the change through SharePresHelper, the same colour
        // used later for the change part of the sub-price line.
        tvPrice.setTextColor(SharePresHelper.getInstance().getNumColor(item.getChange()));
        tvPrice.setText(
                new CFUtils.Builder()
                        .setword(true)
                        .setunitSize(16)
                        .setnumber(item.getPrice())
                        .build()
                        .cfRules());

        // A positive change shows the rise icon, exactly 0.0 clears the image, and a negative
        // change shows the fall icon; the fixed 1.0 and -1.0 make the tint depend only on
        // direction, not size.
        ivStatus.setImageDrawable(
                item.getChange()> 0.0
                ? Utils.tintDrawable(
                mContext.getResources().getDrawable(R.mipmap.currency_icon_rise),
                SharePresHelper.getInstance().getNumColor(1.0))
                : item.getChange() == 0.0
                ? null
                : Utils.tintDrawable(
                mContext.getResources().getDrawable(R.mipmap.currency_icon_fall),
                SharePresHelper.getInstance().getNumColor(-1.0)
        ));

        //设置涨幅
        SpannableStringBuilder span = new SpannableStringBuilder("\u2248");
        // Kept as a String so its length can locate the end of the price inside the span.
        String price = new CFUtils.Builder()
                .setunitSize(11)
                .setword(true)
                .setnumber(item.getPrice())
                .setSubPriceRule(true)
                .setmCPType("usd")
                .build()
                .cfRules().toString();
        span.append(price);
        span.append(" ");

        span.append(
                new CFUtils.Builder()
                        .setunitSize(11)
                        .setunit(true)
                        .setnumber(item.getChange())
                        .setShowPlus(true)
                        .build()
                        .cfRules());
        span.append(" ");
        // A change rate of exactly 0.0 shows "--" instead of a formatted zero percent.
        String rate =
                item.getChangerate() == 0.0 ? "--"
                        : String.format("%s", CFUtils.percentage(item.getChangerate()));
        span.append(rate);
        // The span starts with the single "≈" char, so the price occupies indexes 1 to
        // price.length(), and colouring starts at price.length() + 1, the space after it. For
        // example, a 5-char price puts "≈" at 0 and the price at 1–5, and colours from index 6 to
        // the end, covering the change amount and rate but not the price.
        span.setSpan(new ForegroundColorSpan(SharePresHelper.getInstance().getNumColor(item.getChange())), price.length() + 1, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSubPriceText.setText(span);

        tvNum.setData(item);

        // The amount is shown with the coin symbol appended after a space.
        tv24hCount.setText(String.format("%s %s",
                new CFUtils.Builder()
                        .setunit(false)
                        .setformat(true)
                        .setquantity(true)
                        .setword(true)
                        .setnumber(item.getAmount())
                        .setWordSize(11)
                        .build()
                        .cfRules(),
                item.getSymbol())
        );


        tvCoinMarketCap.setText(String.format("%s  %s",
                mContext.getResources().
                        getString(R.string.marketcap),
                new CFUtils.Builder()
                        .setunitSize(11)
                        .setformat(true)
                        .setword(true)
                        .setnumber(item.getMarketcap())
                        .build()
                        .cfRules()));

        // A high or low of 0 is treated as missing and shows the no-data string rather than a zero
        // price.
        tv24hHigh.setText(item.getHigh() == 0
                ? mContext.getString(R.string.item_price_no_data)
                : new CFUtils.Builder()
                        .setunitSize(11)
                        .setword(true)
                        .setnumber(item.getHigh())
                        .build()
                        .cfRules()
        );

        tv24hLow.setText(item.getLow() == 0
                ? mContext.getString(R.string.item_price_no_data)
                : new CFUtils.Builder()
                        .setunitSize(11)
                        .setword(true)
                        .setformat(true)
                        .setnumber(item.getLow())
                        .build()
                        .cfRules()
        );

        // The volume text is followed by the currency type read from CacheHelper, not by the coin
        // symbol as in the amount line.
        tv24hNums.setText(new CFUtils.Builder()
                .setunit(false)
                .setunitSize(11)
                .setword(true)
                .setnumber(item.getVolume())
                .build()
                .cfRules() + " " + CacheHelper.getInstance().getCurrenPriceShowType()
        );

        // turn_over is printed as it is with a percent sign appended, without CFUtils formatting.
        tv24hTrade.setText(item.getTurn_over() + "%");

        // A low of 0 would divide by zero in the range formula, so "--" is shown instead.
        if (item.getLow() == 0) {
            tv24hWave.setText("--");
        } else {
            // The range is (high − low) / low × 100 before formatting; for example, a high of 110
            // and a low of 100 give 10 / 100 × 100 = 10.
            tv24hWave.setText(CFUtils.percentage(((item.getHigh() - item.getLow()) / item.getLow()) * 100));
        }
    }


}
