/*
 * Shares and saves files and images. file2Uri gives other apps a content Uri for a file through
 * the app's FileProvider. saveBitmapAndInsertImage writes a bitmap as a JPEG into a directory and
 * broadcasts a media scan for it. If the directory cannot be made or the write throws, it inserts
 * the image through MediaStore with insertIntoGallery.
 */
package com.xh.lib.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.xh.lib.AppEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Files the app shares and saves.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * A Uri other apps may read the file through (the app's FileProvider, authority
     * "&lt;package&gt;.fileprovider"); a file:// Uri when the provider does not cover the file.
     */
    public static Uri file2Uri(File file) {
        Context app = AppEngine.getApplication();
        try {
            return FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", file);
        } catch (RuntimeException e) {
            return Uri.fromFile(file);
        }
    }

    public static boolean isFileExist(String path) {
        // isFile is false for a directory, so a directory path counts as absent.
        return path != null && new File(path).isFile();
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /**
     * Writes the bitmap as JPEG named fileName in dirPath and adds it to the gallery. False when it
     * could not be written.
     */
    public static boolean saveBitmapAndInsertImage(Context context, Bitmap bitmap, String fileName, String dirPath) {
        if (bitmap == null) {
            return false;
        }
        // The check is case-sensitive, e.g. "chart" becomes "chart.jpg" and "a.JPG" becomes
        // "a.JPG.jpg".
        String name = fileName.endsWith(".jpg") ? fileName : fileName + ".jpg";
        File file = null;
        try {
            File dir = new File(dirPath);
            // A directory that neither exists nor can be created sends the image straight to
            // MediaStore without writing a file.
            if (!dir.exists() && !dir.mkdirs()) {
                return insertIntoGallery(context, bitmap, name);
            }
            file = new File(dir, name);
            try (OutputStream out = new FileOutputStream(file)) {
                // A false from compress returns false at once, without the MediaStore route.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return false;
                }
            }
            Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            context.sendBroadcast(scan);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the partly written file before falling back, so dirPath keeps no broken
            // JPEG.
            if (file != null) {
                file.delete();
            }
            return insertIntoGallery(context, bitmap, name);
        }
    }

    private static boolean insertIntoGallery(Context context, Bitmap bitmap, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            // insert returns null when no row could be created, and nothing is written then.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
