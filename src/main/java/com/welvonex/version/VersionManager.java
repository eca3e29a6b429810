/*
 * Runs the app's update check and every step that follows from it, all routed through one Handler.
 * checkVersionUpdate asks for the remote about-info, and the callback posts a message.
 * handleMessage then compares versions, shows a normal or forced update dialog, starts a download,
 * shows toasts or launches the installer, choosing by message code. The singleton keeps state
 * between these steps: the last activity and toast flag, the latest version and download URL in
 * static fields, the open dialog and the notification objects. The force-update flag is persisted,
 * so a later failed check still shows a dialog whose close control exits the app.
 */
package com.welvonex.version;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.common.Constant;
import com.welvonex.common.api.CommonModel;
import com.welvonex.common.utils.ActivityHelper;
import com.welvonex.mine.model.entity.AppAboutInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xh.lib.AppEngine;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.utils.DownloadUtils;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;

import java.io.File;

/**
 * @describe 版本管理类
 */
public class VersionManager {

    /**
     * The download folder sits under Constant.PIC_FILE. startDownload deletes the old file and
     * creates this folder, and both install paths read the same file.
     */
    private static final String APK_DOWNLOAD_PATH = Constant.PIC_FILE + File.separator + "apk_download";
    static final String APK_DOWNLOAD_FILE_PATH = APK_DOWNLOAD_PATH + File.separator + "FXHUpdate.apk";
    /**
     * These are the what-codes switched on in VersionCheckHandler.handleMessage. VERSION_DOWNLOAD
     * is public so UpdateFragment can post it.
     */
    private static final int CHECK_LOCAL_VERSION = 1001;
    private static final int GET_LAST_VERSION_FAIL = -1001;
    private static final int FIRST_DOWNLOAD_FAIL = -2001;
    private static final int AGAGIN_DOWNLOAD_FAIL = -2002;
    private static final int NET_ERROR_DOWNLOAD_FAIL = -2003;
    private static final int ERROR_DOWNLOAD_FAIL = -2004;

    private static final int VERSION_NEWEST = -1002;
    private static final int VERSION_OLD = 1002;
    private static final int MUST_UPDATE_VERSION = 3001;
    private static final int MUST_UPDATE_NET_ERROR = -3001;
    private static final int FOUCS_VERSION_DOWNLOAD = 2000;
    public static final int VERSION_DOWNLOAD = 2001;
    private static final int INSTALL_APK = 4001;

    /**
     * MUST_UPDATE_KEY holds the remote forceupdate value, where 1 means forced. It is reset to 0
     * once the installed version is current. onFail reads it to choose between
     * MUST_UPDATE_NET_ERROR and GET_LAST_VERSION_FAIL.
     */
    private static final String LOCAL_LAST_VERSION_KEY = "LOCAL_LAST_VERSION_KEY";
    private static final String MUST_UPDATE_KEY = "MUST_UPDATE_KEY";

    /**
     * These are static, so the values written by checkLocalVersionFormLast are shared with the
     * handler's download cases; mDownloadUrl stays empty until a newer version is found.
     */
    private static String mVersionContent = "";
    private static String mVersionCode = "";
    static String mDownloadUrl = "";
    /**
     * Non-null while an update dialog is showing; showDialog returns early when it is set, and the
     * dismiss listener clears it.
     */
    private AlertDialog dialog;

    private boolean isShowToast;
    /**
     * Replaced on every checkVersionUpdate call; handleMessage drops messages once this activity
     * is finishing.
     */
    AppCompatActivity mContext;

    /**
     * Drives either the blocking progress dialog (forced) or the notification (optional) in
     * startDownLoad.
     */
    public interface OnDownloadApkListener {
        void onDownloadStart();

        void onDownloadProgress(float progress);

        void onDownloadError(String downloadUrl, String errorMsg);

        void onDownloadFinish();
    }


    /**
     * 判断更新的handler
     */
    static VersionCheckHandler mVersionCheckHandler;


