/*
 * Creates the DEX Retrofit API on the first getApi call and hands back that same instance on later
 * calls.
 */
package com.welvonex.dex.model;

import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.dex.model.api.DexApi;

public class DexModel {

    private static DexApi api;

    public static DexApi getApi() {
        if (api == null) {
            api = HttpRetrofit.getRetrofit().create(DexApi.class);
        }
        return api;
    }
}
