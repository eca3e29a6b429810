/*
 * Chart marker that keeps its inflated layout as it is, because refreshContent ignores the
 * highlighted entry; only its drawing offsets are customized.
 */
package com.welvonex.coindetail.mychart;

import android.content.Context;

import com.github.mikephil.oldchart.components.MarkerView;
import com.github.mikephil.oldchart.data.Entry;
import com.github.mikephil.oldchart.highlight.Highlight;

public class CenMarkerView extends MarkerView {

    public CenMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
    }

    @Override
    public int getYOffset(float yValue) {
        // Offsets the marker vertically by half its own measured height, e.g. 40 for an
        // 80-pixel-tall marker, while the horizontal offset stays 0.
        return  getHeight() / 2;
    }

    @Override
    public int getXOffset(float xValue) {
        return 0;
    }
}
