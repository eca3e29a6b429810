package com.welvonex.depth.model;

import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.depth.model.api.DepthNewsApi;

public class DepthNewsModel {

    /**
     * Each call asks Retrofit for a new DepthNewsApi proxy. Nothing is cached here.
     */
    public static DepthNewsApi getApi() {
        return HttpRetrofit.getRetrofit().create(DepthNewsApi.class);
    }
}
