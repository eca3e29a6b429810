package com.welvonex.login.register.model.api;

import com.welvonex.login.model.entity.SmsToken;
import com.welvonex.login.model.entity.UserInfo;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录注册api
 *
 */
public interface RegApi {
    /**
     * 注册
     *
     * @param areacode 手机国家码
     * @param mobile 手机号码
     * @param token
     * @param password 密码
     * @param invitecode 邀请码
     * @return Observable<HttpResponse<UserInfo>>
     */
    @FormUrlEncoded
    @POST("api/v2/member/reg")
    Observable<HttpResponse<UserInfo>> reg(@Field("areacode") String areacode, @Field("mobile") String mobile, @Field("token") String token,
                                           @Field("password") String password, @Field("invitecode") String invitecode);

    /**
     * 获取短信验证码(采取滑块验证)
     *
     * @param Mobile    手机号码
     * @param AreaCode  手机号码国家码
     * @param Type      验证码类型
     * @param AppId
     * @param hcaptcha
     * @param hcaptcha_token
     * @return Observable<HttpResponse<Object>>
     */
    @FormUrlEncoded
    @POST("api/v2/common/sms")
    Observable<HttpResponse<Object>> sms(@Field("Mobile") String Mobile, @Field("AreaCode") String AreaCode, @Field("Type") int Type,
                                         @Field("hcaptcha") int hcaptcha, @Field("hcaptcha_token") String hcaptcha_token, @Field("AppId") int AppId);


    /**
     * 短信验证
     */
    @FormUrlEncoded
    @POST("api/v2/common/sms_verify")
    Observable<HttpResponse<SmsToken>> sms_verify(@Field("mobile") String mobile, @Field("sms_code") String sms_code,
                                                  @Field("type") int type, @Field("areacode") String areacode);

    /**
     * 设置密码
     *
     * @param confirm_password 确认密码
     * @param password         密码
     * @param token
     * @return Observable<HttpResponse<Object>>
     */
    @FormUrlEncoded
    @POST("api/v2/member/setpassword")
    Observable<HttpResponse<Object>> setpassword(@Field("confirm_password") String confirm_password, @Field("password") String password, @Field("token") String token);

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("/api/v2/member/DeleteAccount")
    Observable<HttpResponse<Object>> deleteAccount(@Field("mobile") String mobile, @Field("areacode") String areacode, @Field("type") int type,
                                                   @Field("clienttype") int clienttype, @Field("smscode") String smscode,
                                                   @Field("reason") String reason, @Field("udid") String udid, @Field("ver") String ver);

    /**
     * 退出登录
     */
    @GET("api/v2/member/logout")
    Observable<HttpResponse<Object>> logout(@Query("mid") String mid, @Query("sign") String sign, @Query("udid") String udid, @Query("ver") String ver, @Query("clienttype") int clienttype);

}
