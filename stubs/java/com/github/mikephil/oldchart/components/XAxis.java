// Stand-in for the app's renamed copy of MPAndroidChart 2.x (not served): the x axis; its labels are the
// chart data's x values (one per index).
package com.github.mikephil.oldchart.components;

import java.util.ArrayList;
import java.util.List;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    protected List<String> mValues = new ArrayList<>();
    private XAxisPosition mPosition = XAxisPosition.TOP;
    private int mSpaceBetweenLabels = 4;

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public void setValues(List<String> values) {
        mValues = values == null ? new ArrayList<String>() : values;
    }

    public List<String> getValues() {
        return mValues;
    }

    public void setSpaceBetweenLabels(int spaceCharacters) {
        mSpaceBetweenLabels = spaceCharacters;
    }

    public int getSpaceBetweenLabels() {
        return mSpaceBetweenLabels;
    }
}
