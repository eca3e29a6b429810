/*
 * Retrofit endpoint declarations for shared app calls: a string-list fetch from an absolute URL,
 * focus (favourite) coins and exchanges, ads, unread counts, exchange rates, app info and push
 * registration. Relative paths resolve against the Retrofit base URL. Most calls return RxJava
 * Observables wrapping HttpResponse.
 */
package com.welvonex.common.api;

import androidx.lifecycle.LiveData;

import com.welvonex.common.entity.FollowParam;
import com.welvonex.lunch.model.entity.AdsParams;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.mine.model.entity.AppAboutInfo;
import com.welvonex.mine.model.entity.UnReadBean;
import com.welvonex.rank.model.entity.MarketData;
import com.xh.lib.entity.RateBean;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Two rate methods share one path. requestRateList returns an Observable, while requestRateList2
 * returns a LiveData, which Retrofit can only produce when a LiveData call adapter is registered
 * on its instance.
 */
public interface ApiService {

    @GET
    Observable<List<String>> requestHostURL(@Url String url);


    /**
     *
     * @param groupid       分组id
     * @param sort          排序字段
     * @param order         顺序：asc, desc
     * @param ticker_type   ticker类型
     * @param page          页码
     * @param per_page      每页数量
     */
    @GET("api/v5/coin/focus")
    Observable<HttpResponse<MarketData>> requestCoinFocus(@Query("groupid") String groupid,  @Query("sort") String sort, @Query("orderby") String order, @Query("ticker_type") int ticker_type, @Query("page") int page, @Query("per_page") int per_page,  @Query("isedit") int empty);

    /**
     * Overload of the call above without ticker_type, so that query parameter is left out. Both
     * overloads send their last argument as isedit.
     */
    @GET("api/v5/coin/focus")
    Observable<HttpResponse<MarketData>> requestCoinFocus(@Query("groupid") String groupid,  @Query("sort") String sort, @Query("orderby") String order,  @Query("page") int page, @Query("per_page") int per_page,  @Query("isedit") int empty);

    //自选代币接口 批量请求
    @POST("api/v3/coin/focus_ticker")
    Observable<HttpResponse<MarketData>> requstCoinMarketDetails(@Query("sort") String sort, @Query("orderby") String order, @Body List<CoinMarketListItem> exchangeGroupMap);

    /**
     * 收藏（自选）接口
     */
    @POST("api/v2/coin/edit_focus")
    Observable<HttpResponse<Object>> requestEditFocus(@Body FollowParam param);

    /**
     * 收藏（自选）接口
     */
    @POST("api/v2/exchange/edit_focus")
    Observable<HttpResponse<Object>> requestExchangeFocus(@Body FollowParam param);

    /**
     * 广告
     */
    @GET("api/v2/config/ad")
    Observable<HttpResponse<AppAdsEnity>> requestAds(@Query("channelcode") String channelcode, @Query("appid") int appid);

    /**
     * 广告点击
     */
    @POST("api/v2/log/userlog")
    Observable<HttpResponse<Object>> postAdClick(@Body AdsParams params);

    /**
     * 获取未读消息数
     */
    @GET("api/v5/message/unread/number")
    Observable<HttpResponse<UnReadBean>> requestUnRead(@Query("imei") String imei);

    /**
     * 汇率
     */
    @GET("api/v2/coin/rate")
    Observable<HttpResponse<List<RateBean>>> requestRateList();

    /**
     * 汇率
     */
    @GET("api/v2/coin/rate")
    LiveData<HttpResponse<List<RateBean>>> requestRateList2();

    /**
     * app简介
     */
    @GET("api/v2/config/appabout")
    Observable<HttpResponse<AppAboutInfo>> requestAppAbout(@Query("appid") int appid);

    /**
     * 设置推送id
     */
    @GET("api/v5/push/setpushregid")
    Observable<HttpResponse<Boolean>> setPushId(@Query("registrationid") String regid);
}