    /**
     * 默认构造器
     */
    private VersionManager() {
        // The no-argument Handler binds to the Looper of whichever thread first calls getInstance,
        // so that first call must come from a thread with a Looper, normally the main thread.
        mVersionCheckHandler = new VersionCheckHandler();
    }

    /**
     * 单例构造器
     */
    private static volatile VersionManager mInstance;

    /**
     * This is double-checked locking on the volatile field. It creates one instance and takes the
     * lock only while the instance is still null.
     */
    public static VersionManager getInstance() {
        if (mInstance == null) {
            synchronized (VersionManager.class) {
                if (mInstance == null) {
                    mInstance = new VersionManager();
                }
            }
        }
        return mInstance;
    }


    public VersionCheckHandler getVersionCheckHandler() {
        return mVersionCheckHandler;
    }


    public void checkVersionUpdate(AppCompatActivity mActivity) {

        // Toasts are shown by default for both a failed check and an up-to-date result.
        checkVersionUpdate(mActivity, true);
    }

    /**
     * 获取当前版本并进行比较
     * 二种情况
     * 1-1:有更新
     * 1-2:正常启动
     * <p>
     * 2:获取的最新版本比较本地版本
     * 2-1:本地版本较老
     * 2-2:本地较新
     */
    public void checkVersionUpdate(AppCompatActivity mActivity, boolean isShowToast) {

        // The activity is stored before the asynchronous request, because the handler runs later
        // and uses it for dialogs, toasts and downloads.
        mContext = mActivity;
        this.isShowToast = isShowToast;
        CommonModel mCommonModel = new CommonModel(mActivity);

        mCommonModel.requestAboutInfo(new CommonModel.AboutCallback() {
            @Override
            public void onSuccess(AppAboutInfo obj) {
                if (obj != null) {
                    // The update URL is cached only when info arrived; the result, null or not, is
                    // still posted as CHECK_LOCAL_VERSION.
                    PreferencesManager.putString("update_url", obj.getUpdateurl());
                }
                Message mMessage = mVersionCheckHandler.obtainMessage();
                mMessage.obj = obj;
                mMessage.what = CHECK_LOCAL_VERSION;
                mVersionCheckHandler.sendMessage(mMessage);
            }

            @Override
            public void onFail() {

                // If the last successful check marked the update as forced (1), a failed request
                // still leads to a blocking dialog through MUST_UPDATE_NET_ERROR instead of a
                // plain failure toast.
                if (PreferencesManager.getInt(MUST_UPDATE_KEY) == 1) {
                    mVersionCheckHandler.sendEmptyMessage(MUST_UPDATE_NET_ERROR);
                } else {

                    mVersionCheckHandler.sendEmptyMessage(GET_LAST_VERSION_FAIL);
                }
            }
        });
    }


