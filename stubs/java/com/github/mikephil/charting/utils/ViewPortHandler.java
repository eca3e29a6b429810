// Stand-in for MPAndroidChart 3.1 (not served): the chart's drawing area (content rect inside the offsets)
// and the horizontal zoom/pan state that the touch handling changes.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;
    protected final Matrix mMatrixTouch = new Matrix();
    private float mScaleX = 1f;
    /**
     * Only resetZoom assigns this, and only to 1, so getScaleY always gives 1 and isFullyZoomedOut
     * depends on the x scale alone; the library's handler also zooms vertically.
     */
    private float mScaleY = 1f;
    private float mTransX = 0f;
    private float mTransY = 0f;
    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;

    public void setChartDimens(float width, float height) {
        float offsetLeft = offsetLeft();
        float offsetTop = offsetTop();
        float offsetRight = offsetRight();
        float offsetBottom = offsetBottom();
        mChartHeight = height;
        mChartWidth = width;
        restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public boolean hasChartDimens() {
        return mChartHeight > 0 && mChartWidth > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
        limitTransAndScale();
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public MPPointF getContentCenter() {
        return MPPointF.getInstance(mContentRect.centerX(), mContentRect.centerY());
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getSmallestContentExtension() {
        return Math.min(mContentRect.width(), mContentRect.height());
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    public boolean isInBoundsLeft(float x) {
        return mContentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        x = (float) ((int) (x * 100.f)) / 100.f;
        return mContentRect.right >= x - 1;
    }

    public boolean isInBoundsTop(float y) {
        return mContentRect.top <= y;
    }

    public boolean isInBoundsBottom(float y) {
        y = (float) ((int) (y * 100.f)) / 100.f;
        return mContentRect.bottom >= y;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public float getTransX() {
        return mTransX;
    }

    public float getTransY() {
        return mTransY;
    }

    public boolean isFullyZoomedOut() {
        return mScaleX <= 1f && mScaleY <= 1f;
    }

    public boolean canZoomOutMoreX() {
        return mScaleX > mMinScaleX;
    }

    public boolean canZoomInMoreX() {
        return mScaleX < mMaxScaleX;
    }

    public void setMinimumScaleX(float xScale) {
        mMinScaleX = Math.max(1f, xScale);
        limitTransAndScale();
    }

    public void setMaximumScaleX(float xScale) {
        mMaxScaleX = xScale == 0f ? Float.MAX_VALUE : xScale;
        limitTransAndScale();
    }

    /** Scales horizontally around the given pixel x, keeping that point in place. */
    public void zoomX(float scale, float pivotX) {
        float old = mScaleX;
        mScaleX = mScaleX * scale;
        limitScale();
        float applied = mScaleX / old;
        mTransX = pivotX - (pivotX - mContentRect.left - mTransX) * applied - mContentRect.left;
        limitTransAndScale();
    }

    public void setScaleX(float scale) {
        mScaleX = scale;
        limitTransAndScale();
    }

    /** Moves the visible window by dx pixels (positive shows earlier values). */
    public void translateX(float dx) {
        mTransX += dx;
        limitTransAndScale();
    }

    public void setTransX(float transX) {
        mTransX = transX;
        limitTransAndScale();
    }

    public void resetZoom() {
        mScaleX = 1f;
        mScaleY = 1f;
        mTransX = 0f;
        mTransY = 0f;
        syncMatrix();
    }

    /** Takes scale and translation from the given matrix (x only), keeps them in limits, redraws if asked. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] values = new float[9];
        newMatrix.getValues(values);
        // Only the x scale and x translation are taken from the matrix; the library copies the
        // whole matrix into its touch matrix, so a y scale or y translation in newMatrix is
        // dropped here.
        mScaleX = values[Matrix.MSCALE_X];
        mTransX = values[Matrix.MTRANS_X];
        limitTransAndScale();
        if (invalidate && chart != null) chart.invalidate();
        newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    private void limitScale() {
        if (mScaleX < mMinScaleX) mScaleX = mMinScaleX;
        if (mScaleX > mMaxScaleX) mScaleX = mMaxScaleX;
    }

    public void limitTransAndScale() {
        limitScale();
        float maxTrans = 0f;
        float minTrans = -(mContentRect.width() * (mScaleX - 1f));
        if (mTransX > maxTrans) mTransX = maxTrans;
        if (mTransX < minTrans) mTransX = minTrans;
        syncMatrix();
    }

    private void syncMatrix() {
        mMatrixTouch.reset();
        mMatrixTouch.postScale(mScaleX, mScaleY);
        mMatrixTouch.postTranslate(mTransX, mTransY);
    }
}
