/*
 * Declares the member login endpoints and a picture-captcha URL template.
 * URL_GET_PIC_LOGIN_VERI_CODE is a format string whose single %s takes the device id. These paths
 * have no leading slash, so Retrofit resolves them relative to its base URL.
 */
package com.welvonex.login.model.api;

import com.welvonex.login.model.entity.LoginParam;
import com.welvonex.login.model.entity.UserInfo;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {

    String URL_GET_PIC_LOGIN_VERI_CODE =  BuildCons.API_HOST_URL + "api/tool/captcha/?channel=login&imei=%s";

    /**
     * Sends channel and device id as query parameters; the response body is left untyped.
     */
    @GET("api/tool/precaptcha")
    Observable<HttpResponse<Object>> checkVericode(
            @Query("channel") String channel,
            @Query("imei") String udid
    );

    @POST("api/v2/member/login")
    Observable<HttpResponse<UserInfo>> login(
            @Body LoginParam loginParam
    );

}