    /**
     * Removes every pending message and callback; the handler itself stays usable for the next
     * check.
     */
    public void release() {
        if (mVersionCheckHandler != null) {

            mVersionCheckHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 获取当前程序的程序名及版本号
     */


    public static synchronized String getPackageName() {
        // Looks up the installed package under the application's own package name and returns its
        // packageName; on any exception it prints the stack trace and returns null.
        try {
            return AppEngine.getApplication().getPackageManager()
                    .getPackageInfo(AppEngine.getApplication().getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * When the package is not installed, the caller gets a built PackageInfo with versionCode -1
     * and versionName "0" instead of null; any other exception leaves info null.
     */
    public static synchronized PackageInfo getCurrentVersionInfo(String localPackageName) {
        PackageManager pm = AppEngine.getApplication().getPackageManager();
        PackageInfo info = null;
        try {
            // 系统中安装的程序包名
            info = pm.getPackageInfo(localPackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = new PackageInfo();
            info.packageName = localPackageName.toString();
            info.versionCode = -1;
            info.versionName = "0";
        } catch (Exception er) {
        }
        return info;
    }


    /**
     * Reads package data from an APK file on disk without installing it; getPackageArchiveInfo
     * returns null when the file cannot be parsed.
     */
    public static synchronized PackageInfo getApkInfo(String apkPath) {
        PackageManager pm = AppEngine.getApplication().getPackageManager();
        PackageInfo info = null;
        info = pm.getPackageArchiveInfo(apkPath,
                PackageManager.GET_ACTIVITIES);
        return info;
    }

    /**
     * < 以版本号为标准进行比较 >
     *
     * @param remoteVersion 远程版本号
     */
    private void checkLocalVersionFormLast(AppAboutInfo remoteVersion) {
        // The update branch runs when Utils.compareVersion(remote, installed) returns a positive
        // value; anything else posts VERSION_NEWEST.
        PackageInfo currentInfo = getCurrentVersionInfo(getPackageName());

        if (Utils.compareVersion(remoteVersion.getVersion(), currentInfo.versionName) > 0) {

            PreferencesManager.putString(LOCAL_LAST_VERSION_KEY, remoteVersion.getVersion());
            // Persisting forceupdate lets a later failed request still force the dialog through
            // onFail.
            PreferencesManager.putInt(MUST_UPDATE_KEY, remoteVersion.getForceupdate());
            mVersionContent = "";
            mVersionCode = remoteVersion.getVersion();
            mDownloadUrl = remoteVersion.getUpdateurl();

            Message mMessage = mVersionCheckHandler.obtainMessage();
            mMessage.obj = remoteVersion;
            // A forceupdate of 1 posts MUST_UPDATE_VERSION and opens the dialog with isForce 1;
            // any other value, such as 0, posts VERSION_OLD with isForce 0.
            if (remoteVersion.getForceupdate() == 1) {

                mMessage.what = MUST_UPDATE_VERSION;
                mVersionCheckHandler.sendMessage(mMessage);
            } else {
                mMessage.what = VERSION_OLD;

                mVersionCheckHandler.sendMessage(mMessage);
            }
        } else {
            mVersionCheckHandler.sendEmptyMessage(VERSION_NEWEST);
        }
    }



    /**
     * 下载APP
     */
    private void startDownload(String url, OnDownloadApkListener downloadApkListener) {
        //如果下载过,先删除原先下载
        if (FileUtils.isFileExist(APK_DOWNLOAD_FILE_PATH)) {
            FileUtils.deleteFile(APK_DOWNLOAD_FILE_PATH);
        }
        // An empty URL or no network posts ERROR_DOWNLOAD_FAIL, which shows the check-network
        // toast; by this point any earlier file is already deleted.
        if (TextUtils.isEmpty(url) || !Utils.isNetworkAvailable(AppEngine.getApplication())) {

            mVersionCheckHandler.sendEmptyMessage(ERROR_DOWNLOAD_FAIL);
            return;
        }

        // mkdirs creates every missing folder in the path.
        File apkFile = new File(APK_DOWNLOAD_PATH);
        if (!apkFile.exists()) {
            apkFile.mkdirs();
        }
    }


    /**
     * 安装App
     */
    private static void installApkByPath(Context mContext, String apkPath) {
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri apkUri = FileProvider.getUriForFile(mContext, "com.welvonex.fileprovider", file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), getMIMEType(file));
        }
        mContext.startActivity(intent);
    }


    /**
     * Shared by initNotification, the download callbacks and installApkByPathByNotification. All
     * three stay null until initNotification runs, and the users check builder or notification
     * before touching them.
     */
    Notification notification;
    NotificationCompat.Builder builder;
    NotificationManager notificationManager;

    /**
     * [后台安装APP]
     *
     * @param file -----APK安装包
     */
    final void installApkByPathByNotification(Context context, String file) {
        // Does nothing unless initNotification has built the notification. It reposts notification
        // id 1, so the progress entry becomes a tap-to-install entry.
        if (notification != null && notificationManager != null) {
            File apkfile = new File(file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= 24) {
                Uri apkUri = FileProvider.getUriForFile(context, "com.welvonex.fileprovider", apkfile);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(apkfile), getMIMEType(apkfile));
            }
            int requestCode = 0;
            PendingIntent pendingInstall = null;
            // From Android 12 (API 31) a PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is used there; earlier versions use FLAG_ONE_SHOT, so the intent can
            // be sent only once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                //通过PendingIntent通知系统开始安装
                pendingInstall = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingInstall = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT);
            }
            notification = builder.setContentIntent(pendingInstall)
                    .setAutoCancel(true)
                    .build();
            notificationManager.notify(1, notification);
        }

    }

    // 根据文件后缀名获得对应的MIME类型。
    public static String getMIMEType(File file) {
        String fName = file.getName();
        // Takes the text after the last dot and lower-cases it, so "Update.APK" gives "apk". A
        // name with no dot uses the whole name because lastIndexOf returns -1. An unknown
        // extension returns null.
        String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length()).toLowerCase();
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(end);
    }

