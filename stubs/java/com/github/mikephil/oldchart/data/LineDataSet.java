// Stand-in for the app's renamed copy of MPAndroidChart 2.x (not served): entries drawn as a line.
package com.github.mikephil.oldchart.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private float mLineWidth = 2.5f;
    private boolean mDrawFilled = false;
    private int mFillColor = 0x558CEAFF;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public int getFillColor() {
        return mFillColor;
    }
}
