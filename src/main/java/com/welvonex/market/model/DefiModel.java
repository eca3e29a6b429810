/*
 * Each getApi call builds a new Retrofit proxy for DefiApi and also overwrites the static field
 * with it.
 */
package com.welvonex.market.model;

import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.market.model.api.DefiApi;

public class DefiModel {
    private static DefiApi api;

    public static DefiApi getApi() {
        api = HttpRetrofit.getRetrofit().create(DefiApi.class);
        return api;
    }
}
