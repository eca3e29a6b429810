package com.welvonex.mine.utils;

import android.content.Context;
import android.text.TextUtils;

import com.welvonex.mine.model.entity.TestIpBean;
import com.xh.lib.manager.HostManager;
import com.xh.lib.utils.GsonUtils;
import com.xh.lib.utils.Utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The device's address as the API host sees it, read from the host's api/config/ip answer
 * (client_ip). Blocking: call it off the main thread.
 */
public class IPUtil {
    /** Attempts made before giving up with an empty address. */
    private static final int MAX_TRY = 2;

    /**
     * @param index the attempt number, 0 for the first call; a failed attempt tries again with
     *              index + 1 until MAX_TRY attempts are made
     * @return the client address, or "" when there is no network or no host answered
     */
    public static String getOutNetIP(Context context, int index) {
        if (index >= MAX_TRY || !Utils.isNetWorkAvailable()) {
            return "";
        }
        String host = HostManager.getInstance().getFastestUrl();
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(host + "api/config/ip").build();
        try (Response response = client.newCall(request).execute()) {
            if (response.code() == 200 && response.body() != null) {
                String body = response.body().string();
                if (GsonUtils.validate(body)) {
                    TestIpBean bean = GsonUtils.changeGsonToBean(body, TestIpBean.class);
                    if (bean != null && bean.getCode() == 200 && bean.getData() != null
                            && !TextUtils.isEmpty(bean.getData().getClient_ip())) {
                        return bean.getData().getClient_ip();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getOutNetIP(context, index + 1);
    }
}
