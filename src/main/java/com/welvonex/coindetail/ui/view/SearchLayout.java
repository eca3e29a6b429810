/*
 * Draws two lines over four gridlines: the Google index in the primary colour and the Baidu index
 * in red. Both are scaled to the largest index in either series, so they share one vertical scale.
 * setData copies the chart items and invalidates; onDraw lays out the plot area, finds the max,
 * then draws each series through drawLine, which reuses one Path. The view asks for 160dp of
 * height unless the parent fixes it.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvonex.R;
import com.welvonex.coindetail.model.entity.HotsearchIndexBean;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * History of a coin's search heat: the Google and the Baidu index as two lines over time, with
 * the first and last dates below. A point with a negative value (no index) is left out.
 */
public class SearchLayout extends View {

    private final Paint mGooglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBaiduPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Copy of the chart items in the order given; each point's x comes from its position here.
     */
    private final List<HotsearchIndexBean.ChartItem> mItems = new ArrayList<>();

    public SearchLayout(Context context) {
        this(context, null);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGooglePaint.setStyle(Paint.Style.STROKE);
        mGooglePaint.setStrokeWidth(Utils.dip2px(1.5f));
        mGooglePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mBaiduPaint.setStyle(Paint.Style.STROKE);
        mBaiduPaint.setStrokeWidth(Utils.dip2px(1.5f));
        mBaiduPaint.setColor(ContextCompat.getColor(context, R.color.red_color1));
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(ContextCompat.getColor(context, R.color.fifth_text_color));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.third_text_color));
        mTextPaint.setTextSize(Utils.dip2px(10));
    }

    public void setData(HotsearchIndexBean data) {
        mItems.clear();
        if (data != null && data.getChart() != null) {
            // A null bean or chart leaves the list empty, so only the grid is drawn.
            mItems.addAll(data.getChart());
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Utils.dip2px(160), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = mTextPaint.getFontMetrics().descent - mTextPaint.getFontMetrics().ascent;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + Utils.dip2px(4);
        // The bottom leaves one text line plus 4dp for the dates; both edges respect padding.
        float bottom = getHeight() - getPaddingBottom() - textHeight - Utils.dip2px(4);
        for (int i = 0; i <= 3; i++) {
            float y = top + (bottom - top) * i / 3f;
            canvas.drawLine(left, y, right, y, mGridPaint);
        }
        if (mItems.isEmpty()) {
            return;
        }
        // max starts at 0, so negative values never raise it; if all values are 0 or below it
        // becomes 1, keeping the divisor nonzero.
        long max = 0;
        for (HotsearchIndexBean.ChartItem item : mItems) {
            max = Math.max(max, Math.max(item.getGoogle(), item.getBaidu()));
        }
        if (max <= 0) {
            max = 1;
        }
        // Google is drawn first and Baidu second, so Baidu lies on top where the lines overlap.
        drawLine(canvas, true, left, right, top, bottom, max);
        drawLine(canvas, false, left, right, top, bottom, max);
        float baseline = getHeight() - getPaddingBottom() - mTextPaint.getFontMetrics().descent;
        // Dates come from the first and last items whether or not their values are present.
        String first = TimeUtils.second2String(mItems.get(0).getTime(), TimeUtils.getDefaultFormat4());
        String last = TimeUtils.second2String(mItems.get(mItems.size() - 1).getTime(), TimeUtils.getDefaultFormat4());
        canvas.drawText(first, left, baseline, mTextPaint);
        canvas.drawText(last, right - mTextPaint.measureText(last), baseline, mTextPaint);
    }

    /**
     * Traces one series through all items in a single path, with x by index and y scaled against
     * the shared max, then strokes it with that series' paint.
     */
    private void drawLine(Canvas canvas, boolean google, float left, float right, float top, float bottom, long max) {
        mPath.reset();
        boolean started = false;
        int count = mItems.size();
        for (int i = 0; i < count; i++) {
            HotsearchIndexBean.ChartItem item = mItems.get(i);
            long value = google ? item.getGoogle() : item.getBaidu();
            // A negative value resets started, so the next present point begins a new subpath with
            // moveTo: values 5, -1, 7 draw as two separate pieces.
            if (value < 0) {
                started = false;
                continue;
            }
            // Even spacing by index: 3 items on a 300px plot width sit at 0, 150 and 300 past the
            // left edge.
            float x = count == 1 ? left : left + (right - left) * i / (count - 1f);
            // A value of 30 against a max of 120 puts the point a quarter of the plot height above
            // bottom.
            float y = bottom - (bottom - top) * value / (float) max;
            if (started) {
                mPath.lineTo(x, y);
            } else {
                mPath.moveTo(x, y);
                started = true;
            }
        }
        canvas.drawPath(mPath, google ? mGooglePaint : mBaiduPaint);
    }
}
