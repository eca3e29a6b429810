package com.welvonex.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pie (or ring) chart of a map of weights: each entry, in the map's order, gets a slice in
 * proportion to its value and the color at the same index of the color list (cycled when shorter).
 * Set the data and the shape, then call startDraw.
 */
public class PieChatView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private final List<Integer> values = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    /** Radius in dp; 0 or more than the view allows means as large as the view allows. */
    private float mRadius;
    /** Ring thickness as a divisor of the radius (2 = half the radius); 0 draws a full pie. */
    private float mRadius_size;
    /** Gap in degrees left between two slices. */
    private float needDrawAngle_p;

    public PieChatView(Context context) {
        this(context, null);
    }

    public PieChatView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDataMap(LinkedHashMap<String, Integer> dataMap) {
        values.clear();
        if (dataMap != null) {
            for (Map.Entry<String, Integer> entry : dataMap.entrySet()) {
                values.add(entry.getValue() == null ? 0 : entry.getValue());
            }
        }
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors == null ? new ArrayList<Integer>() : colors;
    }

    public void setmRadius(float mRadius) {
        this.mRadius = mRadius;
    }

    public void setmRadius_size(float mRadius_size) {
        this.mRadius_size = mRadius_size;
    }

    public void setNeedDrawAngle_p(float needDrawAngle_p) {
        this.needDrawAngle_p = needDrawAngle_p;
    }

    /**
     * Draws the chart with the data and shape set so far.
     */
    public void startDraw() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long total = 0;
        for (int v : values) {
            if (v > 0) total += v;
        }
        if (total == 0 || colors.isEmpty()) {
            return;
        }
        float maxRadius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = mRadius > 0
                ? Math.min(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mRadius, getResources().getDisplayMetrics()), maxRadius)
                : maxRadius;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        boolean ring = mRadius_size > 0;
        float thickness = ring ? radius / mRadius_size : 0;
        float r = ring ? radius - thickness / 2f : radius;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(ring ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(thickness);

        int slices = 0;
        for (int v : values) {
            if (v > 0) slices++;
        }
        float gap = slices > 1 ? needDrawAngle_p : 0;
        float sweepTotal = 360f - gap * slices;
        float start = -90f;
        for (int i = 0; i < values.size(); i++) {
            int v = values.get(i);
            if (v <= 0) continue;
            float sweep = sweepTotal * v / total;
            paint.setColor(colors.get(i % colors.size()));
            canvas.drawArc(oval, start, sweep, !ring, paint);
            start += sweep + gap;
        }
    }
}
