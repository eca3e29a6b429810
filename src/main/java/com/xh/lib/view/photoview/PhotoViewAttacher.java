package com.xh.lib.view.photoview;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zoom and pan of a PhotoView. The picture starts as its scale type places it; the first pinch or
 * double tap takes over that placement as a matrix and scales it (1x to 4x, double tap toggles
 * 2x), dragging pans a zoomed picture, and going back to 1x restores the scale type.
 */
public class PhotoViewAttacher {

    private static final float MAX_SCALE = 4f;

    private static final float DOUBLE_TAP_SCALE = 2f;

    private final PhotoView view;

    private final ScaleGestureDetector scaleDetector;

    private final GestureDetector gestureDetector;

    private final Matrix matrix = new Matrix();

    ImageView.ScaleType baseScaleType = ImageView.ScaleType.FIT_CENTER;

    private float scale = 1f;

    private OnViewTapListener onViewTapListener;

    PhotoViewAttacher(PhotoView view) {
        this.view = view;
        this.baseScaleType = view.getScaleType();
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(PhotoViewAttacher.this.view, e.getX(), e.getY());
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scale > 1f) {
                    reset(baseScaleType);
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) {
                    return false;
                }
                matrix.postTranslate(-dx, -dy);
                view.setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.onViewTapListener = listener;
    }

    public float getScale() {
        return scale;
    }

    boolean onTouch(MotionEvent event) {
        if (view.getDrawable() == null) {
            return gestureDetector.onTouchEvent(event);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        if (scale > 1f && view.getParent() != null) {
            // A zoomed picture keeps its drags; the pager around it must not take them.
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        if (view.getDrawable() == null) {
            return;
        }
        if (scale == 1f) {
            // Take over the placement the scale type gave.
            matrix.set(view.getImageMatrix());
            view.applyScaleType(ImageView.ScaleType.MATRIX);
        }
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        float applied = target / scale;
        scale = target;
        if (scale == 1f) {
            reset(baseScaleType);
            return;
        }
        matrix.postScale(applied, applied, focusX, focusY);
        view.setImageMatrix(matrix);
    }

    /**
     * Back to 1x with the given scale type.
     */
    void reset(ImageView.ScaleType scaleType) {
        scale = 1f;
        baseScaleType = scaleType == ImageView.ScaleType.MATRIX ? ImageView.ScaleType.FIT_CENTER : scaleType;
        matrix.reset();
        view.applyScaleType(baseScaleType);
    }
}
