/*
 * Declares the Retrofit endpoints for the v2 account service, each returning an RxJava Observable
 * that wraps an HttpResponse. Most take an untyped body object. RequestParamV2Creator builds the
 * matching shape, keyed by these same path strings. The paths here and its switch cases must stay
 * identical, including the ?web=0 query on the two auth paths. The leading slash makes each path
 * resolve from the host root, not from the base URL's path.
 */
package com.welvonex.login.model.api;

import com.welvonex.login.model.entity.UserInfo;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AccountApi {

    // 查询是否有登录认证
    @GET("/api/v2/account/info")
    Observable<HttpResponse<Map<String, Object>>> accountInfo();

    // 登录态交换
    @POST("/api/v2/account/auth?web=0")
    Observable<HttpResponse<Map<String, Object>>> auth(
            @Body Object params
    );

    // 更新登录态
    @POST("/api/v2/account/update_auth?web=0")
    Observable<HttpResponse<Object>> updateAuth(
            @Body Object params
    );

    // 注册
    @POST("/api/v2/account/reg")
    Observable<HttpResponse<Object>> registerAccount(
            @Body Object params
    );

    // 验证码
    @POST("/api/v2/account/request_code")
    Observable<HttpResponse<Object>> requestCode(
            @Body Object params
    );


    /**
     * reset_pwd shares its body shape (email, scene, code, code token, password) with reg and
     * update_email in RequestParamV2Creator.
     */
    @POST("/api/v2/account/reset_pwd")
    Observable<HttpResponse<Object>> resetPassword(
            @Body Object params
    );

    /**
     * Unlike the other POSTs here, the response payload is deserialized into UserInfo rather than
     * left as Object or a map.
     */
    @POST("/api/v2/account/login")
    Observable<HttpResponse<UserInfo>> login(
            @Body Object params
    );

    /**
     * The delete body carries a reason alongside the email, scene, code and code token.
     */
    @POST("/api/v2/account/delete")
    Observable<HttpResponse<Object>> delete(
            @Body Object params
    );

    /**
     * Uses the same body as reg, so changing RegisterParams changes this request too.
     */
    @POST("/api/v2/account/update_email")
    Observable<HttpResponse<Object>> updateEmail(
            @Body Object params
    );

    /**
     * The body holds only the old and new password, with no code or token.
     */
    @POST("/api/v2/account/update_password")
    Observable<HttpResponse<Object>> updatePasswd(
            @Body Object params
    );

    /**
     * The body carries email, scene, code token and code, as built by VerifyCodeParams.
     */
    @POST("/api/v2/account/verify_code")
    Observable<HttpResponse<Object>> verifyCode(
            @Body Object params
    );

    // 校验密码
    @POST("/api/v2/account/verify_password")
    Observable<HttpResponse<Object>> verifyPassword(
            @Body Object params
    );

    // 修改邮箱验证码
    @POST("/api/v2/account/update_email_code")
    Observable<HttpResponse<String>> updateEmailCode(
            @Body Object params
    );

}
