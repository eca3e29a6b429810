/*
 * Draws a rank as a rounded bar whose filled share is the rank divided by 10, with the rank
 * printed after it. init fixes the view's size from the bar width and the measured width of "10".
 * onMeasure reports that size whatever the parent offers. setExRank sets the text, the fill
 * fraction and a fill color taken from an 11-entry table keyed 0 to 10, then redraws.
 */
package com.welvonex.platform.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class ExRankBar extends View {

    /**
     * Maps ranks 0 to 10 to fill colors. SparseIntArray.get returns 0 for any other key, which is
     * a fully transparent color.
     */
    private SparseIntArray colors;

    private Paint mPaint, frontPaint;
    private RectF backRectF, frontRectF;
    private TextPaint numPaint;

    private int width;
    private int height;
    private String text = "";
    private int numSize = Utils.sp2px(12);
    private int numHeight;
    private int gap = Utils.dip2px(4);
    private Context mContext;
    private float progress;

    private int layoutWidth;
    private int layoutHeight;


    public ExRankBar(Context context) {
        super(context);
        init();
    }

    public ExRankBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indexes 0 and 1 of ERRankView are read as the bar width and the text size, defaulting to
        // 50dp and 12dp. The one-argument constructor skips this step and keeps the 12sp field
        // default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ERRankView);
        width = (int) typedArray.getDimension(0, Utils.dip2px(context, 50));
        numSize = (int) typedArray.getDimension(1, Utils.dip2px(context, 12));
        typedArray.recycle();
        init();
    }

    private void init() {
        mContext = this.getContext();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getContext().getResources().getColor(R.color.fifth_text_color));
        frontPaint = new Paint();
        frontPaint.setColor(getContext().getResources().getColor(R.color.colorPrimary));
        frontPaint.setAntiAlias(true);
        backRectF = new RectF();
        frontRectF = new RectF();

        numPaint = new TextPaint();
        numPaint.setAntiAlias(true);
        numPaint.setColor(getContext().getResources().getColor(R.color.main_text_color));
        numPaint.setTextSize(numSize);
        height = Utils.dip2px(getContext(), 8);
        // width is still 0 here when the one-argument constructor was used, because only the attrs
        // path assigns it before init.
        if (width == 0) {
            width = Utils.dip2px(getContext(), 50);
        }
        Rect rect = new Rect();
        // Room is reserved for "10", the widest expected label. Example: a 50dp bar, a 4dp gap and
        // the advance width of "10" (its bounds leave out the side bearings) make layoutWidth.
        numPaint.getTextBounds("10", 0, 2, rect);
        int numWidth = (int) Math.ceil(numPaint.measureText("10"));
        numHeight = rect.height();
        layoutWidth = width + gap + numWidth;
        // The view is 2dp taller than the larger of the text height and the bar height. Example:
        // with a 17px text and a 16px bar at density 2, layoutHeight = 17 + 4 = 21.
        layoutHeight = Math.max(numHeight, height) + Utils.dip2px(getContext(), 2);

        colors = new SparseIntArray();
        colors.put(10, mContext.getResources().getColor(R.color.ex_color10));
        colors.put(9, mContext.getResources().getColor(R.color.ex_color9));
        colors.put(8, mContext.getResources().getColor(R.color.ex_color8));
        colors.put(7, mContext.getResources().getColor(R.color.ex_color7));
        colors.put(6, mContext.getResources().getColor(R.color.ex_color6));
        colors.put(5, mContext.getResources().getColor(R.color.ex_color5));
        colors.put(4, mContext.getResources().getColor(R.color.ex_color4));
        colors.put(3, mContext.getResources().getColor(R.color.ex_color3));
        colors.put(2, mContext.getResources().getColor(R.color.ex_color2));
        colors.put(1, mContext.getResources().getColor(R.color.ex_color1));
        colors.put(0, mContext.getResources().getColor(R.color.ex_color0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs and its result is then overwritten, so XML width and height
        // settings never change the view's size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(layoutWidth, layoutHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float top = 0;
        // This test is always true, because layoutHeight is at least height plus 2dp. It centers
        // the bar vertically. Example: (21 - 16) / 2 = 2.5. Both rectangles keep their left edge
        // at 0.
        if (layoutHeight > height) {
            top = (layoutHeight - height) / 2f;
            backRectF.top = top;
            frontRectF.top = top;

        }

        backRectF.right = width;
        backRectF.bottom = top + height;

        // progress is rank / 10, so rank 7 on a 100px track fills 70px. The value is not clamped.
        frontRectF.right = width * progress;
        frontRectF.bottom = top + height;
        // The track is drawn first and the fill on top of it, both with 10px corner radii.
        canvas.drawRoundRect(backRectF, 10, 10, mPaint);
        canvas.drawRoundRect(frontRectF, 10, 10, frontPaint);
        // The baseline centers the measured text height. Example: 17 + (21 - 17) / 2 = 19.
        canvas.drawText(text, backRectF.right+gap, numHeight + (layoutHeight - numHeight) / 2f, numPaint);
    }


    public void setExRank(int rank) {
        this.text = String.valueOf(rank);
        this.progress = rank;
        // setAlpha runs after setColor because setColor also replaces the alpha channel.
        frontPaint.setColor(colors.get(rank));
        frontPaint.setAlpha((int) (Utils.getDefaultAlphaValue()*255f));
        // progress first holds the raw rank and becomes a fraction here. Example: rank 4 gives
        // 0.4.
        progress = progress / 10f;
        this.invalidate();
    }
}
