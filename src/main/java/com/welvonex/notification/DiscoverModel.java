/*
 * Lazily creates and caches two DiscoverApi proxies, one from each Retrofit client, and reuses
 * each after its first call.
 */
package com.welvonex.notification;

import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.common.http.NewHttpRetrofit;
import com.welvonex.discover.model.api.DiscoverApi;

public class DiscoverModel {
    private static DiscoverApi api;
    private static DiscoverApi newApi;

    public static DiscoverApi getApi() {
        if (api == null) {
            api = HttpRetrofit.getRetrofit().create(DiscoverApi.class);
        }
        return api;
    }

    public static DiscoverApi getNewApi() {
        if (newApi == null) {
            // Cached apart from api, so the proxies from the two clients are never mixed up.
            newApi = NewHttpRetrofit.getRetrofit().create(DiscoverApi.class);
        }
        return newApi;
    }

}
