/*
 * Declares the Retrofit endpoints of the mine module, each returning an RxJava Observable of the
 * server's HttpResponse wrapper. Paths are relative, so they resolve against the base URL of the
 * Retrofit instance that creates the interface. GET endpoints take their arguments as query
 * parameters, with page and per_page paging the message list. POST endpoints send one body object,
 * and the avatar upload sends a single multipart part. The home-position get and set endpoints and
 * the message list all take an imei query parameter.
 */
package com.welvonex.mine.model.api;

import com.welvonex.common.entity.Paging;
import com.welvonex.login.model.entity.UserInfo;
import com.welvonex.mine.model.entity.AboutInfo;
import com.welvonex.mine.model.entity.AdviceInfo;
import com.welvonex.mine.model.entity.Defaultsummary;
import com.welvonex.mine.model.entity.FeedBackBean;
import com.welvonex.mine.model.entity.FeedBackTypeBean;
import com.welvonex.mine.model.entity.MessageBean;
import com.welvonex.mine.model.entity.MessageConfigParams;
import com.welvonex.mine.model.entity.RefreshToken;
import com.welvonex.mine.model.entity.TokenParams;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Description: 我的模块网络请求相关
 */
public interface MineApi {
    /**
     * Takes no arguments and returns one Defaultsummary inside the response wrapper.
     */
    @GET("api/v2/asset/defaultsummary")
    Observable<HttpResponse<Defaultsummary>> defaultsummary();

    /*
    关于我们
     */
    @GET("api/v2/config/about")
    Observable<HttpResponse<AboutInfo>> aboutus(@Query("appid") int appid);

    /**
     * Sends the map as the request body, so its keys become the field names the server receives.
     */
    @POST("api/v2/member/changeinfo")
    Observable<HttpResponse<String>> changeInfo(@Body HashMap<String, String> map);

    /**
     * 头像上传
     */
    @Multipart
    @POST("api/v2/member/upload")
    Observable<HttpResponse<String>> uploadImg(@Part MultipartBody.Part filePart);

    /**
     * 获取FAO Actionbar位置
     */
    @GET("api/v3/config/gethome")
    Observable<HttpResponse<String>> requestMainPosition(@Query("imei") String imei);

    /**
     * 设置FAO Actionbar位置
     */
    @GET("api/v3/config/sethome")
    Observable<HttpResponse<Boolean>> setMainPosition(@Query("imei") String imei, @Query("appmenucode")String menuCode);

    /**
     * 用户信息
     */
    @GET("api/v2/member/userinfo")
    Observable<HttpResponse<UserInfo>> requestUserInfo();

    /**
     * 意见反馈
     */
    @POST("api/v2/member/feedback")
    Observable<HttpResponse> sendAdvice(@Body AdviceInfo info);

    /**
     * 常见问题
     */
    @GET("api/v2/member/faqs")
    Observable<HttpResponse<List<FeedBackBean>>> requestQuestion();

    /**
     * 获取反馈类型
     */
    @GET("api/v2/Config/feedbacktype")
    Observable<HttpResponse<List<FeedBackTypeBean>>> reuqestFeedbackType();

    /**
     * 消息中心数据列表
     */
    @GET("api/v2/message/list")
    Observable<HttpResponse<Paging<MessageBean>>> requestMessageList(@Query("imei") String type, @Query("page") int page,
                                                                     @Query("per_page") int perPage);

    /**
     * 获取更新token
     */
    @POST("api/v2/member/refresh_token")
    Observable<HttpResponse<RefreshToken>> requestRefreshToken(@Body TokenParams params);

    /**
     * 设置消息配置
     */
    @POST("api/v2/message/config")
    Observable<HttpResponse<Object>> reuqestMessageConfig(@Body MessageConfigParams params);
}
