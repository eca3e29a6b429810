/*
 * Shows one market item in a small overlay card: a price formatted by CFUtils.Builder and a name
 * line, drawn over a rounded, semi-transparent backdrop. setData fills the card and keeps the
 * item, and update then refreshes only the price from a GlobalTrade.Item, colouring it by the
 * direction of the change. The backdrop opacity comes from the stored float-window alpha when the
 * card is built, and setBackgroundAlpha can change it later.
 */
package com.welvonex.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.rank.model.entity.GlobalTrade;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

public class FloatLinearLayout extends LinearLayout {

    private TextView tvCoinPrice,tvName;
    private CoinMarketListItem mData;
    private CFUtils.Builder priceBuilder;

    /**
     * Fills the card's background. Its alpha is what setBackgroundAlpha changes.
     */
    Paint transparentPaint;
    /**
     * Corner radii of the backdrop, both 2dp converted to pixels in init.
     */
    float rx,ry;

    public FloatLinearLayout(Context context) {
        super(context);
        init();
    }

    public FloatLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_float, this);
        tvCoinPrice = findViewById(R.id.tv_coin_price);
        tvName = findViewById(R.id.tv_name);

        transparentPaint = new Paint();
        transparentPaint.setAntiAlias(true);
        // The alpha of 125 set next is overwritten at the end of init by the stored preference, so
        // it only matters until then.
        transparentPaint.setColor(Color.parseColor("#202020"));
        transparentPaint.setAlpha(125);

        priceBuilder = new CFUtils.Builder();
        rx = Utils.dip2px(2);
        ry = Utils.dip2px(2);

        // Goes through setBackgroundAlpha, so the stored alpha replaces the default and a redraw
        // is queued.
        setBackgroundAlpha(SharePresHelper.getFloatWindowAlpha(getContext()));

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Painted before super.dispatchDraw so the rounded rectangle sits behind the inflated
        // children rather than over them.
        canvas.drawRoundRect(new RectF(0,0,getWidth(),getHeight()),rx,ry,transparentPaint);
        super.dispatchDraw(canvas);
    }

    public void setData(CoinMarketListItem item) {
        mData = item;
        // The builder is shared across calls, so it is reset to drop the previous number before
        // formatting the new one.
        priceBuilder.reset();
        SpannableStringBuilder rule = priceBuilder.setnumber(item.getPrice()).build().cfRules();
        tvCoinPrice.setText(rule);

        // Ticker type 0 shows "[symbol/market]platform", e.g. "[ABC/usdt]X". Any other type shows
        // the title, or the symbol when the title is empty, then "/" and the upper-cased market,
        // but only when the platform is non-empty.
        if (item.getTickertype() == 0) {
            tvName.setText(String.format("[%s/%s]%s",item.getSymbol(),item.getMarket(),item.getPlatform()));
        } else {
            tvName.setText((TextUtils.isEmpty(item.getTitle()) ? item.getSymbol() : item.getTitle()) + (TextUtils.isEmpty(item.getPlatform()) ? "" : "/" + item.getMarket().toUpperCase()));
        }
    }

    /**
     * Ignored until setData has supplied an item, since the colour depends on comparing against
     * the stored price.
     */
    public void update(GlobalTrade.Item item) {
        if (mData == null) {
            return;
        }
        priceBuilder.reset();
        SpannableStringBuilder rule = priceBuilder.setnumber(item.getPrice()).build().cfRules();
        tvCoinPrice.setText(rule);

        // The colour changes only when the price moves, so an unchanged tick keeps the last up or
        // down colour. For example, going from 10.0 to 10.5 passes +0.5 to getNumColor.
        if (item.getPrice() != mData.getPrice()) {
            tvCoinPrice.setTextColor(SharePresHelper.getInstance().getNumColor((item.getPrice() - mData.getPrice())));
        }
        // Stored so the next update compares against this tick, not the price given to setData.
        mData.setPrice(item.getPrice());
    }

    public void setBackgroundAlpha(int alpha) {
        transparentPaint.setAlpha(alpha);
        // postInvalidate rather than invalidate, so updateFloatAlpha may call this from a thread
        // other than the UI thread.
        postInvalidate();
    }

    public CoinMarketListItem getData() {
        return mData;
    }
}
