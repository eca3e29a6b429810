// Stand-in for the app's renamed copy of MPAndroidChart 2.x (not served): base of the line and bar charts.
// Holds the data, x axis and both y axes, border, description text and marker; lays the content out inside
// the axis labels, draws border, grid lines, axis lines and labels around the data the subclass draws, and
// highlights the touched x index (drawing the marker there).
package com.github.mikephil.oldchart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.oldchart.components.MarkerView;
import com.github.mikephil.oldchart.components.XAxis;
import com.github.mikephil.oldchart.components.YAxis;
import com.github.mikephil.oldchart.data.ChartData;
import com.github.mikephil.oldchart.data.DataSet;
import com.github.mikephil.oldchart.data.Entry;
import com.github.mikephil.oldchart.highlight.Highlight;

import java.util.List;

/**
 * Extends View, whereas the Chart base of MPAndroidChart 2.x is a ViewGroup; no legend is drawn
 * here, while the library draws one by default.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final RectF mContentRect = new RectF();
    protected final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected boolean mDrawBorders = false;
    protected boolean mScaleEnabled = true;
    protected boolean mTouchEnabled = true;
    protected String mDescription = "Description";
    protected String mNoDataText = "No chart data available.";
    protected MarkerView mMarkerView;
    protected Highlight mHighlight;

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(dp(1f));
        mGridPaint.setStyle(Paint.Style.STROKE);
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mDescPaint.setTextSize(dp(9f));
    }

    protected float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        if (mData != null) {
            mXAxis.setValues(mData.getXVals());
            mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
            mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        }
        invalidate();
    }

    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    /**
     * Only stored, and nothing here reads it; no zoom gesture exists in this stub, while the
     * library's touch listener pinch-zooms and double-tap-zooms when scaling is enabled.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(dp(width));
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setDescription(String desc) {
        mDescription = desc == null ? "" : desc;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setMarkerView(MarkerView v) {
        mMarkerView = v;
    }

    public MarkerView getMarkerView() {
        return mMarkerView;
    }

    public Highlight getHighlight() {
        return mHighlight;
    }

    public void highlightValue(Highlight h) {
        mHighlight = h;
        invalidate();
    }

    /** Number of x slots: the x labels, or the highest entry index + 1. */
    protected int slotCount() {
        int count = mData == null ? 0 : mData.getXValCount();
        if (mData != null) {
            for (DataSet<? extends Entry> set : mData.getDataSets()) {
                for (Entry e : set.getYVals()) count = Math.max(count, e.getXIndex() + 1);
            }
        }
        return Math.max(count, 1);
    }

    /** Pixel x of the centre of slot xIndex. */
    protected abstract float xForIndex(int xIndex);

    protected float yFor(float value, YAxis axis) {
        float range = axis.mAxisRange == 0f ? 1f : axis.mAxisRange;
        return mContentRect.bottom - (value - axis.mAxisMinimum) / range * mContentRect.height();
    }

    protected abstract void drawData(Canvas c);

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        mLabelPaint.setTextSize(axis.getTextSize());
        float w = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) w = Math.max(w, mLabelPaint.measureText(axis.getFormattedLabel(i)));
        return w > 0f ? w + axis.getXOffset() * 2f : 0f;
    }

    protected void calculateContentRect() {
        float left = dp(10f) + labelWidth(mAxisLeft);
        float right = dp(10f) + labelWidth(mAxisRight);
        float top = dp(10f);
        float bottom = dp(10f);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mLabelPaint.setTextSize(mXAxis.getTextSize());
            Rect r = new Rect();
            mLabelPaint.getTextBounds("Q", 0, 1, r);
            float h = r.height() + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) bottom += h;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) top += h;
        }
        mContentRect.set(left, top, getWidth() - right, getHeight() - bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mLabelPaint.setTextAlign(Paint.Align.CENTER);
                mLabelPaint.setColor(Color.rgb(247, 189, 51));
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mLabelPaint);
            }
            return;
        }
        calculateContentRect();
        drawGrid(canvas, mAxisLeft);
        drawGrid(canvas, mAxisRight);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mXAxis.getGridColor());
            mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
            int count = slotCount();
            for (int i = 0; i < count; i++) {
                float x = xForIndex(i);
                canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mGridPaint);
            }
        }
        if (mDrawBorders) canvas.drawRect(mContentRect, mBorderPaint);
        int save = canvas.save();
        canvas.clipRect(mContentRect);
        drawData(canvas);
        canvas.restoreToCount(save);
        drawAxisLines(canvas);
        drawLabels(canvas);
        // Placed from the view's own right and bottom edges; MPAndroidChart 2.x places the
        // description from the content's right and bottom offsets instead.
        if (mDescription != null && !mDescription.isEmpty()) {
            canvas.drawText(mDescription, getWidth() - dp(10f), getHeight() - dp(10f), mDescPaint);
        }
        drawMarker(canvas);
    }

    private void drawGrid(Canvas c, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setStrokeWidth(axis.getGridLineWidth());
        for (int i = 0; i < axis.mEntryCount; i++) {
            float y = yFor(axis.mEntries[i], axis);
            c.drawLine(mContentRect.left, y, mContentRect.right, y, mGridPaint);
        }
    }

    private void drawAxisLines(Canvas c) {
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mXAxis.getAxisLineColor());
            mGridPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mContentRect.top : mContentRect.bottom;
            c.drawLine(mContentRect.left, y, mContentRect.right, y, mGridPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mAxisLeft.getAxisLineColor());
            mGridPaint.setStrokeWidth(mAxisLeft.getAxisLineWidth());
            c.drawLine(mContentRect.left, mContentRect.top, mContentRect.left, mContentRect.bottom, mGridPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mAxisRight.getAxisLineColor());
            mGridPaint.setStrokeWidth(mAxisRight.getAxisLineWidth());
            c.drawLine(mContentRect.right, mContentRect.top, mContentRect.right, mContentRect.bottom, mGridPaint);
        }
    }

    private void drawLabels(Canvas c) {
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mLabelPaint.setTextSize(mXAxis.getTextSize());
            mLabelPaint.setColor(mXAxis.getTextColor());
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            List<String> labels = mXAxis.getValues();
            Rect r = new Rect();
            mLabelPaint.getTextBounds("Q", 0, 1, r);
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                    ? mContentRect.top - mXAxis.getYOffset()
                    : mContentRect.bottom + mXAxis.getYOffset() + r.height();
            int step = 1;
            if (!labels.isEmpty()) {
                float widest = 0f;
                for (String l : labels) widest = Math.max(widest, mLabelPaint.measureText(l == null ? "" : l));
                float slot = mContentRect.width() / labels.size();
                while (slot * step < widest + mXAxis.getSpaceBetweenLabels() * mLabelPaint.measureText("h")) step++;
            }
            for (int i = 0; i < labels.size(); i += step) {
                String label = labels.get(i);
                if (label != null) c.drawText(label, xForIndex(i), y, mLabelPaint);
            }
        }
        drawYLabels(c, mAxisLeft, true);
        drawYLabels(c, mAxisRight, false);
    }

    private void drawYLabels(Canvas c, YAxis axis, boolean left) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        mLabelPaint.setTextSize(axis.getTextSize());
        mLabelPaint.setColor(axis.getTextColor());
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (left) {
            mLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mContentRect.left - axis.getXOffset() : mContentRect.left + axis.getXOffset();
        } else {
            mLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mContentRect.right + axis.getXOffset() : mContentRect.right - axis.getXOffset();
        }
        for (int i = 0; i < axis.mEntryCount; i++) {
            c.drawText(axis.getFormattedLabel(i), x, yFor(axis.mEntries[i], axis) + mLabelPaint.getTextSize() / 3f, mLabelPaint);
        }
    }

    private void drawMarker(Canvas c) {
        if (mMarkerView == null || mHighlight == null) return;
        DataSet<? extends Entry> set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set == null) return;
        Entry e = set.getEntryForXIndex(mHighlight.getXIndex());
        if (e == null) return;
        mMarkerView.refreshContent(e, mHighlight);
        mMarkerView.draw(c, xForIndex(e.getXIndex()), yFor(e.getVal(), getAxis(set.getAxisDependency())));
    }

    /** Highlight for a touch: the slot under x in the first data set with an entry there. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mContentRect.width() <= 0f) return null;
        int count = slotCount();
        int index = 0;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            float d = Math.abs(xForIndex(i) - x);
            if (d < best) {
                best = d;
                index = i;
            }
        }
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (set.isHighlightEnabled() && set.getEntryForXIndex(index) != null) return new Highlight(index, s);
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move only re-highlight the nearest slot; the library's touch listener also
        // drags and zooms the view port, highlights on a tap and reports the selection to a
        // value-selected listener.
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }
}
