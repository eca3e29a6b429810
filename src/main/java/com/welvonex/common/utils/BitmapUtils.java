package com.welvonex.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.xh.lib.utils.Utils;

/**
 * Draws views into bitmaps, for the screenshots that the share panels show and save.
 */
public class BitmapUtils {

    /**
     * The whole view drawn into a new bitmap at its own size. A view that has not been laid out yet
     * is measured at the screen width first. Returns null for a null view, a view of no size, or
     * when there is not enough memory for the bitmap.
     */
    public static Bitmap getBitmapFromView(View view) {
        if (view == null) {
            return null;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Utils.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            if (width <= 0 || height <= 0) {
                return null;
            }
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            return null;
        }
        Canvas canvas = new Canvas(bitmap);
        // A view without a background of its own would leave the picture transparent, which most
        // apps show as black.
        if (view.getBackground() == null) {
            canvas.drawColor(Color.WHITE);
        }
        // The canvas starts at the view's own top left corner, whatever its scroll position.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }
}
