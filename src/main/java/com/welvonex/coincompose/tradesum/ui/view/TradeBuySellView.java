/*
 * Draws a white strip split into two slanted colour blocks, the left in the up colour with a buy
 * label and the right in the down colour with a sell label, separated by a diagonal white seam.
 * setData stores both labels and invalidates, and onDraw then paints the background, the left
 * block and the right block in that order, using the sizes onMeasure cached.
 */
package com.welvonex.coincompose.tradesum.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.Utils;

public class TradeBuySellView extends View {
    private Paint mPaint;
    private int mWidth, mHeight;
    /**
     * Horizontal width of the slanted white seam between the two blocks, in pixels, taken from
     * Utils.dip2px(8f).
     */
    private int gap;
    private Paint textPaint;

    private String buyText = "", sellText = "";

    public TradeBuySellView(Context context) {
        super(context);
        init();
    }

    public TradeBuySellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        gap = Utils.dip2px(8f);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(Utils.dip2px(13f));
        textPaint.setColor(getContext().getResources().getColor(R.color.colorful_bg_text));

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first measure both sizes are zero, so nothing is painted until the view has
        // real dimensions.
        if (mWidth == 0 || mHeight == 0) return;

        canvas.drawColor(getContext().getResources().getColor(R.color.white));
        drawLeft(canvas);
        drawRight(canvas);
    }

    /**
     * The left block's right edge runs from half the width at the top to half the width minus gap
     * at the bottom; a width of 300 and a gap of 24 give 150 at the top and 126 at the bottom.
     */
    private void drawLeft(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(mWidth / 2f, 0);
        path.lineTo(mWidth / 2f - gap, mHeight);
        path.lineTo(0, mHeight);
        path.close();

        mPaint.setColor(SharePresHelper.getInstance().mUpColor);
        canvas.drawPath(path, mPaint);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // The baseline is half the height minus the average of the font's top (negative) and
        // bottom, which centres the glyph box; a height of 40, a top of -12 and a bottom of 3 give
        // 20 + 6 - 1.5 = 24.5.
        canvas.drawText(buyText, Utils.dip2px(8f)
                , mHeight / 2f - fontMetrics.top / 2 - fontMetrics.bottom / 2, textPaint);
    }

    private void drawRight(Canvas canvas) {
        Path path = new Path();
        // Mirrors the left edge shifted right by gap, so with a width of 300 and a gap of 24 the
        // seam spans 150 to 174 at the top and 126 to 150 at the bottom, the same width all the
        // way down.
        path.moveTo(mWidth / 2f + gap, 0);
        path.lineTo(mWidth, 0);
        path.lineTo(mWidth, mHeight);
        path.lineTo(mWidth / 2f, mHeight);
        path.close();

        mPaint.setColor(SharePresHelper.getInstance().mDownColor);
        canvas.drawPath(path, mPaint);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Right-aligns the sell label with the same 8dp inset that the buy label has on the left.
        float x = mWidth - textPaint.measureText(sellText) - Utils.dip2px(8f);

        canvas.drawText(sellText, x
                , mHeight / 2f - fontMetrics.top / 2 - fontMetrics.bottom / 2, textPaint);
    }

    public void setData(String buy, String sell) {
        buyText = buy;
        sellText = sell;
        invalidate();

    }
}
