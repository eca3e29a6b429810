// Stand-in for the app's renamed copy of MPAndroidChart 2.x (not served): a marker made from a layout; the
// subclass fills it in refreshContent and says where it goes relative to the point (getXOffset/getYOffset).
package com.github.mikephil.oldchart.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.oldchart.data.Entry;
import com.github.mikephil.oldchart.highlight.Highlight;

public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    void measureAndLayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public abstract void refreshContent(Entry e, Highlight highlight);

    public abstract int getXOffset(float xpos);

    public abstract int getYOffset(float ypos);

    /** Draws the marker at the point moved by the offsets. */
    public void draw(Canvas canvas, float posx, float posy) {
        measureAndLayout();
        posx += getXOffset(posx);
        posy += getYOffset(posy);
        int save = canvas.save();
        canvas.translate(posx, posy);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
