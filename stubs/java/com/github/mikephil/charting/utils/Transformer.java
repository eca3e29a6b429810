// Stand-in for MPAndroidChart 3.1 (not served): converts chart values (x, y) to pixels in the content
// rect and back, for one y-axis side, taking the horizontal zoom/pan of the ViewPortHandler into account.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin = 0f;
    private float mXRange = 1f;
    private float mYMin = 0f;
    private float mYRange = 1f;
    private boolean mInverted = false;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public float xToPixel(float x) {
        ViewPortHandler h = mViewPortHandler;
        return h.contentLeft() + (x - mXMin) / mXRange * h.contentWidth() * h.getScaleX() + h.getTransX();
    }

    /**
     * Ignores the view port's y scale and y translation; the MPAndroidChart Transformer maps
     * values through the whole touch matrix, so there a vertical zoom or pan also moves the pixel
     * y.
     */
    public float yToPixel(float y) {
        ViewPortHandler h = mViewPortHandler;
        float f = (y - mYMin) / mYRange;
        if (mInverted) f = 1f - f;
        return h.contentBottom() - f * h.contentHeight();
    }

    public float pixelToX(float px) {
        ViewPortHandler h = mViewPortHandler;
        float w = h.contentWidth() * h.getScaleX();
        if (w == 0f) return mXMin;
        return mXMin + (px - h.contentLeft() - h.getTransX()) / w * mXRange;
    }

    public float pixelToY(float py) {
        ViewPortHandler h = mViewPortHandler;
        if (h.contentHeight() == 0f) return mYMin;
        float f = (h.contentBottom() - py) / h.contentHeight();
        if (mInverted) f = 1f - f;
        return mYMin + f * mYRange;
    }

    /** Converts pairs of values (x0, y0, x1, y1, ...) to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(xToPixel(x), yToPixel(y));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        return MPPointD.getInstance(pixelToX(x), pixelToY(y));
    }

    public void getValuesByTouchPoint(float x, float y, MPPointD outputPoint) {
        outputPoint.x = pixelToX(x);
        outputPoint.y = pixelToY(y);
    }
}
