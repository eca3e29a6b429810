package com.xh.lib.manager;

import android.text.TextUtils;

import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.constant.HostConstant;

/**
 * The base URL the HTTP clients use. A host set with setFastestUrl (the host check, the network
 * switch screen) is stored and used again after a restart; before any is stored, the build's API
 * host (BuildCons.API_HOST_URL) and then the first configured host (HostConstant.HOST) apply.
 * The returned URL always ends with "/".
 */
public class HostManager {

    private static final String KEY_FASTEST_URL = "fastest_host_url";

    private static final HostManager INSTANCE = new HostManager();

    private String fastestUrl;

    private HostManager() {
    }

    public static HostManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getFastestUrl() {
        if (TextUtils.isEmpty(fastestUrl)) {
            String stored = PreferencesManager.getString(KEY_FASTEST_URL, "");
            if (!TextUtils.isEmpty(stored)) {
                fastestUrl = stored;
            } else if (!TextUtils.isEmpty(BuildCons.API_HOST_URL)) {
                return withSlash(BuildCons.API_HOST_URL);
            } else if (!HostConstant.HOST.isEmpty()) {
                return withSlash(HostConstant.HOST.get(0));
            } else {
                return "";
            }
        }
        return withSlash(fastestUrl);
    }

    public synchronized void setFastestUrl(String url) {
        fastestUrl = url;
        PreferencesManager.putString(KEY_FASTEST_URL, url == null ? "" : url);
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
