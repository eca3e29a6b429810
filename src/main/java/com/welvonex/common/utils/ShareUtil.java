package com.welvonex.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import com.welvonex.R;
import com.welvonex.common.share.ShareActionType;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.platform.platFormDetail.ui.view.MyImageView;
import com.umeng.analytics.MobclickAgent;
import com.xh.lib.AppEngine;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Screenshot sharing: a picture of a screen is written to the app's cache and handed to other apps
 * through the system share sheet (Intent.ACTION_SEND).
 */
public class ShareUtil {
    /** Folder in the cache dir for the shared pictures; the file provider serves the cache dir. */
    private static final String SHARE_DIR = "share";
    private static final String EVENT_SHARE_IMAGE = "share_image";

    /**
     * Captures the container (with the app's footer added by ScreenShotUtils) and opens the share
     * panel with it: the platform actions, "more" (the system share sheet) and "save to gallery".
     * desc names the screen, as shareImage takes it. Nothing opens if the container cannot be
     * captured.
     */
    public static void doShare(Activity activity, ViewGroup container, String desc) {
        if (activity == null || container == null) {
            return;
        }
        Bitmap bitmap = ScreenShotUtils.generateBitmap(BitmapUtils.getBitmapFromView(container));
        if (bitmap == null) {
            return;
        }
        ShareBean bean = new ShareBean();
        bean.setObject(bitmap);

        MyImageView imageView = new MyImageView(activity);
        imageView.setImageBitmap(bitmap);

        ShareBuilder.build(activity)
                .showToast()
                .setCancel(false)
                .addContentView(imageView)
                .withDefaultAction(bean)
                .withAction(ShareActionType.MorePhoto)
                .withAction(ShareActionType.SavePhoto)
                .setOnActionListener((shareBean, type) -> {
                    File file = bitMap2File(bitmap);
                    boolean isFileValid = file != null && file.exists() && file.isFile();
                    switch (type) {
                        case MorePhoto:
                            if (isFileValid) {
                                shareImage(activity, FileUtils.file2Uri(file), desc);
                            }
                            break;
                        case SavePhoto:
                            if (isFileValid) {
                                Utils.saveImage(activity, file);
                            }
                            break;
                        default:
                            break;
                    }
                })
                .create();
    }

    /**
     * Writes the bitmap as a PNG to a new file in the cache's share folder. Returns null for a
     * null or recycled bitmap, or when the file cannot be written.
     */
    public static File bitMap2File(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        File dir = new File(AppEngine.getApplication().getCacheDir(), SHARE_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.close();
                out = null;
                file.delete();
                return null;
            }
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Opens the system share sheet for the image. desc says what is shared (a screen or item
     * name) and is recorded as an analytics event. A null uri does nothing.
     */
    public static void shareImage(Activity activity, Uri uri, String desc) {
        if (activity == null || uri == null) {
            return;
        }
        Map<String, Object> event = new HashMap<>();
        event.put("desc", desc);
        MobclickAgent.onEventObject(activity, EVENT_SHARE_IMAGE, event);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, activity.getString(R.string.msg_more));
        try {
            activity.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(R.string.share_fail);
        }
    }
}
