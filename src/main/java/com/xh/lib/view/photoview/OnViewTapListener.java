package com.xh.lib.view.photoview;

import android.view.View;

/**
 * A single tap on the photo view, with the tap's position in the view.
 */
public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);
}
