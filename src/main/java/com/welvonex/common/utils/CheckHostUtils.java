/*
 * Picks the first API host that answers a probe and makes it the global Retrofit domain. check
 * downloads a JSON array of host URLs from BuildCons.CONFIG_JSON. On network failure, a non-200
 * code, a missing body or a body that is not an array, it falls back to backupCheck, which fetches
 * a second list. handCallBack sends one probe per host. Each host whose reply has the success code
 * is pushed into urlSubject, and the first one switches RetrofitUrlManager and HostManager.
 * mClient is shared by the probes and replaced on every check or backup fetch.
 */
package com.welvonex.common.utils;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.manager.HostManager;
import com.xh.lib.utils.GsonUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CheckHostUtils {
    private static OkHttpClient mClient;
    /**
     * A PublishSubject passes on only the items emitted after a subscriber attaches; probe winners
     * are fed in here by testHost.
     */
    private static PublishSubject<String> urlSubject = PublishSubject.create();

    public static void check() {
        mClient = new OkHttpClient.Builder().build();
        Request request = new Request.Builder()
                .url(BuildCons.CONFIG_JSON)
                .build();

        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                backupCheck();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // peekBody reads a copy of the body without consuming it, so handCallBack can
                // still read the real body with string().
                if (response.code() != HttpURLConnection.HTTP_OK || response.body() == null
                        || !GsonUtils.isArray(response.peekBody(Long.MAX_VALUE).string())) {
                    // Closed before falling back so the unused response releases its connection.
                    response.close();
                    backupCheck();
                    return;
                }
                handCallBack(response);
            }
        });

    }

    /**
     * Also reached from backupCheck, whose response was not checked first, so the code, body and
     * array checks are repeated here. A body that is not an array is read and dropped. Read or
     * parse errors are only printed.
     */
    private static void handCallBack(Response response) {
        if(response.code() == HttpURLConnection.HTTP_OK) {
            if(response.body() != null) {
                try {
                    String json = response.body().string();
                    if(GsonUtils.isArray(json)) {
                        List<String> urlList = GsonUtils.changeGsonToList(json, new TypeToken<List<String>>(){}.getType());
                        for(String url : urlList) {
                            testHost(url);
                        }
                        // take(1) keeps only the first host to report success. Example: probes to
                        // A, B and C are in flight and B answers first, so B becomes the domain
                        // and later successes from A or C are ignored by this subscription.
                        urlSubject.compose(SwitchSchedulers.applySchedulers()).take(1)
                                .doOnNext(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        Logger.i("hostcheck:currentHost=" + HostManager.getInstance().getFastestUrl());
                                        Logger.i("hostchecka:fast_url=" + s);
                                        // Switches only when the winner differs from the stored
                                        // host, so an unchanged result leaves the current domain
                                        // alone.
                                        if(!s.equals(HostManager.getInstance().getFastestUrl())) {
                                            RetrofitUrlManager.getInstance().setGlobalDomain(s);
                                            HostManager.getInstance().setFastestUrl(s);
                                        }
                                    }
                                })
                                .doOnError(throwable -> Logger.i("hostcheck:" + "error" + ((Throwable) throwable).getMessage()))
                                .subscribe();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            response.close();
        }
    }

    /**
     * Fetches the second list with a fresh client. If this request fails nothing else happens, and
     * the current host stays in use.
     */
    private static void backupCheck() {
        mClient = new OkHttpClient.Builder().build();
        Request request = new Request.Builder()
                .url("https://backup-host.example/config.json")
                .build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handCallBack(response);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private static void testHost(String url) {
        Request request_device_id = new Request.Builder()
                .url(String.format("%s/api/home/datetime", url))
                .build();
        mClient.newCall(request_device_id).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body() != null) {
                        try {
                            String result = response.body().string();
                            if (GsonUtils.validate(result)) {
                                HttpResponse httpResponse = GsonUtils.changeGsonToBean(result, HttpResponse.class);
                                // A host counts as alive only if the body passes
                                // GsonUtils.validate and its parsed code equals
                                // BaseObserver.CODE_SUCCESS.
                                if (httpResponse.getCode() == BaseObserver.CODE_SUCCESS) {
                                    urlSubject.onNext(url);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    response.close();
                }
            }
        });
    }
}
