package com.welvonex;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.welvonex.common.utils.ActivityHelper;
import com.welvonex.common.utils.CheckHostUtils;
import com.welvonex.common.utils.CrashHandler;
import com.welvonex.mine.model.entity.HostBean;
import com.welvonex.mine.utils.HostConfigCenter;
import com.xh.lib.AppEngine;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.manager.HostManager;

import cn.jpush.android.api.JPushInterface;
import dagger.hilt.android.HiltAndroidApp;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Sets up what every screen relies on before the launcher runs: the application holder, the
 * build's hosts (or the host chosen earlier on the network-switch screen), night mode, the
 * activity tracking and crash handler, and the push and log libraries.
 */
@HiltAndroidApp
public class FxhApp extends Hilt_FxhApp {

    @Override
    public void onCreate() {
        AppEngine.init(this);
        super.onCreate();
        initBuildCons();
        restoreHost();
        initNightMode();
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return BuildConfig.DEBUG;
            }
        });
        CrashHandler.newInstance(this);
        ActivityHelper.registerActivityLifecycle();
        ActivityHelper.initGlobleCapture();
        JPushInterface.init(this);
        // The host list comes from the config address, which only the encrypted build config names.
        if (!TextUtils.isEmpty(BuildCons.CONFIG_JSON)) {
            CheckHostUtils.check();
        }
    }

    private static void initBuildCons() {
        BuildCons.APPLICATION_ID = BuildConfig.APPLICATION_ID;
        BuildCons.FLAVOR = BuildConfig.FLAVOR;
        BuildCons.BUILD_TYPE = BuildConfig.BUILD_TYPE;
        BuildCons.VERSION_CODE = BuildConfig.VERSION_CODE;
        BuildCons.VERSION_NAME = BuildConfig.VERSION_NAME;
        BuildCons.API_HOST_URL = BuildConfig.API_HOST_URL;
        BuildCons.BQI_H5_URL = BuildConfig.BQI_H5_URL;
        BuildCons.WEBSITE_URL = BuildConfig.WEBSITE_URL;
        BuildCons.WEB_SOCKET_URL = BuildConfig.WEB_SOCKET_URL;
    }

    /**
     * A host chosen on the network-switch screen is kept by HostConfigCenter and wins over the
     * build's defaults.
     */
    private static void restoreHost() {
        HostBean hostBean = HostConfigCenter.getHostBean();
        if (!TextUtils.isEmpty(hostBean.getApi())) {
            BuildCons.API_HOST_URL = hostBean.getApi();
            BuildCons.WEB_SOCKET_URL = hostBean.getWeb_socket();
            BuildCons.BQI_H5_URL = hostBean.getH5();
            BuildCons.WEBSITE_URL = hostBean.getWeb_site();
        }
        RetrofitUrlManager.getInstance().setGlobalDomain(BuildCons.API_HOST_URL);
        HostManager.getInstance().setFastestUrl(BuildCons.API_HOST_URL);
    }

    public static void initNightMode() {
        AppCompatDelegate.setDefaultNightMode(PreferencesManager.getBoolean("night_mode")
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Applies day (1) or night (2) to the activity's resources and rebuilds it.
     */
    public static void updateConfig(Activity activity, int mode) {
        Resources resources = activity.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        int night = mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        activity.recreate();
    }
}
