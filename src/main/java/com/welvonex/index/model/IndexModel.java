/*
 * Builds an IndexApi proxy from the shared Retrofit on each getApi call and stores it statically.
 */
package com.welvonex.index.model;

import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.index.model.api.IndexApi;

public class IndexModel {
    private static IndexApi api;
    public static IndexApi getApi(){
        api= HttpRetrofit.getRetrofit().create(IndexApi.class);
        return api;
    }
}
