// Stand-in for the Umeng share SDK (com.umeng.socialize, not served). A plain stand-in: nothing is
// sent to any platform; ShareAction hands the content to the system share sheet (Intent.ACTION_SEND).
// An image to share: a URL, a file, a bitmap or encoded bytes, with an optional thumbnail.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class UMImage {
    private final String url;
    private final File file;
    private final Bitmap bitmap;
    private final byte[] bytes;
    private UMImage thumb;

    private UMImage(String url, File file, Bitmap bitmap, byte[] bytes) {
        this.url = url;
        this.file = file;
        this.bitmap = bitmap;
        this.bytes = bytes;
    }

    public UMImage(Context context, String url) {
        this(url, null, null, null);
    }

    public UMImage(Context context, File file) {
        this(null, file, null, null);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(null, null, bitmap, null);
    }

    public UMImage(Context context, byte[] bytes) {
        this(null, null, null, bytes);
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    /** The image's web address, or null for a local image. */
    public String toUrl() {
        return url;
    }

    /** The local image as a bitmap, or null for a web image (or one that does not decode). */
    public Bitmap asBitmap() {
        if (bitmap != null) return bitmap;
        if (file != null) return BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bytes != null) return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return null;
    }
}
