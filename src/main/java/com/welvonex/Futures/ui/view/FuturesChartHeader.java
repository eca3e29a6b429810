/*
 * Header for a futures detail screen showing last price, a local estimate, change against open,
 * 24h high and low, and 24h count and volume. setData fills every label from a FuturesDetails and
 * seeds the cached price, high, low, count and volume. updatePrice then applies live trades
 * against those caches, and updateData folds a chart candle into the stored details and redraws
 * through setData. Until setData runs, updatePrice only shows a zero change and updateData does
 * nothing.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.Futures.model.entity.FutureTradeInfo;
import com.welvonex.Futures.model.entity.FuturesDetails;
import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.github.fujianlian.klinechart.KLineEntity;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

import java.util.List;

public class FuturesChartHeader extends ConstraintLayout {
    private Context mContext;

    @BindView(2131365035)
    TextView tvPrice;
    @BindView(R.id.iv_price_status)
    ImageView ivPriceStatus;
    @BindView(2131364797)
    TextView tvLocalPrice;
    @BindView(R.id.tv_change_price)
    TextView tvChangePrice;
    @BindView(R.id.tv_highest_price)
    TextView tvHighestPrice;
    @BindView(R.id.tv_lowest_price)
    TextView tvLowestPrice;
    @BindView(R.id.tv_24h_count)
    TextView tv24hCount;
    @BindView(R.id.tv_24h_volume)
    TextView tv24hVolume;

    /**
     * Held by reference, so updateData changes this same object that the caller passed to setData.
     */
    private FuturesDetails mDetails;

    /**
     * -1 means no details have been loaded yet; updatePrice checks it to choose between live
     * updates and the zeroed change label.
     */
    private double price = -1;
    private double highestPrice;
    private double lowestPrice;
    /**
     * Running 24h totals; the -1 starting values are replaced by setData before updatePrice adds
     * to them.
     */
    private double volume = -1;
    private double count = -1;

    public FuturesChartHeader(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FuturesChartHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_futures_detail_header, this);
        ButterKnife.bind(this);
    }

    /**
     * Element 0 drives the price, high and low, while every element adds to the 24h totals. An
     * empty list throws IndexOutOfBoundsException.
     */
    public void updatePrice(List<FutureTradeInfo.Trade> list) {
        FutureTradeInfo.Trade trade = list.get(0);
        if (price != -1) {
            // High and low only widen: a trade at 105 against a stored high of 100 raises it to
            // 105, while a trade inside the range leaves both labels untouched.
            if (trade.getPrice() > highestPrice) {
                tvHighestPrice.setText(new CFUtils.Builder()
                        .setnumber(trade.getPrice())
                        .setformat_unit("usd")
                        .setunit(false)
                        .setmCPType("usd").build().cfRules());
                highestPrice = trade.getPrice();
            }
            if (trade.getPrice() < lowestPrice) {
                tvLowestPrice.setText(new CFUtils.Builder()
                        .setnumber(trade.getPrice())
                        .setformat_unit("usd")
                        .setunit(false)
                        .setmCPType("usd").build().cfRules());
                lowestPrice = trade.getPrice();
            }
            //24h 更新
            for (FutureTradeInfo.Trade t : list) {
                count += t.getAmount();
                volume += t.getVolume();
            }
            tv24hCount.setText(getContext().getString(R.string.coin_pairs_txt, new CFUtils.Builder().setnumber(count)
                    .setquantity(true)
                    .build().cfRules()));
            tv24hVolume.setText(new CFUtils.Builder()
                    .setnumber(volume)
                    .setformat_unit("usd")
                    .setword(true)
                    .setmCPType("usd")
                    .setunit(false).build().cfRules());

            // Price, change and icon are redrawn only when the price has moved.
            if (trade.getPrice() != price) {
                //price
                tvPrice.setText(
                        new CFUtils.Builder()
                                .setnumber(trade.getPrice())
                                .setmCPType("usd")
                                .setunit(false)
                                .setformat_unit("usd")
                                .build().cfRules()
                );
                tvLocalPrice.setText(String.format("≈%s",
                        new CFUtils.Builder()
                                .setnumber(trade.getPrice())
                                .build().cfRules()));
                // Change is a percentage, but the colour is chosen from the plain ratio. With an
                // open of 100 and a price of 105, change is 5 and the colour input is 0.05. An
                // open of 0 gives 0 for both instead of dividing by zero.
                double change = mDetails.getOpen() == 0 ? 0 :
                        (trade.getPrice() - mDetails.getOpen()) / mDetails.getOpen() * 100;
                int color = SharePresHelper.getInstance().getNumColor(mDetails.getOpen() == 0 ? 0.0
                        : (trade.getPrice() - mDetails.getOpen()) / mDetails.getOpen());
                tvPrice.setTextColor(color);
                // A positive change shows the rise icon tinted with the positive colour, and a
                // negative change shows the fall icon tinted with the negative colour. A change of
                // exactly zero clears the icon.
                ivPriceStatus.setImageDrawable(change > 0 ?
                        Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.currency_icon_rise),
                                SharePresHelper.getInstance().getNumColor(1.0)) :
                        change == 0 ? null :
                                Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.currency_icon_fall),
                                        SharePresHelper.getInstance().getNumColor(-1.0)));
                tvChangePrice.setText(String.format("%s(%s)",
                        new CFUtils.Builder().setnumber((trade.getPrice() - mDetails.getOpen())).setShowPlus(true).build().cfRules(),
                        CFUtils.tradePercentage(change)));
                tvChangePrice.setTextColor(color);
                // Stored after the redraw so the next call compares against this trade.
                price = trade.getPrice();
            }
        } else {
            // Before setData there is no open price to compare against, so only a zero change is
            // shown.
            tvChangePrice.setText(String.format("%s(%s)",
                    new CFUtils.Builder().setnumber(0.0).setShowPlus(true).build().cfRules(),
                    CFUtils.tradePercentage(0.0)));
            tvChangePrice.setTextColor(SharePresHelper.getInstance().getNumColor(0.0));
        }
    }

    /**
     * Overwrites every cached value, so any totals or high/low built up by updatePrice are
     * replaced by the details' values.
     */
    public void setData(FuturesDetails details) {
        this.mDetails = details;

        price = details.getPrice();
        count = mDetails.getAmount();
        volume = mDetails.getVolume();
        highestPrice = details.getHigh();
        lowestPrice = details.getLow();
        //price
        tvPrice.setText(
                new CFUtils.Builder()
                        .setnumber(details.getPrice())
                        .setmCPType("usd")
                        .setunit(false)
                        .setformat_unit("usd")
                        .build().cfRules()
        );
        // Colour and icon come from the details' change rate, using the same rule as updatePrice:
        // positive shows rise, zero shows none, negative shows fall.
        tvPrice.setTextColor(SharePresHelper.getInstance().getNumColor(details.getChangerate()));
        ivPriceStatus.setImageDrawable(details.getChangerate() > 0 ?
                Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.currency_icon_rise),
                        SharePresHelper.getInstance().getNumColor(1.0)) :
                details.getChangerate() == 0 ? null :
                Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.currency_icon_fall),
                        SharePresHelper.getInstance().getNumColor(-1.0)));
        tvLocalPrice.setText(String.format("≈%s", new CFUtils.Builder().setnumber(details.getPrice()).build().cfRules()));
        tvChangePrice.setText(String.format("%s(%s)",
                new CFUtils.Builder()
                        .setnumber(details.getChange())
                        .setmCPType("USD")
                        .setformat_unit("USD")
                        .build().cfRules(),
                CFUtils.tradePercentage(details.getChangerate())));
        tvChangePrice.setTextColor(SharePresHelper.getInstance().getNumColor(details.getChangerate()));
        tvHighestPrice.setText(new CFUtils.Builder().setnumber(details.getHigh()).setformat_unit("usd").setunit(false).setmCPType("usd").build().cfRules());
        tvLowestPrice.setText(new CFUtils.Builder().setnumber(details.getLow()).setformat_unit("usd").setunit(false).setmCPType("usd").build().cfRules());
        tv24hCount.setText(new CFUtils.Builder().setnumber(details.getAmount()).setquantity(true).build().cfRules());
        tv24hVolume.setText(new CFUtils.Builder().setnumber(details.getVolume()).setformat_unit("usd").setword(true).setmCPType("usd").setunit(false).build().cfRules());
    }

    /**
     * Ignored until setData has supplied details. The candle widens high and low, sets the price
     * to its close and recomputes change against open. With open 100, close 110 and Amount 2, the
     * change rate becomes 10, change becomes 10, volume grows by 220 and amount grows by 2.
     */
    public void updateData(KLineEntity entity) {
        if (mDetails == null) return;
        mDetails.setHigh(entity.High > mDetails.getHigh() ? entity.High : mDetails.getHigh());
        mDetails.setLow(entity.Low < mDetails.getLow() ? entity.Low : mDetails.getLow());
        mDetails.setChangerate(mDetails.getOpen() == 0 ? 0 :
                (entity.getClosePrice() - mDetails.getOpen()) / mDetails.getOpen() * 100);
        mDetails.setChange(entity.getClosePrice() - mDetails.getOpen());
        mDetails.setVolume(mDetails.getVolume() + entity.getClosePrice() * entity.Amount);
        mDetails.setPrice(entity.getClosePrice());
        mDetails.setAmount(mDetails.getAmount() + entity.Amount);
        // Redraws every label from the updated details and resets the cached fields to match them.
        setData(mDetails);
    }
}
