package com.welvonex.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.welvonex.common.utils.svg.SvgUtils;

/**
 * Sets the black SVG icons of res/raw into image views, tinted and at a square size.
 */
public class ViewHelper {

    /**
     * Shows the raw SVG in the image view of the activity with that id, its black drawn in color,
     * size x size pixels. Nothing happens if the activity has no such image view.
     */
    public static void setSvgByImage(Activity activity, int viewId, int svgRawRes, int color, int size) {
        if (activity == null) {
            return;
        }
        View view = activity.findViewById(viewId);
        if (view instanceof ImageView) {
            setSvgByImage((ImageView) view, svgRawRes, color, size);
        }
    }

    /**
     * Shows the raw SVG in the image view, its black drawn in color, size x size pixels.
     */
    public static void setSvgByImage(ImageView imageView, int svgRawRes, int color, int size) {
        if (imageView == null) {
            return;
        }
        SvgUtils.setImageSvgDrawable(imageView.getContext(), imageView, svgRawRes, Color.BLACK, color, size, size);
    }
}
