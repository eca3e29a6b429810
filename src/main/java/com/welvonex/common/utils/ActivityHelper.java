/*
 * Tracks the app's live activities and its foreground or background state through one Application
 * lifecycle callback, and turns screenshots into a share dialog. registerActivityLifecycle must be
 * called before the activity list and counters hold anything. Activities are appended when created
 * and removed when destroyed, so the last entry is treated as the top activity. A count of started
 * minus stopped activities decides the foreground state: the first start toggles ToastUtils and
 * re-registers the screenshot detector, and dropping to zero refreshes the cached start ad and
 * unregisters it. initGlobleCapture wires the detector to captureShare, which shows the dialog on
 * the newest activity.
 */
package com.welvonex.common.utils;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.common.share.ShareActionType;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.platform.platFormDetail.ui.view.MyImageView;
import com.xh.lib.AppEngine;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.screenshot.ScreenShotDetector;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * activity 辅助工具
 *
 */
public class ActivityHelper {
    /**
     * Kept in creation order: added in onActivityCreated and removed in onActivityDestroyed, so
     * the last element is the most recently created activity still alive.
     */
    private static ArrayList<Activity> mActivities = new ArrayList<>();
    /**
     * Starts true so that the very first onActivityStarted is handled as a return to the
     * foreground.
     */
    public static boolean isRunInBackground = true;
    /**
     * Started activities minus stopped ones; zero means no activity is visible.
     */
    private static int actCount = 0;
    private static Application.ActivityLifecycleCallbacks callback;
    /**
     * Set to true once destroying the last tracked activity empties the list.
     */
    private static boolean exit;
    private static ScreenShotDetector detector;

    /**
     * Each call creates a new detector. The callback receives the screenshot's file path, and
     * register() starts listening at once; onActivityStopped later unregisters it when the app
     * goes to the background.
     */
    public static void initGlobleCapture() {
        detector = new ScreenShotDetector();
        detector.init(AppEngine.getApplication().getContentResolver(),path -> {
            captureShare(path);
        });
        detector.register();
    }

