/*
 * Declares the Retrofit GET endpoints for message pushes, reports, news and notices, each
 * returning an RxJava Observable of HttpResponse. Paged endpoints take page and per_page query
 * values and wrap their items in Paging, while the others return a single entity or a Boolean. No
 * request is sent until the returned Observable is subscribed, and MessageModel.getApi supplies
 * the implementation.
 */
package com.welvonex.message.model.api;

import com.welvonex.common.entity.Paging;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.message.model.entity.ArticleBean;
import com.welvonex.message.model.entity.ExchangePostBean;
import com.welvonex.message.model.entity.MarketMonitorEntity;
import com.welvonex.message.model.entity.MessageBean;
import com.welvonex.message.model.entity.MorningReportBean;
import com.welvonex.message.model.entity.OfficialNewsData;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Several endpoints share result types: the morning report and data rank both yield
 * MorningReportBean, industry trends and quote changes both yield MarketMonitorEntity, and
 * exchange and coin notices both yield paged ExchangePostBean.
 */
public interface MessageApi {

    /**
     * 消息推送
     */
    @GET("api/v4/message/pushmessage")
    Observable<HttpResponse<Paging<MessageBean>>> requestPushMessage(@Query("page") int page, @Query("per_page") int per_page, @Query("msgtype") int msgtype, @Query("webp") int webp);

    /**
     * Takes no query values, and the reply carries a Boolean inside HttpResponse.
     */
    @GET("api/v5/message/setread")
    Observable<HttpResponse<Boolean>> setRead();

    /**
     * Sends the subscribe code and push id as query values and receives a Boolean in the response.
     */
    @GET("api/v5/push/callback")
    Observable<HttpResponse<Boolean>> pushCallBack(@Query("subscribecode") String subscribecode, @Query("pushid") int pushid);

    /**
     * 晨报数据对外接口
     */
    @GET("api/v5/message/morningpaper")
    Observable<HttpResponse<MorningReportBean>> requestMorningReport();

    /**
     * 原文发布推送
     */
    @GET("api/v5/message/originalarticle")
    Observable<HttpResponse<Paging<DepthNewListBean.NewsItem>>> requestOriginNews(@Query("page") int page, @Query("per_page") int pageSize);


    /**
     * 推送资讯新闻
     */
    @GET("api/v2/news/coindynamic")
    Observable<HttpResponse<Paging<ArticleBean>>> requestNewsList(@Query("page") int page, @Query("per_page") int pageSize);

    /**
     * 交易所公告
     */
    @GET("api/v2/news/exchangenotice")
    Observable<HttpResponse<Paging<ExchangePostBean>>> requestExchangePost(@Query("page") int page, @Query("per_page") int pageSize, @Query("type") int type, @Query("theme_type") int theme_type, @Query("user_type") int user_type);

    /**
     * 币价快讯
     */
    @GET("api/v2/news/coinweekly")
    Observable<HttpResponse<Paging<ExchangePostBean>>> requestCoinPost(@Query("page") int page, @Query("per_page") int pageSize, @Query("type") int type, @Query("theme_type") int theme_type);

    /**
     * 数字货币大公告
     */
    @GET("api/v2/news/officialnotice")
    Observable<HttpResponse<Paging<OfficialNewsData>>> requestOfficialNews(@Query("page") int page, @Query("per_page") int pageSize);

    /**
     * 大数据排行
     */
    @GET("api/v5/message/datarank")
    Observable<HttpResponse<MorningReportBean>> requestDataRank();

    /**
     * 行业趋势推送
     */
    @GET("api/v5/message/industrytrends")
    Observable<HttpResponse<MarketMonitorEntity>> requestBusinessSummary();


    /**
     * 币种币价变化推送
     */
    @GET("api/v5/message/quoteschange")
    Observable<HttpResponse<MarketMonitorEntity>> requestMessageQuote();

}
