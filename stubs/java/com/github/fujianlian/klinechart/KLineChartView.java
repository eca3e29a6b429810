// Stand-in for the app's local k-line chart module (not served): the k-line chart view. Reads its candles from
// a KLineChartAdapter and draws, over a grid, the main layer (candles or a close line with MA/BOLL), volume
// bars and optionally one indicator layer (MACD, KDJ, RSI, WR), price labels on the right and times below;
// drag scrolls (with over-scroll on the right), pinch zooms, long press selects a candle (tap clears it);
// a spinner shows between justShowLoading() and refreshEnd().
package com.github.fujianlian.klinechart;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.github.fujianlian.klinechart.base.IChartDraw;
import com.github.fujianlian.klinechart.base.IDateTimeFormatter;
import com.github.fujianlian.klinechart.base.IValueFormatter;
import com.github.fujianlian.klinechart.draw.ChildDraws;
import com.github.fujianlian.klinechart.draw.MainDraw;
import com.github.fujianlian.klinechart.draw.Status;
import com.github.fujianlian.klinechart.draw.VolumeDraw;
import com.github.fujianlian.klinechart.formatter.DateFormatter;
import com.github.fujianlian.klinechart.formatter.ValueFormatter;

import java.util.Date;

/**
 * onDraw splits the height into main, volume and optional child bands (60/20/20 with a child
 * layer, 75/25 without). It finds the visible candles with indexAt at both edges, and
 * calculateRanges sets each band's min and max. Each layer then draws every visible candle through
 * getX and the get*Y callbacks. mScroll shifts all candles right from the newest. clampScroll
 * keeps it between minus the over-scroll range and the content width less the view width, and it
 * runs after data, size, zoom (0.5 to 2 times) and drag changes. While a long press is active,
 * finger moves reselect a candle instead of scrolling.
 */
