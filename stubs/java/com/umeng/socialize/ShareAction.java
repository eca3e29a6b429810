// Stand-in for the Umeng share SDK (com.umeng.socialize, not served). A plain stand-in: nothing is
// sent to any platform; ShareAction hands the content to the system share sheet (Intent.ACTION_SEND).
// share() tells the listener onStart, then sends the text, link or image with ACTION_SEND to the
// platform's app when it is installed, else through the system chooser; the listener hears onResult
// once the content is handed over, or onError when no app takes it or the image cannot be stored.
// A local image goes through MediaStore (the caller holds the storage permission); a web image goes
// as its address.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMWeb web;
    private UMImage image;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback != null) callback.onStart(platform);
        Intent send = new Intent(Intent.ACTION_SEND);
        try {
            if (web != null) {
                send.setType("text/plain");
                if (!TextUtils.isEmpty(web.getTitle())) send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
                send.putExtra(Intent.EXTRA_TEXT, join(web.getTitle(), web.getDescription(), web.toUrl()));
            } else if (image != null && image.toUrl() != null) {
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, join(text, image.toUrl()));
            } else if (image != null) {
                Bitmap bitmap = image.asBitmap();
                if (bitmap == null) throw new IllegalArgumentException("The image does not decode");
                String stored = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "share", text);
                if (stored == null) throw new IllegalStateException("The image could not be stored for sharing");
                send.setType("image/*");
                send.putExtra(Intent.EXTRA_STREAM, Uri.parse(stored));
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, text == null ? "" : text);
            }
            if (platform != null && isInstalled(platform.getPackageName())) {
                send.setPackage(platform.getPackageName());
                activity.startActivity(send);
            } else {
                activity.startActivity(Intent.createChooser(send, null));
            }
        } catch (ActivityNotFoundException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            report(e);
            return;
        }
        report(null);
    }

    private void report(final Throwable error) {
        if (callback == null) return;
        final UMShareListener listener = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) listener.onResult(platform);
                else listener.onError(platform, error);
            }
        });
    }

    private boolean isInstalled(String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) continue;
            if (sb.length() > 0) sb.append('\n');
            sb.append(part);
        }
        return sb.toString();
    }
}
