// Stand-in for NewbieGuide (com.app.hubert.guide, not served): first-run guide overlays. A guide layout placed on one side of a highlight (gravity
// LEFT, TOP, RIGHT or BOTTOM). Subclasses wire the inflated layout in onLayoutInflated and may change
// its margins in offsetMargin.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.app.hubert.guide.core.Controller;

/**
 * Turns the highlight's rectangle into margins that place the inflated guide layout against one
 * side of it, then lets subclasses wire the view and adjust those margins. The guide sits flush
 * against the highlight in this stub, whereas the library's RelativeGuide also has a constructor
 * that takes a padding and adds it as a gap on that side.
 */
public class RelativeGuide {
    /** Margins of the guide layout in the overlay, and the overlay edge (gravity) they count from. */
    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;

        @Override
        public String toString() {
            return "MarginInfo{left=" + leftMargin + ", top=" + topMargin + ", right=" + rightMargin
                    + ", bottom=" + bottomMargin + ", gravity=" + gravity + "}";
        }
    }

    @LayoutRes
    public final int layout;
    public final int gravity;

    public RelativeGuide(@LayoutRes int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }

    /** Inflates the layout and places it beside the highlight in the overlay. */
    public final View getGuideLayout(ViewGroup overlay, HighLight highLight, Controller controller) {
        View view = LayoutInflater.from(overlay.getContext()).inflate(layout, overlay, false);
        onLayoutInflated(view, controller);
        FrameLayout.LayoutParams params = view.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) view.getLayoutParams()
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        MarginInfo marginInfo = getMarginInfo(overlay, highLight.getRectF(overlay));
        offsetMargin(marginInfo, overlay, view);
        params.gravity = marginInfo.gravity;
        params.leftMargin += marginInfo.leftMargin;
        params.topMargin += marginInfo.topMargin;
        params.rightMargin += marginInfo.rightMargin;
        params.bottomMargin += marginInfo.bottomMargin;
        view.setLayoutParams(params);
        return view;
    }

    private MarginInfo getMarginInfo(ViewGroup overlay, RectF rect) {
        MarginInfo info = new MarginInfo();
        int width = overlay.getWidth();
        int height = overlay.getHeight();
        switch (gravity) {
            case Gravity.LEFT:
                info.gravity = Gravity.RIGHT | Gravity.TOP;
                info.rightMargin = (int) (width - rect.left);
                info.topMargin = (int) rect.top;
                break;
            case Gravity.TOP:
                info.gravity = Gravity.LEFT | Gravity.BOTTOM;
                info.bottomMargin = (int) (height - rect.top);
                info.leftMargin = (int) rect.left;
                break;
            case Gravity.RIGHT:
                info.gravity = Gravity.LEFT | Gravity.TOP;
                info.leftMargin = (int) rect.right;
                info.topMargin = (int) rect.top;
                break;
            case Gravity.BOTTOM:
            default:
                info.gravity = Gravity.LEFT | Gravity.TOP;
                info.topMargin = (int) rect.bottom;
                info.leftMargin = (int) rect.left;
                break;
        }
        return info;
    }

    protected void onLayoutInflated(View view, Controller controller) {
    }

    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }
}
