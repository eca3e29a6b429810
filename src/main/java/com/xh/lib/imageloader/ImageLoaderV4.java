package com.xh.lib.imageloader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.graphics.drawable.Drawable;

/**
 * Loads images into views with Glide: as they are, with rounded corners, or as a circle. The source
 * is whatever Glide takes (a URL, a Uri, a File, a resource id). A placeholder id of 0 means none;
 * the placeholder also shows when the load fails. Nothing is loaded for a screen that is closing.
 */
public class ImageLoaderV4 {

    private static final ImageLoaderV4 INSTANCE = new ImageLoaderV4();

    private ImageLoaderV4() {
    }

    public static ImageLoaderV4 getInstance() {
        return INSTANCE;
    }

    public void displayImage(Context context, Object source, ImageView imageView) {
        displayImage(context, source, imageView, 0);
    }

    public void displayImage(Context context, Object source, ImageView imageView, int placeholder) {
        RequestBuilder<Drawable> request = request(context, source, imageView, placeholder);
        if (request != null) {
            request.into(imageView);
        }
    }

    /**
     * Center-cropped with corners of the given radius in pixels.
     */
    public void displayRoundImage(Context context, Object source, ImageView imageView, int placeholder, int radius) {
        RequestBuilder<Drawable> request = request(context, source, imageView, placeholder);
        if (request != null) {
            if (radius > 0) {
                request = request.transform(new CenterCrop(), new RoundedCorners(radius));
            } else {
                request = request.transform(new CenterCrop());
            }
            request.into(imageView);
        }
    }

    public void displayCircleImage(Context context, Object source, ImageView imageView, int placeholder) {
        RequestBuilder<Drawable> request = request(context, source, imageView, placeholder);
        if (request != null) {
            request.transform(new CircleCrop()).into(imageView);
        }
    }

    private static RequestBuilder<Drawable> request(Context context, Object source, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return null;
        }
        Context ctx = context != null ? context : imageView.getContext();
        Activity activity = activityOf(ctx);
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return null;
        }
        RequestBuilder<Drawable> request = Glide.with(ctx).load(source);
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        return request;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
