/*
 * Lazily builds a second, separate Retrofit for ApiService. It uses the same timeouts, the same
 * three interceptors in the same order, the same Gson adapters and the same fastest-host base URL
 * as HttpRetrofit. It differs in using OkHttp's default connection pool and
 * LiveDataCallAdapterFactory as its call adapter. It keeps its own static cache, which nothing in
 * this class clears, so the base URL stays as chosen at first build.
 */
package com.welvonex.common.http;

import com.welvonex.common.api.ApiService;
import com.google.gson.GsonBuilder;
import com.xh.lib.httplib.ArraySecurityAdapter;
import com.xh.lib.httplib.BaseUrlInterceptor;
import com.xh.lib.httplib.MyHttpLoggingInterceptor;
import com.xh.lib.httplib.NullStringToEmptyAdapterFactory;
import com.xh.lib.manager.HostManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NewHttpRetrofit {
    private static Retrofit retrofit;
    private static final String TAG = "HttpRetrofit" + "OKHTTP";

    /**
     * The first call builds the instance and stores it in the static field; every later call
     * returns that stored instance.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            MyHttpLoggingInterceptor myHttpLoggingInterceptor = new MyHttpLoggingInterceptor();
            myHttpLoggingInterceptor.setLevel(MyHttpLoggingInterceptor.Level.BODY);
            myHttpLoggingInterceptor.setEnableLog(false);
            OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(22, TimeUnit.SECONDS)
                    .writeTimeout(22, TimeUnit.SECONDS)
                    .addInterceptor(new BaseUrlInterceptor())
                    .addInterceptor(new CommonParamsInterceptor())
                    .addInterceptor(myHttpLoggingInterceptor)).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(HostManager.getInstance().getFastestUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                            .registerTypeHierarchyAdapter(List.class, new ArraySecurityAdapter())
                            .create()))
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    .build();
        }
        return retrofit;
    }

    /**
     * Creates a new ApiService proxy on each call, all over the one cached Retrofit.
     */
    public static ApiService getService() {
        return getRetrofit().create(ApiService.class);
    }
}
