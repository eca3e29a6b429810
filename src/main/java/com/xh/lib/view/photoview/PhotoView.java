/*
 * Zooming and panning are handed to a PhotoViewAttacher created in the constructor: every touch
 * goes to it first, and any new image or scale type sends the picture back to 1x through its
 * reset, which reaches the base scale type setter through applyScaleType.
 */
package com.xh.lib.view.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view the user can zoom (pinch, double tap) and pan; taps go to the attacher's
 * OnViewTapListener.
 */
public class PhotoView extends AppCompatImageView {

    private final PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attacher = new PhotoViewAttacher(this);
    }

    public PhotoViewAttacher getAttacher() {
        return attacher;
    }

    /**
     * A new scale type also ends any zoom.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // The attacher is assigned only after super() returns, and the superclass constructor can
        // call this override, so a null attacher gets the plain setter.
        if (attacher != null) {
            attacher.reset(scaleType);
        } else {
            super.setScaleType(scaleType);
        }
    }

    /**
     * Gives the attacher a route to the base setter that skips the override, so applying a scale
     * type does not reset the zoom again.
     */
    void applyScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            // A new picture starts at 1x under the last scale type the attacher kept.
            attacher.reset(attacher.baseScaleType);
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (attacher != null) {
            attacher.reset(attacher.baseScaleType);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (attacher != null) {
            attacher.reset(attacher.baseScaleType);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base view's handling runs only when neither gesture detector consumed the event.
        return attacher.onTouch(event) || super.onTouchEvent(event);
    }
}
