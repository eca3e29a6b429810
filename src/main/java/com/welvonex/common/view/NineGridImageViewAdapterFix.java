/*
 * Abstract nine-grid adapter giving empty defaults for the display, click and long-click hooks, so
 * subclasses override only what they need, and building each cell as a center-cropped
 * GridImageView.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.widget.ImageView;

import com.jaeger.ninegridimageview.GridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;

import java.util.List;

public abstract class NineGridImageViewAdapterFix<T> extends NineGridImageViewAdapter<T> {
    @Override
    protected void onDisplayImage(Context context, ImageView imageView, T t) {

    }

    /**
     * An extra overload that also receives the item's position; it is not an override, so it runs
     * only when a subclass or caller invokes it.
     */
    protected void onDisplayImage(Context context, ImageView imageView, int index, T t) {

    }

    @Override
    protected void onItemImageClick(Context context, ImageView imageView, int index, List<T> list) {

    }

    @Override
    protected boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<T> list) {
        return false;
    }

    @Override
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new GridImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