    /**
     * The callback is kept in a field so unregisterActivityLifecycle can remove the same instance.
     */
    public static void registerActivityLifecycle() {
        callback = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: A is started (count 1) and opens B. B is started before A is stopped,
                // so the count goes 1, 2, 1 and never reaches 0, and switching activities is not
                // taken as going to the background.
                actCount += 1;  // 启动只要 +1
                // Runs only on the first start after the app was in the background.
                if (isRunInBackground) {
                    isRunInBackground = false;
                    ToastUtils.hideToast(false);
                    // 回到前台，恢复截屏监听
                    if(detector != null) {
                        detector.register();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                actCount -= 1;  // 退出 -1，为0说明在后台
                // Zero is reached only when every started activity has stopped, meaning the app
                // left the foreground.
                if (actCount == 0) {
                    isRunInBackground = true;
                    ToastUtils.hideToast(true);

                    // Refreshes the "appstart" ad each time the app goes to the background; the
                    // second argument is 4 on the Google channel and 3 otherwise.
                    HttpRetrofit.getService().requestAds("appstart", Utils.isGoogleChannel() ? 4 : 3)
                            .compose(SwitchSchedulers.applySchedulers())
                            .subscribe(new BaseObserver<AppAdsEnity>(false) {
                                @Override
                                protected void onSuccess(AppAdsEnity enity) {
                                    // Caches only the first ad under "index_ad", or null when the
                                    // list is empty, replacing whatever was stored before.
                                    CacheManager.save("index_ad", Utils.isEmpty(enity.getAds()) ? null : enity.getAds().get(0));
                                }
                            });

                    // 进入后台，停止截屏监听
                    if(detector != null) {
                        detector.unregister();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivities.remove(activity);
                // The flag is set only when the list becomes empty through a destroy.
                if (Utils.isEmpty(mActivities)) {
                    exit = true;
                }
            }

        };
        AppEngine.getApplication().registerActivityLifecycleCallbacks(callback);
    }

    /**
     * Returns at once when no activity is tracked, since the dialog needs a host activity.
     * Observable.just with observeOn(mainThread) moves the work from the detector's callback
     * thread onto the main thread, where views can be created.
     */
    private static void captureShare(String path) {
        if(getActivities().size() == 0) {
            return;
        }
        Observable.just(path)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String path) {
                        // Checked again on the main thread because activities may have been
                        // destroyed since the first check.
                        if(getActivities().size() <= 0) {
                            return;
                        }
                        // Same choice as getTopActivity: the newest tracked activity hosts the
                        // dialog.
                        Activity activity = getActivities().get(getActivities().size() - 1);
                        File file = new File(path);
                        Uri uri = FileUtils.file2Uri(file);
                        // try-with-resources closes the stream after decoding. The decoded bitmap
                        // becomes the default share content, while the MyImageView shows the same
                        // file loaded from its path as the preview.
                        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            ShareBean shareBean = new ShareBean();
                            shareBean.setObject(bitmap);
                            MyImageView contentView = new MyImageView(activity);
                            ImageLoaderV4.getInstance().displayImage(activity,path, contentView);
                            ShareBuilder.build(activity)
                                    .showToast()
                                    .setCancel(false)
                                    .addContentView(contentView)
                                    .withDefaultAction(shareBean)
                                    .withAction(ShareActionType.MorePhoto)
                                    .withAction(ShareActionType.SavePhoto)
                                    .setOnActionListener((b, type) -> {
                                        // Evaluated when an action is tapped rather than when the
                                        // dialog opens, so a file removed in between is skipped.
                                        boolean isFile = file != null && file.exists() && file.isFile();
                                        switch (type) {
                                            case MorePhoto:
                                                if (isFile) {
                                                    ShareUtil.shareImage(activity, FileUtils.file2Uri(file), "capture_image");
                                                }
                                                break;
                                            case SavePhoto:
                                                if (isFile) {
                                                    Utils.saveImage(activity, file);
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    })
                                    .create();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes only the callback; the activity list, counter and background flag keep their last
     * values.
     */
    public static void unregisterActivityLifecycle() {
        if (callback != null) {
            AppEngine.getApplication().unregisterActivityLifecycleCallbacks(callback);
        }
    }

    /**
     * Returns the live list itself, so callers that change it change the tracked state.
     */
    public static ArrayList<Activity> getActivities() {
        return mActivities;
    }

    /**
     * 得到当前栈顶的 Activity
     * @return 栈顶Activity
     */
    public static Activity getTopActivity() {
        // Returns null when nothing is tracked.
        if(getActivities().size() <= 0) {
            return null;
        }
        return getActivities().get(getActivities().size() - 1);
    }

    /**
     * 获取MainActivity的对象
     * @return MainActivity，不存在时为null
     */
    public static Activity getMainActivity() {
        // Matches by simple class name, so any class named MainActivity in any package counts; the
        // first, oldest match wins.
        Activity act = null;
        for (int i = 0; i < getActivities().size(); i++) {
            act = getActivities().get(i);
            if (act.getClass().getSimpleName().equals("MainActivity")) {
                return act;
            }
        }
        return null;
    }

    private void checkCoinDetailActivity() {
        if (mActivities != null && !mActivities.isEmpty()) {
        }
    }

    /**
     * 退出
     *
     * @param exitProcess 是否退出整个进程
     */
    public static void exitApp(boolean exitProcess) {
        if (mActivities != null) {
            for (Activity activity : mActivities) {
                activity.finish();
            }
        }
        // With false the activities are only asked to finish and the process keeps running; with
        // true, System.exit(0) ends the process right after the finish requests.
        if (exitProcess) {
            System.exit(0);
        }
    }

    /**
     * 除了主页面，关闭其他的全部activity
     */
    public static void finishExceptMain() {
        for (Activity activity : mActivities) {
            // Compares the exact class, so subclasses of MainActivity are finished too, unlike the
            // name match in getMainActivity.
            if (activity.getClass() != MainActivity.class) {
                activity.finish();
            }
        }
    }
}
