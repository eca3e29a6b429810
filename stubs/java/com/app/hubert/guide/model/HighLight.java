// Stand-in for NewbieGuide (com.app.hubert.guide, not served): first-run guide overlays. A view left uncovered by the overlay (its bounds grown by the
// padding), with the guide layout placed beside it.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    public enum Shape {
        RECTANGLE
    }

    private final View view;
    private final Shape shape;
    private final int padding;
    private final RelativeGuide relativeGuide;

    HighLight(View view, Shape shape, int padding, RelativeGuide relativeGuide) {
        this.view = view;
        this.shape = shape;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
    }

    public View getView() {
        return view;
    }

    public Shape getShape() {
        return shape;
    }

    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }

    /** The highlighted area in the coordinates of the given overlay view. */
    public RectF getRectF(View overlay) {
        int[] target = new int[2];
        int[] base = new int[2];
        view.getLocationInWindow(target);
        overlay.getLocationInWindow(base);
        float left = target[0] - base[0] - padding;
        float top = target[1] - base[1] - padding;
        return new RectF(left, top, left + view.getWidth() + 2f * padding, top + view.getHeight() + 2f * padding);
    }
}