public class KLineChartView extends FrameLayout {
    private KLineChartAdapter mAdapter;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            clampScroll();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            invalidate();
        }
    };

    private final MainDraw mMainDraw = new MainDraw();
    private final VolumeDraw mVolumeDraw = new VolumeDraw();
    private final IChartDraw[] mChildDraws = ChildDraws.create();
    private int mChildDrawPosition = -1;
    private IDateTimeFormatter mDateTimeFormatter = new DateFormatter();
    private final IValueFormatter mValueFormatter = new ValueFormatter();

    private int mGridRows = 4;
    private int mGridColumns = 4;
    private int mTopPadding;
    private final int mBottomPadding;
    private final float mTextSize;
    private final float mLineWidth;
    private float mPointWidth;
    private float mVolumeBarWidth;
    private float mScaleX = 1f;
    private float mScroll = 0f;
    private float mOverScrollRange = 0f;
    private boolean mMainDrawLine = false;
    private boolean mSelecting = false;
    private int mSelectedIndex = -1;

    private float mMainTop, mMainBottom, mVolTop, mVolBottom, mChildTop, mChildBottom;
    private float mMainMax, mMainMin, mVolMax, mVolMin, mChildMax, mChildMin;

    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ProgressBar mProgressBar;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    public KLineChartView(Context context) {
        this(context, null);
    }

    public KLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        mTextSize = 10f * density;
        mLineWidth = Math.max(1f, 0.8f * density);
        mPointWidth = 8f * density;
        mVolumeBarWidth = 6f * density;
        mBottomPadding = (int) (20f * density);
        mTopPadding = (int) (10f * density);
        mGridPaint.setColor(Color.rgb(0xE8, 0xEB, 0xF0));
        mGridPaint.setStrokeWidth(Math.max(1f, 0.5f * density));
        mTextPaint.setColor(Color.rgb(0x8A, 0x93, 0xA6));
        mTextPaint.setTextSize(mTextSize);
        mSelectPaint.setColor(Color.rgb(0x6D, 0x77, 0x8C));
        mSelectPaint.setStrokeWidth(mLineWidth);
        mProgressBar = new ProgressBar(context);
        int size = (int) (40f * density);
        addView(mProgressBar, new LayoutParams(size, size, Gravity.CENTER));
        mProgressBar.setVisibility(View.GONE);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mSelecting) return true;
                mScroll -= distanceX;
                clampScroll();
                invalidate();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mSelecting = true;
                selectAt(e.getX());
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                hideSelectData();
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mScaleX = Math.max(0.5f, Math.min(2f, mScaleX * detector.getScaleFactor()));
                clampScroll();
                invalidate();
                return true;
            }
        });
    }

    // ---------------------------------------------------------------- settings

    public void setAdapter(KLineChartAdapter adapter) {
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(mObserver);
        invalidate();
    }

    public KLineChartAdapter getAdapter() {
        return mAdapter;
    }

    public void setDateTimeFormatter(IDateTimeFormatter formatter) {
        mDateTimeFormatter = formatter;
        invalidate();
    }

    public void setGridRows(int rows) {
        mGridRows = Math.max(1, rows);
        invalidate();
    }

    public void setGridColumns(int columns) {
        mGridColumns = Math.max(1, columns);
        invalidate();
    }

    /** How far, in pixels, the newest candle may be pulled away from the right edge. */
    public void setOverScrollRange(float overScrollRange) {
        mOverScrollRange = Math.max(0f, overScrollRange);
        clampScroll();
    }

    /** Scroll position in pixels: 0 puts the newest candle at the right edge, negative leaves space after it. */
    @Override
    public void setScrollX(int value) {
        mScroll = value;
        clampScroll();
        invalidate();
    }

    public void setTopPadding(int topPadding) {
        mTopPadding = topPadding;
        invalidate();
    }

    public void setVolumeBarWidth(float width) {
        mVolumeBarWidth = width;
        invalidate();
    }

    public void setMainDrawLine(boolean line) {
        mMainDrawLine = line;
        invalidate();
    }

    public boolean isLine() {
        return mMainDrawLine;
    }

    public IChartDraw getMainDraw() {
        return mMainDraw;
    }

    public void changeMainDrawType(Status status) {
        mMainDraw.setStatus(status);
        invalidate();
    }

    public void setChildDraw(int position) {
        if (position >= 0 && position < mChildDraws.length) {
            mChildDrawPosition = position;
            invalidate();
        }
    }

    public void hideChildDraw() {
        mChildDrawPosition = -1;
        invalidate();
    }

    public int getChildDrawPosition() {
        return mChildDrawPosition;
    }

    public void justShowLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        invalidate();
    }

    public void refreshEnd() {
        mProgressBar.setVisibility(View.GONE);
        clampScroll();
        invalidate();
    }

    public void hideSelectData() {
        mSelecting = false;
        mSelectedIndex = -1;
        invalidate();
    }

    public boolean isLongPress() {
        return mSelecting;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    // ---------------------------------------------------------------- geometry used by the layers

    public KLineEntity getItem(int position) {
        if (mAdapter == null || position < 0 || position >= mAdapter.getCount()) return null;
        return (KLineEntity) mAdapter.getItem(position);
    }

    public float getTextSize() {
        return mTextSize;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public float getCandleWidth() {
        return Math.min(mVolumeBarWidth, getPointWidth() * 0.8f);
    }

    public float getVolumeBarWidth() {
        return Math.min(mVolumeBarWidth, getPointWidth() * 0.8f);
    }

    private float getPointWidth() {
        return mPointWidth * mScaleX;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private float chartRight() {
        return getWidth();
    }

    /** Pixel x of the centre of candle i. */
    public float getX(int i) {
        return chartRight() - getPointWidth() / 2f - (count() - 1 - i) * getPointWidth() + mScroll;
    }

    private int indexAt(float x) {
        int n = count();
        if (n == 0) return -1;
        int i = Math.round(n - 1 - (chartRight() - getPointWidth() / 2f + mScroll - x) / getPointWidth());
        return Math.max(0, Math.min(n - 1, i));
    }

    private void clampScroll() {
        float max = Math.max(0f, count() * getPointWidth() - getWidth());
        if (mScroll > max) mScroll = max;
        if (mScroll < -mOverScrollRange) mScroll = -mOverScrollRange;
    }

    private static float scale(float value, float max, float min, float top, float bottom) {
        float range = max - min;
        if (range == 0f || Float.isNaN(range)) return (top + bottom) / 2f;
        return top + (max - value) / range * (bottom - top);
    }

    public float getMainY(float value) {
        return scale(value, mMainMax, mMainMin, mMainTop, mMainBottom);
    }

    public float getVolY(float value) {
        return scale(value, mVolMax, mVolMin, mVolTop, mVolBottom);
    }

    public float getChildY(float value) {
        return scale(value, mChildMax, mChildMin, mChildTop, mChildBottom);
    }

    private void layoutAreas() {
        float textRow = mTextSize * 1.6f;
        float top = mTopPadding;
        float bottom = getHeight() - mBottomPadding;
        float available = Math.max(0f, bottom - top);
        boolean child = mChildDrawPosition >= 0;
        float mainH = available * (child ? 0.6f : 0.75f);
        float volH = available * (child ? 0.2f : 0.25f);
        mMainTop = top + textRow;
        mMainBottom = top + mainH;
        mVolTop = mMainBottom + textRow;
        mVolBottom = top + mainH + volH;
        mChildTop = mVolBottom + textRow;
        mChildBottom = bottom;
    }

    private void calculateRanges(int start, int stop) {
        IChartDraw child = mChildDrawPosition >= 0 ? mChildDraws[mChildDrawPosition] : null;
        mMainMax = -Float.MAX_VALUE;
        mMainMin = Float.MAX_VALUE;
        mVolMax = -Float.MAX_VALUE;
        mVolMin = Float.MAX_VALUE;
        mChildMax = -Float.MAX_VALUE;
        mChildMin = Float.MAX_VALUE;
        for (int i = start; i <= stop; i++) {
            KLineEntity p = getItem(i);
            if (p == null) continue;
            if (mMainDrawLine) {
                mMainMax = Math.max(mMainMax, p.Close);
                mMainMin = Math.min(mMainMin, p.Close);
                if (mMainDraw.getStatus() != Status.NONE) {
                    mMainMax = Math.max(mMainMax, mMainDraw.getMaxValue(p) == p.High ? p.Close : mMainDraw.getMaxValue(p));
                    mMainMin = Math.min(mMainMin, mMainDraw.getMinValue(p) == p.Low ? p.Close : mMainDraw.getMinValue(p));
                }
            } else {
                mMainMax = Math.max(mMainMax, mMainDraw.getMaxValue(p));
                mMainMin = Math.min(mMainMin, mMainDraw.getMinValue(p));
            }
            mVolMax = Math.max(mVolMax, mVolumeDraw.getMaxValue(p));
            mVolMin = Math.min(mVolMin, mVolumeDraw.getMinValue(p));
            if (child != null) {
                mChildMax = Math.max(mChildMax, child.getMaxValue(p));
                mChildMin = Math.min(mChildMin, child.getMinValue(p));
            }
        }
        if (mMainMax == mMainMin) {
            mMainMax += Math.abs(mMainMax) * 0.05f + 1f;
            mMainMin -= Math.abs(mMainMin) * 0.05f + 1f;
        }
        if (mVolMax <= mVolMin) mVolMax = mVolMin + 1f;
        if (mChildMax <= mChildMin) {
            mChildMax += 1f;
            mChildMin -= 1f;
        }
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        layoutAreas();
        drawGrid(canvas);
        int n = count();
        if (n == 0) return;
        int start = indexAt(0f);
        int stop = indexAt(getWidth());
        calculateRanges(start, stop);
        IChartDraw child = mChildDrawPosition >= 0 ? mChildDraws[mChildDrawPosition] : null;

        int save = canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight() - mBottomPadding);
        for (int i = start; i <= stop; i++) {
            KLineEntity curr = getItem(i);
            KLineEntity prev = i == 0 ? null : getItem(i - 1);
            float curX = getX(i);
            float lastX = i == 0 ? curX : getX(i - 1);
            mMainDraw.drawTranslated(prev, curr, lastX, curX, canvas, this, i);
            mVolumeDraw.drawTranslated(prev, curr, lastX, curX, canvas, this, i);
            if (child != null) child.drawTranslated(prev, curr, lastX, curX, canvas, this, i);
        }
        canvas.restoreToCount(save);

        drawPriceLabels(canvas);
        drawTimeLabels(canvas, n);
        int position = mSelecting && mSelectedIndex >= 0 ? mSelectedIndex : stop;
        float legendX = mTextSize / 2f;
        mMainDraw.drawText(canvas, this, position, legendX, mMainTop - mTextSize * 0.5f);
        mVolumeDraw.drawText(canvas, this, position, legendX, mVolTop - mTextSize * 0.5f);
        if (child != null) child.drawText(canvas, this, position, legendX, mChildTop - mTextSize * 0.5f);
        if (mSelecting && mSelectedIndex >= 0) drawSelection(canvas);
    }

    private void drawGrid(Canvas canvas) {
        float rowHeight = (mMainBottom - mMainTop) / mGridRows;
        for (int i = 0; i <= mGridRows; i++) {
            float y = mMainTop + rowHeight * i;
            canvas.drawLine(0, y, getWidth(), y, mGridPaint);
        }
        canvas.drawLine(0, mVolBottom, getWidth(), mVolBottom, mGridPaint);
        if (mChildDrawPosition >= 0) canvas.drawLine(0, mChildBottom, getWidth(), mChildBottom, mGridPaint);
        float columnWidth = getWidth() / (float) mGridColumns;
        float bottom = mChildDrawPosition >= 0 ? mChildBottom : mVolBottom;
        for (int i = 1; i < mGridColumns; i++) {
            canvas.drawLine(columnWidth * i, mMainTop, columnWidth * i, bottom, mGridPaint);
        }
    }

    private void drawPriceLabels(Canvas canvas) {
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        mTextPaint.setColor(Color.rgb(0x8A, 0x93, 0xA6));
        float rowHeight = (mMainBottom - mMainTop) / mGridRows;
        for (int i = 0; i <= mGridRows; i++) {
            float value = mMainMax - (mMainMax - mMainMin) * i / mGridRows;
            float y = mMainTop + rowHeight * i;
            float baseline = i == 0 ? y + mTextSize : y - mTextSize * 0.3f;
            canvas.drawText(mValueFormatter.format(value), getWidth() - mTextSize / 2f, baseline, mTextPaint);
        }
        canvas.drawText(mValueFormatter.format(mVolMax), getWidth() - mTextSize / 2f, mVolTop + mTextSize, mTextPaint);
    }

    private void drawTimeLabels(Canvas canvas, int n) {
        if (mDateTimeFormatter == null) return;
        mTextPaint.setColor(Color.rgb(0x8A, 0x93, 0xA6));
        float columnWidth = getWidth() / (float) mGridColumns;
        float y = getHeight() - mBottomPadding + mTextSize * 1.4f;
        for (int i = 0; i <= mGridColumns; i++) {
            float x = columnWidth * i;
            int index = indexAt(x);
            if (index < 0 || index >= n || Math.abs(getX(index) - x) > getPointWidth()) continue;
            String text = mDateTimeFormatter.format(new Date(getItem(index).Date * 1000L));
            mTextPaint.setTextAlign(i == 0 ? Paint.Align.LEFT : i == mGridColumns ? Paint.Align.RIGHT : Paint.Align.CENTER);
            canvas.drawText(text, x, y, mTextPaint);
        }
    }

    private void drawSelection(Canvas canvas) {
        KLineEntity e = getItem(mSelectedIndex);
        if (e == null) return;
        float x = getX(mSelectedIndex);
        float y = getMainY(e.Close);
        float bottom = mChildDrawPosition >= 0 ? mChildBottom : mVolBottom;
        canvas.drawLine(x, mMainTop, x, bottom, mSelectPaint);
        canvas.drawLine(0, y, getWidth(), y, mSelectPaint);
        String[] rows = {
                mDateTimeFormatter == null ? String.valueOf(e.Date) : mDateTimeFormatter.format(new Date(e.Date * 1000L)),
                "O " + mValueFormatter.format(e.Open),
                "H " + mValueFormatter.format(e.High),
                "L " + mValueFormatter.format(e.Low),
                "C " + mValueFormatter.format(e.Close),
                "V " + mValueFormatter.format(e.Volume)};
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float width = 0f;
        for (String r : rows) width = Math.max(width, mTextPaint.measureText(r));
        float pad = mTextSize / 2f;
        float boxLeft = x < getWidth() / 2f ? getWidth() - width - pad * 3f : pad;
        float boxTop = mMainTop;
        Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
        box.setColor(Color.argb(230, 255, 255, 255));
        canvas.drawRect(boxLeft, boxTop, boxLeft + width + pad * 2f, boxTop + rows.length * mTextSize * 1.4f + pad, box);
        mTextPaint.setColor(Color.rgb(0x33, 0x3A, 0x4A));
        for (int i = 0; i < rows.length; i++) {
            canvas.drawText(rows[i], boxLeft + pad, boxTop + mTextSize * 1.4f * (i + 1), mTextPaint);
        }
    }

    // ---------------------------------------------------------------- touch

    private void selectAt(float x) {
        mSelectedIndex = indexAt(x);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (mSelecting && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            selectAt(event.getX());
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clampScroll();
    }
}
