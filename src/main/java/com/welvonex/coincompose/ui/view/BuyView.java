/*
 * Draws a buy/sell selector as two filled four-sided shapes split by a slanted strip, and tracks
 * which side is chosen. onMeasure caches the size, and onDraw paints both halves and rebuilds a
 * hit Region from each drawn path. onTouchEvent tests the touch point against those regions, sets
 * currentSelect (0 for buy, 1 for sell), tells the listener and redraws. Touches can only change
 * the selection after at least one draw has filled the regions.
 */
package com.welvonex.coincompose.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.Utils;

public class BuyView extends View {

    private Paint mPaint;
    private Paint textPaint;

    private int mHeight;
    private int mWidth;
    /**
     * Horizontal width in pixels of the slanted strip between the two shapes, 15dp converted once
     * in init.
     */
    private int gap;

    //默认选择买入，卖出等于1
    private int currentSelect = 0;
    private onTradeSelectedListener mListener;

    public interface onTradeSelectedListener{
        void  onTradeSelected(int type);
    }

    public BuyView(Context context) {
        super(context);
        init();
    }

    public BuyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void  setTradeSelectedListener(onTradeSelectedListener listener){
        mListener = listener;
    }

    private void init() {
        gap = Utils.dip2px(15f);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);

        textPaint =new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(Utils.dip2px(16f));
        textPaint.setTypeface( Typeface.DEFAULT_BOLD); //设置加粗字体
        textPaint.setColor(getContext().getResources().getColor(R.color.colorful_bg_text));
        leftRegion = new Region();
        rightRegion =new Region();
    }

    /**
     * Hit areas for touches. They stay empty until drawLeft and drawRight set them, so a touch
     * before the first draw selects nothing.
     */
    private Region leftRegion;
    private Region rightRegion;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before measurement the size is zero, so nothing is drawn and the regions stay empty.
        if (mWidth == 0 || mHeight == 0) return;
        canvas.drawColor(getContext().getResources().getColor(R.color.white));
        drawLeft(canvas);
        drawRight(canvas);
    }

    private void drawLeft(Canvas canvas) {
        // The selected side takes the user's up color from SharePresHelper, and the other side is
        // painted in the muted text color.
        if (currentSelect == 0){
            mPaint.setColor(SharePresHelper.getInstance().mUpColor);
        }else {
            mPaint.setColor(getContext().getResources().getColor(R.color.forth_text_color));
        }

        // The top edge reaches mid-width and the bottom edge stops gap pixels short, which gives
        // the slant; with width 400 and gap 15 the top ends at 200 and the bottom at 185.
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(mWidth / 2f, 0);
        path.lineTo(mWidth / 2f - gap, mHeight);
        path.lineTo(0, mHeight);
        path.close();
        canvas.drawPath(path, mPaint);

        String txt = getContext().getString(R.string.buy_s);
        Paint.FontMetrics fontMetrics =textPaint.getFontMetrics();
        float fontTotalHeight = -fontMetrics.top + fontMetrics.bottom;
        // Baseline that centers the text vertically: mHeight/2 - (bottom - top)/2 - top; with
        // height 100, top -20 and bottom 5 it gives 50 - 12.5 + 20 = 57.5.
        float offY = mHeight/2f - fontTotalHeight / 2 - fontMetrics.top;
        canvas.drawText(txt, (mWidth / 2f - textPaint.measureText(txt)) / 2, offY, textPaint);

        RectF r = new RectF();
        path.computeBounds(r,true);
        // Region.setPath needs a clip region, so the path's own bounds are used and the region
        // covers exactly the drawn shape.
        leftRegion.setPath(path,new Region((int)r.left, (int)r.top, (int)r.right, (int)r.bottom));
    }

    private void drawRight(Canvas canvas) {
        if (currentSelect == 1){
            mPaint.setColor(SharePresHelper.getInstance().mDownColor);
        }else {
            mPaint.setColor(getContext().getResources().getColor(R.color.forth_text_color));
        }
        Path path = new Path();
        // Mirrors the left shape, shifted right by gap, so the two slanted edges run parallel with
        // a gap-wide strip between them.
        path.moveTo(mWidth / 2f + gap, 0);
        path.lineTo(mWidth, 0);
        path.lineTo(mWidth, mHeight);
        path.lineTo(mWidth / 2f, mHeight);
        path.close();
        canvas.drawPath(path, mPaint);

        String txt = getContext().getString(R.string.sell_s);
        Paint.FontMetrics fontMetrics =textPaint.getFontMetrics();
        float fontTotalHeight = -fontMetrics.top + fontMetrics.bottom;
        float offY = mHeight/2f - fontTotalHeight / 2 - fontMetrics.top;
        canvas.drawText(txt, mWidth / 2f + (mWidth / 2f - textPaint.measureText(txt)) / 2, offY, textPaint);

        RectF r = new RectF();
        path.computeBounds(r,true);
        rightRegion.setPath(path,new Region((int)r.left, (int)r.top, (int)r.right, (int)r.bottom));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch inside that strip matches neither region and leaves currentSelect as it was. The
        // listener is still called on every event that arrives, including moves.
        if (leftRegion!=null&&leftRegion.contains((int) event.getX(), (int) event.getY())){
            currentSelect = 0;
        }
        if (rightRegion!=null&&rightRegion.contains((int) event.getX(), (int) event.getY())){
            currentSelect = 1;
        }

        if (mListener!=null){
            mListener.onTradeSelected(currentSelect);
        }
        invalidate();
        // Uses View's default result, which is false for a view that is not clickable, and then
        // later events of the gesture are not delivered here.
        return super.onTouchEvent(event);
    }
    public int getCurrentSelect() {
        return currentSelect;
    }
}
