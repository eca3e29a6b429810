/*
 * Reports new screenshots to one listener. init must run first to store the resolver and the
 * listener. register then puts one observer on the internal image collection and one on the
 * external one. On each change, check reads the newest row of the collection that changed. It
 * filters that row by age, by the last reported path and by the path keywords, then posts the path
 * to the main thread. unregister removes both observers so that register can run again.
 */
package com.xh.lib.screenshot;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the gallery for a new screenshot (an image whose path names a screenshot, added in the
 * last 10 seconds) and reports its path once, on the main thread, while registered.
 */
public class ScreenShotDetector {

    /**
     * Told the file path of each new screenshot.
     */
    public interface OnScreenShotListener {
        void onShot(String path);
    }

    /**
     * These are matched against the path after it is lowercased with the root locale; the Chinese
     * entries are unaffected by lowercasing.
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "截屏", "截图"};

    /**
     * DATE_ADDED is in seconds, so the age is compared in seconds too: an image added at 100 seen
     * at 112 is 12 seconds old and skipped.
     */
    private static final long MAX_AGE_SECONDS = 10;

    /**
     * Both the observers' callbacks and the listener posts run on this main-thread handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ContentResolver resolver;

    private OnScreenShotListener listener;

    private ContentObserver internalObserver;

    private ContentObserver externalObserver;

    /**
     * One insert can raise several change notifications; remembering the reported path drops the
     * repeats.
     */
    private String lastPath;

    public void init(ContentResolver resolver, OnScreenShotListener listener) {
        this.resolver = resolver;
        this.listener = listener;
    }

    public void register() {
        // Does nothing before init or while already registered; the externalObserver field alone
        // marks the registered state.
        if (resolver == null || externalObserver != null) {
            return;
        }
        internalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        externalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // If registration throws, the observers stay assigned, so register returns early until
        // unregister clears them.
        try {
            // notifyForDescendants is true so changes to single image rows under the collection
            // are reported as well.
            resolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver);
            resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void unregister() {
        if (resolver == null) {
            return;
        }
        if (internalObserver != null) {
            resolver.unregisterContentObserver(internalObserver);
            internalObserver = null;
        }
        if (externalObserver != null) {
            resolver.unregisterContentObserver(externalObserver);
            externalObserver = null;
        }
    }

    private class MediaObserver extends ContentObserver {

        private final Uri uri;

        MediaObserver(Uri uri) {
            // Passing the handler makes onChange run on the main looper.
            super(handler);
            this.uri = uri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            check(uri);
        }
    }

    @SuppressWarnings("deprecation")
    private void check(Uri uri) {
        String[] columns = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
        // Sorting by DATE_ADDED descending makes the first row the newest image;
        // try-with-resources closes the cursor.
        try (Cursor cursor = resolver.query(uri, columns, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")) {
            // A null cursor or an empty collection means there is nothing to report.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
            long added = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED));
            long now = System.currentTimeMillis() / 1000;
            if (path == null || Math.abs(now - added) > MAX_AGE_SECONDS || path.equals(lastPath)) {
                return;
            }
            String lower = path.toLowerCase(Locale.ROOT);
            for (String keyword : KEYWORDS) {
                if (lower.contains(keyword)) {
                    // lastPath is set before posting, so a notification arriving before the post
                    // runs already stops at the equals check.
                    lastPath = path;
                    final String shot = path;
                    handler.post(() -> {
                        if (listener != null) {
                            listener.onShot(shot);
                        }
                    });
                    return;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