    /**
     * @param appInfo -----升级新版本信息
     * @param isForce -----是否强制升级,0:false非强制,1:true强制
     */
    private void showDialog(AppAboutInfo appInfo, int isForce) {
        // A dialog needs a live activity window, so nothing is shown once the stored activity is
        // finishing or destroyed.
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }

        // Only one update dialog at a time; the dismiss listener resets this field and clears
        // pending handler messages.
        if (dialog != null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyDialogStyle);
        View   rootView = View.inflate(mContext, R.layout.fragment_update, null);
        builder.setOnDismissListener(dialog1 -> {
            dialog = null;
            release();
        });

        // 设置Content视图
        builder.setView(rootView);
        // isForce 0 lets back or an outside tap cancel the dialog; 1 and 2 make it non-cancelable,
        // so only its own controls can close it.
        builder.setCancelable(isForce == 0);
        dialog = builder.create();

        if (appInfo != null ) {
            TextView tvVersion = (TextView) rootView.findViewById(R.id.tv_version);
            TextView tvUpdateDesc = (TextView) rootView.findViewById(R.id.tv_update_desc);
            TextView btnWeb = rootView.findViewById(R.id.btn_web);

            tvVersion.setText(String.format("V %s", appInfo.getVersion()));
            tvUpdateDesc.setText(appInfo.getRemark());

            btnWeb.setOnClickListener(v -> {

                // Opens the site URL with "/app/" appended, in whatever app handles ACTION_VIEW
                // for it.
                Uri uri = Uri.parse(appInfo.getSiteurl() +"/app/");
                Intent view = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(view);
            });

            // On the Google channel the store page opens; otherwise a toast is shown and
            // VERSION_DOWNLOAD is posted. The dialog is dismissed in both branches.
            rootView.findViewById(R.id.update_btn).setOnClickListener(v -> {

                if (Utils.isGoogleChannel()) {

                    Utils.launchAppDetail(BuildCons.APPLICATION_ID);

                } else {
                    ToastUtils.show(mContext.getString(R.string.shell_update_downloading));
                    mVersionCheckHandler.sendEmptyMessage(VERSION_DOWNLOAD);

                }
                dialog.dismiss();
            });

            rootView.findViewById(R.id.iv_alert_cancel).setOnClickListener(v -> {
                // The close icon dismisses the dialog for 0. For 1 (forced after a successful
                // check) and 2 (forced after a failed one) it exits the app, so a forced update
                // cannot be skipped.
                switch (isForce) {
                    case 0:

                        dialog.dismiss();

                        break;
                    case 1:
                        //强制更新关闭按钮需要退出应用
                        ActivityHelper.exitApp(true);
                        break;
                    case 2:

                        ActivityHelper.exitApp(true);

                        break;
                }

            });
        } else {
            // MUST_UPDATE_NET_ERROR is posted without an object, so this branch wires only the
            // close control, and it exits the app.
            rootView.findViewById(R.id.iv_alert_cancel).setOnClickListener(v -> ActivityHelper.exitApp(true));
        }
        builder.create();
        dialog.show();
    }

    /**
     * < 下载APP时的进度 >
     */
    private MaterialDialog progressDialog;

    private void loadProgressDialog() {
        // A non-cancelable determinate progress dialog with a maximum of 100, used only for forced
        // downloads and moved by updateDialogPorgress.
        progressDialog = new MaterialDialog.Builder(mContext)
                .backgroundColor(mContext.getResources().getColor(R.color.white))
                .cancelable(false)
                .content(mContext.getString(R.string.shell_update_updating))
                .progress(false, 100, true)
                .show();
    }

    /**
     * [更新Dialog的进度值]
     *
     * @param progress -----进度值0~100
     */
    final void updateDialogPorgress(int progress) {
        // The progress value runs from 0 to 100; when it reaches the maximum of 100, the content
        // text changes to "Done".
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
            if (progressDialog.getCurrentProgress() == progressDialog.getMaxProgress()) {
                progressDialog.setContent("Done");
            }
        }
    }

    /**
     * @param mUrl    -----新版本的下载地址
     * @param isFocus -----是否强制升级,0非强制,1强制
     */
    private void startDownLoad(final String mUrl, final boolean isFocus) {
        // RxPermissions emits true only when all three permissions are granted, so a single denial
        // skips the download entirely. isFocus picks the UI: true shows the progress dialog at
        // once, false creates a notification when the download starts.
        new RxPermissions(mContext)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        if (isFocus)
                            loadProgressDialog();
                        startDownload(mUrl, new OnDownloadApkListener() {
                            @Override
                            public void onDownloadStart() {
                                if (!isFocus) initNotification();
                            }

                            @Override
                            public void onDownloadProgress(float progressValue) {
                                // progressValue is a fraction, so 0.375 becomes 37 after the cast,
                                // for either the dialog or the notification.
                                if (isFocus)
                                    updateDialogPorgress((int) (progressValue * 100));
                                else {
                                    if (builder != null) {

                                        builder.setProgress(100, (int) (progressValue * 100), false);
                                        builder.setContentText(mContext.getString(R.string.shell_update_progress, (int) (progressValue * 100)));
                                        notification = builder.build();
                                        notificationManager.notify(1, notification);
                                    }
                                }

                            }


                            @Override
                            public void onDownloadError(String downloadUrl, String errorMsg) {

                                // A failure on the URL kept from the version check posts
                                // FIRST_DOWNLOAD_FAIL; a failure on any other URL posts
                                // AGAGIN_DOWNLOAD_FAIL.
                                if (mDownloadUrl == downloadUrl) {
                                    //  第一次地址下载失败的处理
                                    mVersionCheckHandler.sendEmptyMessage(FIRST_DOWNLOAD_FAIL);
                                } else {
                                    mVersionCheckHandler.sendEmptyMessage(AGAGIN_DOWNLOAD_FAIL);
                                }

                            }

                            @Override
                            public void onDownloadFinish() {
                                if (isFocus) {
                                    updateDialogPorgress(100);
                                } else {
                                    if (builder != null) {
                                        // Reposting id 1 turns the progress notification into a
                                        // finished one before the tap-to-install intent is
                                        // attached.
                                        builder.setContentTitle(mContext.getString(R.string.shell_update_downloaded))
                                                .setContentText(mContext.getString(R.string.shell_update_tap_to_install))
                                                .setAutoCancel(true);
                                        notification = builder.build();
                                        notificationManager.notify(1, notification);
                                        installApkByPathByNotification(mContext, APK_DOWNLOAD_FILE_PATH);
                                    }
                                }

                                // After either UI update, INSTALL_APK is posted, so the handler
                                // also opens the installer directly in both modes.
                                mVersionCheckHandler.sendEmptyMessage(INSTALL_APK);

                            }
                        });
                    }
                });
    }

    /**
     * [初始化Notification]
     */
    final void initNotification() {
        // Uses the application context, so the manager does not depend on the stored activity.
        notificationManager = (NotificationManager) AppEngine.getApplication().getSystemService(     //获取消息通知服务
                Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // From Android 8 (API 26) every notification needs a channel, so a low-importance
            // "downLoad" channel is created; the builder below must use the same id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("downLoad", "FeiXiaoHao_DownLoad", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            builder = new NotificationCompat.Builder(AppEngine.getApplication(), "downLoad")
                    .setSmallIcon(R.drawable.jpush_notification_icon);
            notification = builder
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .build();
        }
    }


    /**
     * An inner class, so each case can call the manager's methods and read mContext and
     * isShowToast. Messages that arrive after the activity starts finishing are dropped.
     */
    class VersionCheckHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (mContext == null || mContext.isFinishing()) {
                return;
            }
            switch (msg.what) {
                //安装App
                case INSTALL_APK:

                    installApkByPath(mContext, APK_DOWNLOAD_FILE_PATH);

                    break;

                //获取最新版本信息失败
                case GET_LAST_VERSION_FAIL:

                    // The failure toast appears only when the check asked for toasts; either way,
                    // pending messages are then cleared.
                    if (isShowToast) {

                        ToastUtils.show(R.string.version_newest_fail);
                    }
                    VersionManager.this.release();

                    break;

                //获取最新版本信息成功,判断版本信息逻辑
                case CHECK_LOCAL_VERSION:

                    checkLocalVersionFormLast((AppAboutInfo) msg.obj);

                    break;
                //本地版本过低,用户手动更新
                case VERSION_OLD:

                    showDialog((AppAboutInfo) msg.obj, 0);

                    break;
                //本地最新,直接进入
                case VERSION_NEWEST:

                    if (isShowToast) {
                        ToastUtils.show(R.string.version_newest);
                    }

                    // An up-to-date install resets the force flag, so a later failed check no
                    // longer forces a dialog.
                    PreferencesManager.putInt(MUST_UPDATE_KEY, 0);
                    VersionManager.this.release();

                    break;
                //本地强制更新,获取版本信息成功,但版本较老 : 强制更新
                case MUST_UPDATE_VERSION:

                    showDialog((AppAboutInfo) msg.obj, 1);

                    break;
                //强制更新,网络获取版本失败,但有强制更新版本 : 强制更新
                case MUST_UPDATE_NET_ERROR:

                    // msg.obj is null here because onFail uses sendEmptyMessage, so showDialog
                    // builds the exit-only dialog.
                    showDialog((AppAboutInfo) msg.obj, 2);

                    break;
                //直接下载
                case FOUCS_VERSION_DOWNLOAD:
                    // Both direct-download codes pass DownloadUtils the current activity and the
                    // mDownloadUrl set by the last version check that found a newer version.
                    new DownloadUtils(mContext,mDownloadUrl,"fxh");
                    break;
                case VERSION_DOWNLOAD:
                    new DownloadUtils(mContext,mDownloadUrl,"fxh");

                    break;
                case AGAGIN_DOWNLOAD_FAIL:

                    ToastUtils.show(R.string.download_fail);
                    break;
                case NET_ERROR_DOWNLOAD_FAIL:
                    //网络错误下载失败
                    ToastUtils.show(R.string.download_fail);
                    // A network failure also clears pending messages, unlike AGAGIN_DOWNLOAD_FAIL
                    // and ERROR_DOWNLOAD_FAIL.
                    VersionManager.this.release();
                    break;
                // Posted by startDownload when the URL is empty or no network is available.
                case ERROR_DOWNLOAD_FAIL:
                    //其它情况下载失败
                    ToastUtils.show(R.string.download_fail_check_net);

                    break;
                default:
                    break;
            }
        }
    }
}
