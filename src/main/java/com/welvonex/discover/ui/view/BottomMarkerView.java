/*
 * Chart marker that renders the highlighted entry's x value, read as seconds, as a formatted time
 * in one text view; the chart calls refreshContent each time a point is highlighted, before the
 * marker is drawn.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.widget.TextView;

import com.welvonex.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.xh.lib.utils.TimeUtils;

public class BottomMarkerView extends MarkerView {
    private TextView tvMarker;

    public BottomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvMarker=findViewById(R.id.tv_marker);
    }

     @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The x value is cast to long, so any fractional part is dropped before the seconds are
        // formatted.
        tvMarker.setText(TimeUtils.second2String((long) e.getX(),TimeUtils.getDefaultFormat14()));
        super.refreshContent(e, highlight);
    }
}
