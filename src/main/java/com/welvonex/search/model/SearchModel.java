/*
 * Builds a SearchApi from the shared Retrofit instance on every getApi call and overwrites the
 * static field with the newest one.
 */
package com.welvonex.search.model;

import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.search.model.api.SearchApi;

public class SearchModel {
    private static SearchApi api;
    public static SearchApi getApi() {
       return api=HttpRetrofit.getRetrofit().create(SearchApi.class);
    }
}
