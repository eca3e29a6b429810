/*
 * Exposes the registration HTTP API that Retrofit builds from RegApi; each getApi call creates a
 * new proxy and stores it in the static field.
 */
package com.welvonex.login.register.model;

import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.login.register.model.api.RegApi;

public class RegisterModel {

    private static RegApi api = HttpRetrofit.getRetrofit().create(RegApi.class);

    public static RegApi getApi() {
        api = HttpRetrofit.getRetrofit().create(RegApi.class);
        return api;
    }
}
