/*
 * Builds Retrofit service proxies for the two login APIs from the shared HttpRetrofit instance,
 * creating a new proxy on every call instead of caching one.
 */
package com.welvonex.login.model;

import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.login.model.api.AccountApi;
import com.welvonex.login.model.api.LoginApi;

public class LoginModel {


    public static LoginApi getApi() {
        return HttpRetrofit.getRetrofit().create(LoginApi.class);
    }

    public static AccountApi getAccountApi() {
        return HttpRetrofit.getRetrofit().create(AccountApi.class);
    }
}
