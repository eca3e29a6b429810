// Stand-in for MPAndroidChart 3.1 (not served): base of every chart view. Holds the data, x axis, legend,
// description, marker and highlights; draws "no data" text, legend, description and the marker; routes
// touches to the chart's touch listener and reports selections to OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    protected boolean mLogEnabled = false;
    protected T mData = null;
    protected boolean mHighLightPerTapEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    protected Paint mDescPaint;
    protected Paint mInfoPaint;
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    protected XAxis mXAxis;
    protected boolean mTouchEnabled = true;
    protected Description mDescription;
    protected Legend mLegend;
    protected OnChartValueSelectedListener mSelectionListener;
    protected ChartTouchListener mChartTouchListener;
    private String mNoDataText = "No chart data available.";
    private OnChartGestureListener mGestureListener;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator;
    private float mExtraTopOffset = 0.f;
    private float mExtraRightOffset = 0.f;
    private float mExtraBottomOffset = 0.f;
    private float mExtraLeftOffset = 0.f;
    protected Highlight[] mIndicesToHighlight;
    protected float mMaxHighlightDistance = 0f;
    protected boolean mDrawMarkers = true;
    protected IMarker mMarker;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
        Utils.init(getContext());
        mMaxHighlightDistance = Utils.convertDpToPixel(500f);
        mDescription = new Description();
        mLegend = new Legend();
        mXAxis = new XAxis();
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    // ---------------------------------------------------------------- data

    public void setData(T data) {
        // Unlike MPAndroidChart, this stub does not install a default value formatter on the data
        // sets before calling notifyDataSetChanged.
        mData = data;
        if (data == null) {
            return;
        }
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        if (mChartTouchListener != null) mChartTouchListener.setLastHighlighted(null);
        invalidate();
    }

    public void clearValues() {
        if (mData != null) mData.clearValues();
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Recomputes extremes, axis ranges, legend and offsets after the data changed. */
    public abstract void notifyDataSetChanged();

    protected abstract void calculateOffsets();

    protected abstract void calcMinMax();

    /** The highlight for a touch at (x, y) in pixels, or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Offsets are recomputed on the next draw. */
    protected void invalidateOffsets() {
        invalidate();
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        // With data present, this stub draws nothing here and never calls calculateOffsets.
        // MPAndroidChart's Chart.onDraw returns after the no-data text, but when data is present
        // it recalculates the offsets once after the data or offsets change.
        if (mData == null) {
            boolean hasText = mNoDataText != null && mNoDataText.length() > 0;
            if (hasText) {
                MPPointF c = getCenter();
                canvas.drawText(mNoDataText, c.x, c.y, mInfoPaint);
            }
        }
    }

    protected void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled()) return;
        String text = mDescription.getText();
        if (text == null || text.length() == 0) return;
        MPPointF position = mDescription.getPosition();
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextAlign(mDescription.getTextAlign());
        float x, y;
        if (position == null) {
            x = getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset();
            y = getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset();
        } else {
            x = position.x;
            y = position.y;
        }
        c.drawText(text, x, y, mDescPaint);
    }

    /** Legend items from the data: one per data set with a label. */
    protected List<Legend.Item> computeLegendItems() {
        List<Legend.Item> items = new ArrayList<>();
        if (mData == null) return items;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet set = mData.getDataSetByIndex(i);
            if (set == null || set.getLabel() == null) continue;
            items.add(new Legend.Item(set.getLabel(), set.getColor()));
        }
        return items;
    }

    protected void computeLegend() {
        mLegend.setComputedItems(computeLegendItems());
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegend.calculateDimensions(mLegendLabelPaint);
    }

    /** Space the legend takes at the top and bottom (index 0 top, 1 bottom) when it is outside the chart. */
    protected float[] legendVerticalSpace() {
        float[] space = new float[2];
        if (mLegend == null || !mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || mLegend.getItems().isEmpty()) {
            return space;
        }
        if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
            float h = mLegend.mNeededHeight + mLegend.getYOffset();
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) space[0] = h;
            else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) space[1] = h;
        }
        return space;
    }

    /** Space the legend takes at the left and right (index 0 left, 1 right) when vertical and outside. */
    protected float[] legendHorizontalSpace() {
        float[] space = new float[2];
        if (mLegend == null || !mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || mLegend.getItems().isEmpty()) {
            return space;
        }
        if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            float w = mLegend.mNeededWidth + mLegend.getXOffset();
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) space[0] = w;
            else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) space[1] = w;
        }
        return space;
    }

    protected void drawLegend(Canvas c) {
        if (mLegend == null || !mLegend.isEnabled()) return;
        List<Legend.Item> items = mLegend.getItems();
        if (items.isEmpty()) return;
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        mLegend.calculateDimensions(mLegendLabelPaint);
        float formSize = Utils.convertDpToPixel(mLegend.getFormSize());
        float formToText = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float xSpace = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float ySpace = Utils.convertDpToPixel(mLegend.getYEntrySpace());
        float lineHeight = Math.max(Utils.getLineHeight(mLegendLabelPaint), formSize);
        Paint.FontMetrics fm = mLegendLabelPaint.getFontMetrics();

        float left;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                left = (getWidth() - mLegend.mNeededWidth) / 2f;
                break;
            case RIGHT:
                left = getWidth() - mLegend.getXOffset() - mLegend.mNeededWidth
                        - (mLegend.isDrawInsideEnabled() ? mViewPortHandler.offsetRight() : 0f);
                break;
            default:
                left = mLegend.getXOffset() + (mLegend.isDrawInsideEnabled() ? mViewPortHandler.offsetLeft() : 0f);
                break;
        }
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = mLegend.getYOffset() + (mLegend.isDrawInsideEnabled() ? mViewPortHandler.offsetTop() : 0f);
                break;
            case CENTER:
                top = (getHeight() - mLegend.mNeededHeight) / 2f;
                break;
            default:
                top = getHeight() - mLegend.getYOffset() - mLegend.mNeededHeight
                        - (mLegend.isDrawInsideEnabled() ? mViewPortHandler.offsetBottom() : 0f);
                break;
        }
        float x = left;
        float y = top;
        for (Legend.Item item : items) {
            float centerY = y + lineHeight / 2f;
            Legend.LegendForm form = mLegend.getForm();
            if (form != Legend.LegendForm.NONE && form != Legend.LegendForm.EMPTY) {
                mLegendFormPaint.setColor(item.color);
                if (form == Legend.LegendForm.CIRCLE) {
                    c.drawCircle(x + formSize / 2f, centerY, formSize / 2f, mLegendFormPaint);
                } else if (form == Legend.LegendForm.LINE) {
                    mLegendFormPaint.setStrokeWidth(Utils.convertDpToPixel(mLegend.getFormLineWidth()));
                    c.drawLine(x, centerY, x + formSize, centerY, mLegendFormPaint);
                } else {
                    c.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, mLegendFormPaint);
                }
            }
            float textX = x + (form == Legend.LegendForm.NONE ? 0f : formSize + formToText);
            float textWidth = 0f;
            if (item.label != null) {
                c.drawText(item.label, textX, centerY - (fm.ascent + fm.descent) / 2f, mLegendLabelPaint);
                textWidth = Utils.calcTextWidth(mLegendLabelPaint, item.label);
            }
            if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
                y += lineHeight + ySpace;
            } else {
                x = textX + textWidth + xSpace;
            }
        }
    }

    /** Draws the marker at each highlighted value still on screen. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) return;
        for (int i = 0; i < mIndicesToHighlight.length; i++) {
            Highlight highlight = mIndicesToHighlight[i];
            IDataSet set = getDataSetForHighlight(highlight);
            Entry e = mData.getEntryForHighlight(highlight);
            if (set == null || e == null) continue;
            int entryIndex = set.getEntryIndex(e);
            if (entryIndex > set.getEntryCount() * mAnimator.getPhaseX()) continue;
            float[] pos = getMarkerPosition(highlight);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            mMarker.refreshContent(e, highlight);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    protected IDataSet getDataSetForHighlight(Highlight highlight) {
        return mData.getDataSetByIndex(highlight.getDataSetIndex());
    }

    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

    // ---------------------------------------------------------------- highlight

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    protected void setLastHighlighted(Highlight[] highs) {
        if (mChartTouchListener == null) return;
        if (highs == null || highs.length <= 0 || highs[0] == null) {
            mChartTouchListener.setLastHighlighted(null);
        } else {
            mChartTouchListener.setLastHighlighted(highs[0]);
        }
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        setLastHighlighted(highs);
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    public void highlightValue(float x, float y, int dataSetIndex) {
        highlightValue(x, y, dataSetIndex, true);
    }

    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        highlightValue(x, Float.NaN, dataSetIndex, callListener);
    }

    public void highlightValue(float x, float y, int dataSetIndex, boolean callListener) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null, callListener);
        } else {
            highlightValue(new Highlight(x, y, dataSetIndex), callListener);
        }
    }

    public void highlightValue(Highlight highlight) {
        highlightValue(highlight, false);
    }

    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null || mData == null) {
            mIndicesToHighlight = null;
            high = null;
        } else {
            e = mData.getEntryForHighlight(high);
            if (e == null) {
                mIndicesToHighlight = null;
                high = null;
            } else {
                mIndicesToHighlight = new Highlight[]{high};
            }
        }
        setLastHighlighted(mIndicesToHighlight);
        if (callListener && mSelectionListener != null) {
            if (!valuesToHighlight()) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, high);
        }
        invalidate();
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (mChartTouchListener == null || mData == null) return false;
        if (!mTouchEnabled) return false;
        return mChartTouchListener.onTouch(this, event);
    }

    public void setOnTouchListener(ChartTouchListener l) {
        mChartTouchListener = l;
    }

    public ChartTouchListener getOnTouchListener() {
        return mChartTouchListener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return mDragDecelerationEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float newValue) {
        if (newValue < 0.f) newValue = 0.f;
        if (newValue >= 1f) newValue = 0.999f;
        mDragDecelerationFrictionCoef = newValue;
    }

    public float getMaxHighlightDistance() {
        return mMaxHighlightDistance;
    }

    public void setMaxHighlightDistance(float distDp) {
        mMaxHighlightDistance = Utils.convertDpToPixel(distDp);
    }

    // ---------------------------------------------------------------- marker

    public void setMarker(IMarker marker) {
        mMarker = marker;
        // MPAndroidChart 3.1 only stores the marker here. This stub also attaches itself as the
        // chart view of a MarkerView that has none.
        if (marker instanceof MarkerView && ((MarkerView) marker).getChartView() == null) {
            ((MarkerView) marker).setChartView(this);
        }
    }

    public IMarker getMarker() {
        return mMarker;
    }

    @Deprecated
    public void setMarkerView(IMarker v) {
        setMarker(v);
    }

    @Deprecated
    public IMarker getMarkerView() {
        return getMarker();
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    // ---------------------------------------------------------------- components and settings

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public void setNoDataTextTypeface(Typeface tf) {
        mInfoPaint.setTypeface(tf);
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left);
        setExtraTopOffset(top);
        setExtraRightOffset(right);
        setExtraBottomOffset(bottom);
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
        invalidateOffsets();
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
        invalidateOffsets();
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
        invalidateOffsets();
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
        invalidateOffsets();
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    public void setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE, null);
    }

    public float getXChartMax() {
        return mXAxis.mAxisMaximum;
    }

    public float getXChartMin() {
        return mXAxis.mAxisMinimum;
    }

    public float getXRange() {
        return mXAxis.mAxisRange;
    }

    public float getYMin() {
        return mData == null ? 0f : mData.getYMin();
    }

    public float getYMax() {
        return mData == null ? 0f : mData.getYMax();
    }

    public MPPointF getCenter() {
        return MPPointF.getInstance(getWidth() / 2f, getHeight() / 2f);
    }

    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    public RectF getContentRect() {
        return mViewPortHandler.getContentRect();
    }

    public Paint getPaint(int which) {
        return which == 7 ? mInfoPaint : which == 11 ? mDescPaint : null;
    }

    public Bitmap getChartBitmap() {
        // Bitmap.createBitmap throws for a zero width or height, and MPAndroidChart passes the
        // view size directly. This stub raises each side to at least 1, so a view not yet laid out
        // gives a 1x1 bitmap instead of an exception.
        Bitmap returnedBitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = getBackground();
        if (bgDrawable != null) bgDrawable.draw(canvas);
        else canvas.drawColor(Color.WHITE);
        draw(canvas);
        return returnedBitmap;
    }

    // ---------------------------------------------------------------- view

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0 && w < 10000 && h < 10000) {
            mViewPortHandler.setChartDimens(w, h);
        }
        notifyDataSetChanged();
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
