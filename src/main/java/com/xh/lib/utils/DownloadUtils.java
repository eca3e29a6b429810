/*
 * The constructor enqueues the download and registers a completion receiver on the application
 * context. When the system broadcasts a finished download, the receiver ignores other ids and
 * unregisters itself. It then reads the download's status. On success it starts the installer with
 * a content URI; otherwise it shows a failure toast.
 */
package com.xh.lib.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads an update package with the system's download manager (progress in the notification
 * bar) as &lt;name&gt;.apk, and opens the installer when it is complete.
 */
public class DownloadUtils {

    private final Context context;

    private final DownloadManager downloadManager;

    /**
     * Stays -1 when the constructor returns early; the receiver compares incoming ids against it.
     */
    private long downloadId = -1;

    public DownloadUtils(Context context, String url, String name) {
        this.context = context.getApplicationContext();
        this.downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Returns with a toast and without registering the receiver.
        if (downloadManager == null || url == null || url.isEmpty()) {
            ToastUtils.show(com.xh.lib.R.string.download_fail);
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(name);
        request.setMimeType("application/vnd.android.package-archive");
        // Saves into the app's external files Downloads folder under the given name plus ".apk".
        request.setDestinationInExternalFilesDir(this.context, Environment.DIRECTORY_DOWNLOADS, name + ".apk");
        downloadId = downloadManager.enqueue(request);
        // The receiver field is already set here, because field initializers run before the
        // constructor body.
        this.context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // The broadcast covers every download on the system, so only this instance's id is
            // handled.
            if (id != downloadId) {
                return;
            }
            // Unregisters after its own download ends, whether it succeeded or not.
            context.unregisterReceiver(this);
            if (succeeded()) {
                install();
            } else {
                ToastUtils.show(com.xh.lib.R.string.download_fail);
            }
        }
    };

    private boolean succeeded() {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        try (Cursor cursor = downloadManager.query(query)) {
            // The completion broadcast also arrives for failed downloads, so the status column
            // decides.
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        }
    }

    private void install() {
        // A null URI means the file is not available, which is reported as a failure.
        Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
        if (uri == null) {
            ToastUtils.show(com.xh.lib.R.string.download_fail);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start from an application context; the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
