/*
 * Keeps one process-wide Retrofit for ApiService, built lazily on first use. Its OkHttpClient
 * retries on connection failure, uses a 20 s connect timeout and 22 s read and write timeouts, and
 * keeps up to 32 idle connections alive for 5 minutes. RetrofitUrlManager wraps the client
 * builder, and responses go through Gson with a null-string adapter factory and a List adapter,
 * plus RxJava2 call adapters. The base URL is whatever fastest host HostManager reports at build
 * time.
 */
package com.welvonex.common.http;

import com.welvonex.common.api.ApiService;
import com.welvonex.common.event.MessageEvent;
import com.google.gson.GsonBuilder;
import com.xh.lib.httplib.ArraySecurityAdapter;
import com.xh.lib.httplib.BaseUrlInterceptor;
import com.xh.lib.httplib.MyHttpLoggingInterceptor;
import com.xh.lib.httplib.NullStringToEmptyAdapterFactory;
import com.xh.lib.manager.HostManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpRetrofit {
    private static Retrofit retrofit;
    private static final String TAG = "HttpRetrofit" + "OKHTTP";

    /**
     * Registration is per instance: the cache reset in onMessage only happens if some instance has
     * been created and registered on the EventBus.
     */
    public HttpRetrofit() {
        EventBus.getDefault().register(this);
    }

    /**
     * Synchronised on the class, the same lock that onMessage takes, so a reset cannot interleave
     * with a half-finished build.
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            MyHttpLoggingInterceptor myHttpLoggingInterceptor = new MyHttpLoggingInterceptor();
            myHttpLoggingInterceptor.setLevel(MyHttpLoggingInterceptor.Level.BODY);
            myHttpLoggingInterceptor.setEnableLog(false);
            // Application interceptors run in the order they are added: the base-URL interceptor
            // first, then the common headers, then the logger, which therefore sees the headers
            // already added.
            OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(22, TimeUnit.SECONDS)
                    .writeTimeout(22, TimeUnit.SECONDS)
                    .addInterceptor(new BaseUrlInterceptor())
                    .addInterceptor(new CommonParamsInterceptor())
                    .connectionPool(new ConnectionPool(32, 5, TimeUnit.MINUTES))
                    .addInterceptor(myHttpLoggingInterceptor)).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(HostManager.getInstance().getFastestUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                            .registerTypeHierarchyAdapter(List.class, new ArraySecurityAdapter())
                            .create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Retrofit.create returns a new proxy on every call, so each caller gets its own ApiService
     * over the shared Retrofit.
     */
    public static ApiService getService() {
        return getRetrofit().create(ApiService.class);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
        // Clearing the cache makes the next getRetrofit call build a new client against the host
        // HostManager reports at that time.
        if (event.getType() == MessageEvent.REFRESH_HOST) {
            synchronized (HttpRetrofit.class) {
                retrofit = null;
            }
        }
    }


}
