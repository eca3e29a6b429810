/*
 * Each getApi call builds a new Retrofit proxy for MarketApi and also overwrites the static field
 * with it.
 */
package com.welvonex.market.model;

import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.market.model.api.MarketApi;

public class MarketModel {
    private static MarketApi api;

    public static MarketApi getApi() {
        api = HttpRetrofit.getRetrofit().create(MarketApi.class);
        return api;
    }
}
