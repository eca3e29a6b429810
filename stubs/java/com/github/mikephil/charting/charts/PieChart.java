// Stand-in for MPAndroidChart 3.1 (not served): a pie/donut chart (PieData): slices from the rotation angle
// clockwise, optional hole with centre text, value texts (optionally as percent) and entry labels; a touched
// slice is highlighted (pushed out by the selection shift), reported to the listener and shown with the marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.PieChartTouchListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private final RectF mCircleBox = new RectF();
    private boolean mDrawEntryLabels = true;
    private float[] mDrawAngles = new float[1];
    private float[] mAbsoluteAngles = new float[1];
    private boolean mDrawHole = true;
    private boolean mDrawSlicesUnderHole = false;
    private boolean mUsePercentValues = false;
    private boolean mDrawRoundedSlices = false;
    private CharSequence mCenterText = "";
    private final MPPointF mCenterTextOffset = MPPointF.getInstance(0, 0);
    private float mHoleRadiusPercent = 50f;
    protected float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private float mCenterTextRadiusPercent = 100.f;
    protected float mMaxAngle = 360f;
    private float mMinAngleForSlices = 0f;
    private float mRawRotationAngle = 270f;
    private float mRotationAngle = 270f;
    protected boolean mRotateEnabled = true;
    protected float mMinOffset = 0.f;

    private Paint mRenderPaint;
    private Paint mHolePaint;
    private Paint mTransparentCirclePaint;
    private TextPaint mCenterTextPaint;
    private Paint mValuePaint;
    private Paint mEntryLabelsPaint;
    private Paint mValueLinePaint;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mChartTouchListener = new PieChartTouchListener(this);
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setColor(Color.WHITE);
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
    }

    // ---------------------------------------------------------------- data and layout

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        prepareForDraw();
        invalidate();
    }

    /** Slice angles, legend and offsets from the current data and settings. */
    protected void prepareForDraw() {
        calcMinMax();
        computeLegend();
        calculateOffsets();
    }

    /** Slice legend: one item per slice, its label and colour. */
    @Override
    protected List<Legend.Item> computeLegendItems() {
        List<Legend.Item> items = new ArrayList<>();
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null) return items;
        for (int i = 0; i < set.getEntryCount(); i++) {
            items.add(new Legend.Item(set.getEntryForIndex(i).getLabel(), set.getColor(i)));
        }
        return items;
    }

    @Override
    protected void calcMinMax() {
        mData.notifyDataChanged();
        IPieDataSet set = mData.getDataSet();
        int count = set == null ? 0 : set.getEntryCount();
        if (mDrawAngles.length != count) {
            mDrawAngles = new float[count];
            mAbsoluteAngles = new float[count];
        }
        float yValueSum = mData.getYValueSum();
        float minAngle = mMinAngleForSlices;
        for (int j = 0; j < count; j++) {
            PieEntry e = set.getEntryForIndex(j);
            float angle = yValueSum == 0f ? 0f : Math.abs(e.getY()) / Math.abs(yValueSum) * mMaxAngle;
            // A slice below the minimum angle is only raised to it here, and the other slices are
            // not shrunk, so the total can exceed the max angle: values 99 and 1 with max 360 and
            // minimum 20 give 356.4 and 20, a total of 376.4. MPAndroidChart reduces the other
            // slices so that the angles still add up to the max angle.
            if (minAngle != 0f && angle < minAngle && angle > 0f) angle = minAngle;
            mDrawAngles[j] = angle;
            mAbsoluteAngles[j] = j == 0 ? angle : mAbsoluteAngles[j - 1] + angle;
        }
    }

    @Override
    protected void calculateOffsets() {
        float[] lv = legendVerticalSpace();
        float[] lh = legendHorizontalSpace();
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        float left = Math.max(minOffset, lh[0] + getExtraLeftOffset());
        float top = Math.max(minOffset, lv[0] + getExtraTopOffset());
        float right = Math.max(minOffset, lh[1] + getExtraRightOffset());
        float bottom = Math.max(minOffset, lv[1] + getExtraBottomOffset());
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        computeCircleBox();
    }

    private void computeCircleBox() {
        if (mData == null) return;
        float diameter = mViewPortHandler.getSmallestContentExtension();
        MPPointF c = getCenterOffsets();
        float shift = getSelectionShift();
        float radius = Math.max(0f, diameter / 2f - shift);
        mCircleBox.set(c.x - radius, c.y - radius, c.x + radius, c.y + radius);
    }

    private float getSelectionShift() {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        return set == null ? 0f : set.getSelectionShift();
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        // slices may have been changed in place before invalidate(): angles are taken again
        prepareForDraw();
        drawSlices(canvas);
        if (valuesToHighlight()) drawHighlighted(canvas);
        drawHole(canvas);
        drawValues(canvas);
        drawCenterText(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private Path slicePath(RectF box, float startAngle, float sweep, float innerRadius, MPPointF center) {
        Path path = new Path();
        if (sweep >= 360f) {
            path.addCircle(center.x, center.y, box.width() / 2f, Path.Direction.CW);
            if (innerRadius > 0f) path.addCircle(center.x, center.y, innerRadius, Path.Direction.CCW);
            return path;
        }
        path.moveTo(center.x + box.width() / 2f * (float) Math.cos(Math.toRadians(startAngle)),
                center.y + box.height() / 2f * (float) Math.sin(Math.toRadians(startAngle)));
        path.arcTo(box, startAngle, sweep);
        if (innerRadius > 0f) {
            RectF inner = new RectF(center.x - innerRadius, center.y - innerRadius, center.x + innerRadius, center.y + innerRadius);
            path.arcTo(inner, startAngle + sweep, -sweep);
        } else {
            path.lineTo(center.x, center.y);
        }
        path.close();
        return path;
    }

    private float innerRadius() {
        if (!mDrawHole || mDrawSlicesUnderHole) return 0f;
        return mCircleBox.width() / 2f * (mHoleRadiusPercent / 100f);
    }

    private void drawSlices(Canvas c) {
        IPieDataSet set = mData.getDataSet();
        if (set == null || !set.isVisible()) return;
        float angle = mRotationAngle;
        float phaseY = mAnimator.getPhaseY();
        MPPointF center = getCenterCircleBox();
        float sliceSpace = set.getSliceSpace();
        for (int j = 0; j < set.getEntryCount() && j < mDrawAngles.length; j++) {
            float sliceAngle = mDrawAngles[j];
            if (Math.abs(set.getEntryForIndex(j).getY()) > 0f && !isHighlighted(j)) {
                // The gap is applied whenever slice space is above zero, even if only one slice
                // has a non-zero value, so a lone slice still shows a gap; MPAndroidChart sets the
                // slice space to zero when at most one slice is visible.
                float gap = mCircleBox.width() > 0 && sliceSpace > 0f ? (float) Math.toDegrees(sliceSpace / (mCircleBox.width() / 2f)) / 2f : 0f;
                float sweep = Math.max(0f, (sliceAngle - gap * 2f) * phaseY);
                mRenderPaint.setColor(set.getColor(j));
                c.drawPath(slicePath(mCircleBox, angle + gap * phaseY, sweep, innerRadius(), center), mRenderPaint);
            }
            angle += sliceAngle * phaseY;
        }
    }

    private void drawHighlighted(Canvas c) {
        IPieDataSet set = mData.getDataSet();
        if (set == null || !set.isHighlightEnabled()) return;
        float phaseY = mAnimator.getPhaseY();
        MPPointF center = getCenterCircleBox();
        float shift = set.getSelectionShift();
        for (Highlight h : mIndicesToHighlight) {
            if (h == null) continue;
            int index = (int) h.getX();
            if (index < 0 || index >= mDrawAngles.length) continue;
            float start = mRotationAngle + (index == 0 ? 0f : mAbsoluteAngles[index - 1]) * phaseY;
            float sweep = mDrawAngles[index] * phaseY;
            RectF box = new RectF(mCircleBox.left - shift, mCircleBox.top - shift, mCircleBox.right + shift, mCircleBox.bottom + shift);
            mRenderPaint.setColor(set.getColor(index));
            c.drawPath(slicePath(box, start, sweep, innerRadius(), center), mRenderPaint);
        }
    }

    private void drawHole(Canvas c) {
        if (!mDrawHole) return;
        MPPointF center = getCenterCircleBox();
        float radius = getRadius();
        float holeRadius = radius * (mHoleRadiusPercent / 100f);
        float transparentRadius = radius * (mTransparentCircleRadiusPercent / 100f);
        if (Color.alpha(mHolePaint.getColor()) > 0) {
            c.drawCircle(center.x, center.y, holeRadius, mHolePaint);
        }
        if (mTransparentCirclePaint.getAlpha() > 0 && transparentRadius > holeRadius) {
            Path ring = new Path();
            ring.addCircle(center.x, center.y, transparentRadius, Path.Direction.CW);
            ring.addCircle(center.x, center.y, holeRadius, Path.Direction.CCW);
            int alpha = (int) (mTransparentCirclePaint.getAlpha() * mAnimator.getPhaseX() * mAnimator.getPhaseY());
            int old = mTransparentCirclePaint.getAlpha();
            mTransparentCirclePaint.setAlpha(alpha);
            c.drawPath(ring, mTransparentCirclePaint);
            mTransparentCirclePaint.setAlpha(old);
        }
    }

    private void drawValues(Canvas c) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) return;
        boolean drawValues = set.isDrawValuesEnabled();
        if (!drawValues && !mDrawEntryLabels) return;
        MPPointF center = getCenterCircleBox();
        float radius = getRadius();
        float phaseY = mAnimator.getPhaseY();
        float labelRadius = mDrawHole ? (radius + radius * (mHoleRadiusPercent / 100f)) / 2f : radius * 0.65f;
        float yValueSum = mData.getYValueSum();
        ValueFormatter formatter = set.getValueFormatter();
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setTypeface(set.getValueTypeface());
        float lineHeight = Utils.calcTextHeight(mValuePaint, "Q") + Utils.convertDpToPixel(4f);
        float angle = mRotationAngle;
        for (int j = 0; j < set.getEntryCount() && j < mDrawAngles.length; j++) {
            PieEntry entry = set.getEntryForIndex(j);
            float mid = angle + mDrawAngles[j] * phaseY / 2f;
            angle += mDrawAngles[j] * phaseY;
            if (mDrawAngles[j] <= 0f) continue;
            float value = mUsePercentValues && yValueSum != 0f ? entry.getY() / yValueSum * 100f : entry.getY();
            String valueText = formatter.getPieLabel(value, entry);
            String label = entry.getLabel();
            double rad = Math.toRadians(mid);
            // Only the y value position is read here, and it places the entry label as well as the
            // value; MPAndroidChart places the entry labels by the data set's x value position and
            // the values by its y value position.
            boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float x, y;
            if (outside) {
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = radius * (1f + set.getValueLinePart1Length());
                float px1 = center.x + r1 * (float) Math.cos(rad);
                float py1 = center.y + r1 * (float) Math.sin(rad);
                float px2 = center.x + r2 * (float) Math.cos(rad);
                float py2 = center.y + r2 * (float) Math.sin(rad);
                float dir = Math.cos(rad) >= 0 ? 1f : -1f;
                float px3 = px2 + dir * radius * set.getValueLinePart2Length();
                mValueLinePaint.setStrokeWidth(Utils.convertDpToPixel(set.getValueLineWidth()));
                mValueLinePaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(j) : set.getValueLineColor());
                c.drawLine(px1, py1, px2, py2, mValueLinePaint);
                c.drawLine(px2, py2, px3, py2, mValueLinePaint);
                mValuePaint.setTextAlign(dir > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                mEntryLabelsPaint.setTextAlign(dir > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                x = px3 + dir * Utils.convertDpToPixel(2f);
                y = py2;
            } else {
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
                x = center.x + labelRadius * (float) Math.cos(rad);
                y = center.y + labelRadius * (float) Math.sin(rad);
            }
            boolean withLabel = mDrawEntryLabels && label != null && !label.isEmpty();
            if (drawValues && withLabel) {
                mValuePaint.setColor(set.getValueTextColor(j));
                c.drawText(valueText, x, y, mValuePaint);
                c.drawText(label, x, y + lineHeight, mEntryLabelsPaint);
            } else if (drawValues) {
                mValuePaint.setColor(set.getValueTextColor(j));
                c.drawText(valueText, x, y + lineHeight / 2f, mValuePaint);
            } else if (withLabel) {
                c.drawText(label, x, y + lineHeight / 2f, mEntryLabelsPaint);
            }
        }
    }

    private void drawCenterText(Canvas c) {
        if (!mDrawCenterText || mCenterText == null || mCenterText.length() == 0) return;
        MPPointF center = getCenterCircleBox();
        float innerRadius = mDrawHole && !mDrawSlicesUnderHole ? getRadius() * (mHoleRadiusPercent / 100f) : getRadius();
        int width = (int) Math.max(1f, innerRadius * 2f * (mCenterTextRadiusPercent / 100f));
        StaticLayout layout = new StaticLayout(mCenterText, mCenterTextPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        int save = c.save();
        c.translate(center.x + mCenterTextOffset.x - width / 2f, center.y + mCenterTextOffset.y - layout.getHeight() / 2f);
        layout.draw(c);
        c.restoreToCount(save);
    }

    /** Marker point: middle of the slice, between the hole edge and the outer edge. */
    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        MPPointF center = getCenterCircleBox();
        float r = getRadius();
        float off = r / 10f * 3.6f;
        if (isDrawHoleEnabled()) off = (r - (r / 100f * getHoleRadius())) / 2f;
        r -= off;
        int index = (int) highlight.getX();
        if (index < 0 || index >= mDrawAngles.length) return new float[]{center.x, center.y};
        float offset = mDrawAngles[index] / 2f;
        float start = index == 0 ? 0f : mAbsoluteAngles[index - 1];
        double rad = Math.toRadians((mRotationAngle + start + offset) * mAnimator.getPhaseY());
        float x = (float) (r * Math.cos(rad) + center.x);
        float y = (float) (r * Math.sin(rad) + center.y);
        highlight.setDraw(x, y);
        return new float[]{x, y};
    }

    // ---------------------------------------------------------------- highlight

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) return null;
        MPPointF c = getCenterCircleBox();
        float dist = (float) Math.hypot(x - c.x, y - c.y);
        if (dist > getRadius() + getSelectionShift()) return null;
        int index = getIndexForAngle(getAngleForPoint(x, y));
        if (index < 0 || index >= mData.getDataSet().getEntryCount()) return null;
        PieEntry e = mData.getDataSet().getEntryForIndex(index);
        return new Highlight(index, e.getY(), x, y, 0, mData.getDataSet().getAxisDependency());
    }

    /** Angle of a point around the centre, 0 at the right, clockwise, in degrees. */
    public float getAngleForPoint(float x, float y) {
        MPPointF c = getCenterCircleBox();
        double angle = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        if (angle < 0) angle += 360.0;
        return (float) angle;
    }

    public int getIndexForAngle(float angle) {
        float a = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (mAbsoluteAngles[i] > a) return i;
        }
        return -1;
    }

    public boolean isHighlighted(int index) {
        if (!valuesToHighlight()) return false;
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && (int) h.getX() == index) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- settings

    public MPPointF getCenterCircleBox() {
        return MPPointF.getInstance(mCircleBox.centerX(), mCircleBox.centerY());
    }

    public RectF getCircleBox() {
        return mCircleBox;
    }

    public float getRadius() {
        return Math.min(mCircleBox.width() / 2f, mCircleBox.height() / 2f);
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public float[] getAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    public void setRotationAngle(float angle) {
        mRawRotationAngle = angle;
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public float getRawRotationAngle() {
        return mRawRotationAngle;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
        invalidateOffsets();
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    public void setDrawSlicesUnderHole(boolean enable) {
        mDrawSlicesUnderHole = enable;
    }

    public boolean isDrawSlicesUnderHoleEnabled() {
        return mDrawSlicesUnderHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setCenterTextTypeface(Typeface t) {
        mCenterTextPaint.setTypeface(t);
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public void setCenterTextSizePixels(float sizePixels) {
        mCenterTextPaint.setTextSize(sizePixels);
    }

    public void setCenterTextOffset(float x, float y) {
        mCenterTextOffset.x = Utils.convertDpToPixel(x);
        mCenterTextOffset.y = Utils.convertDpToPixel(y);
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
    }

    public void setCenterTextRadiusPercent(float percent) {
        mCenterTextRadiusPercent = percent;
    }

    public void setHoleRadius(final float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setTransparentCircleColor(int color) {
        int alpha = mTransparentCirclePaint.getAlpha();
        mTransparentCirclePaint.setColor(color);
        mTransparentCirclePaint.setAlpha(alpha);
    }

    public void setTransparentCircleRadius(final float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCirclePaint.setAlpha(alpha);
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    @Deprecated
    public void setDrawSliceText(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelsPaint.setColor(color);
    }

    public void setEntryLabelTypeface(Typeface tf) {
        mEntryLabelsPaint.setTypeface(tf);
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(size));
    }

    /**
     * The flag is only stored and read back, so slices are drawn the same whether it is on or off;
     * MPAndroidChart draws rounded slice ends when it is enabled.
     */
    public void setDrawRoundedSlices(boolean enabled) {
        mDrawRoundedSlices = enabled;
    }

    public boolean isDrawRoundedSlicesEnabled() {
        return mDrawRoundedSlices;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setMaxAngle(float maxangle) {
        if (maxangle > 360) maxangle = 360f;
        if (maxangle < 90) maxangle = 90f;
        mMaxAngle = maxangle;
    }

    public float getMaxAngle() {
        return mMaxAngle;
    }

    public void setMinAngleForSlices(float minAngle) {
        mMinAngleForSlices = Math.max(0f, Math.min(minAngle, mMaxAngle / 2f));
    }

    public float getPercentOfTotal(float value) {
        float sum = mData == null ? 0f : mData.getYValueSum();
        // With no data or a zero sum this stub returns 0, while MPAndroidChart divides by the sum
        // without a check.
        return sum == 0f ? 0f : value / sum * 100f;
    }
}
