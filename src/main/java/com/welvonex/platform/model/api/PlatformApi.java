/*
 * Declares the Retrofit GET endpoints behind the exchange screens: the exchange ranking, the
 * user's followed exchanges, one exchange's details, its spot pairs, news and related articles,
 * futures and option markets, and its data analysis. Every call wraps its body in HttpResponse,
 * and most list calls take page and per_page, many with sort and orderby as well. Primitive
 * parameters (int, boolean) can never be null, so they are always sent; only the String ones can
 * drop out. @Path values such as type and exchangeCode are filled into the endpoint template, and
 * Retrofit rejects a null path value.
 */
package com.welvonex.platform.model.api;

import com.welvonex.common.entity.Paging;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.platform.model.entity.MarketFuturesBean;
import com.welvonex.platform.model.entity.NewRelated;
import com.welvonex.platform.model.entity.PlatfromItem;
import com.welvonex.platform.model.entity.RecordAnalyseBean;
import com.welvonex.platform.model.entity.UserFocus;
import com.welvonex.platform.platFormDetail.model.entity.ExchangeNews;
import com.welvonex.platform.platFormDetail.model.entity.OptionMarketEntity;
import com.welvonex.platform.platFormDetail.model.entity.PlatformDetails;
import com.xh.lib.constant.Api;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The exchange calls of the older (RxJava) screens. Each call returns a cold Observable: nothing
 * is sent until it is subscribed. A null query value is left out of the request.
 */
public interface PlatformApi {

    /**
     * 交易所排行
     */
    @GET("api/v2/exchange/rank")
    Observable<HttpResponse<PlatfromItem>> totalRank(@Query("type") String type,
                                                     @Query("sort") String sort,
                                                     @Query("orderby") String orderby,
                                                     @Query("page") int page,
                                                     @Query("per_page") String per_page);

    /**
     * 关注的交易所. The list's sort field goes as sort, its direction as orderby.
     */
    @GET("api/v2/exchange/focus")
    Observable<HttpResponse<UserFocus>> userfocus(@Query("page") int page,
                                                  @Query("per_page") int per_page,
                                                  @Query("sort") String symbol,
                                                  @Query("orderby") String type);

    /**
     * Fetches one exchange's details by its code. PlatformService.requestPlatformDetails uses the
     * same endpoint constant, but it returns a Result through a suspend call instead of an
     * Observable.
     */
    @GET(Api.PLATFORM_DETAILS)
    Observable<HttpResponse<PlatformDetails>> exchangeinfo(@Query("code") String code);

    /**
     * 交易所现货交易对 (type 0)
     */
    @GET(Api.EXCHANGE_PAIR_LIST)
    Observable<HttpResponse<Paging<CoinMarketListItem>>> global(@Path("type") int type,
                                                                @Path("exchangeCode") String exchangeCode,
                                                                @Query("sort") String sort,
                                                                @Query("orderby") String orderby,
                                                                @Query("page") int page,
                                                                @Query("per_page") int per_page);

    /**
     * One page of an exchange's news. isofficial is always sent, as true or false, because a
     * primitive boolean has no null that could leave it out. A null code leaves the code key out
     * of the query.
     */
    @GET(Api.EXCHANGE_NEWS)
    Observable<HttpResponse<Paging<ExchangeNews>>> requestExchangeNews(@Query("page") int page,
                                                                       @Query("per_page") int per_page,
                                                                       @Query("isofficial") boolean isofficial,
                                                                       @Query("code") String code);

    /**
     * Paged related articles for code. source is an int, so it is sent on every call, 0 included.
     */
    @GET(Api.NEWS_RELATED)
    Observable<HttpResponse<Paging<NewRelated>>> requestNewsRelate(@Query("code") String code,
                                                                   @Query("page") int page,
                                                                   @Query("per_page") int per_page,
                                                                   @Query("source") int source);

    /**
     * Unlike the other list calls, the body is a MarketFuturesBean rather than a Paging, and it
     * carries both the page of markets and the pairs used as filters. The five int parameters are
     * always sent. A null code, sort, orderby or market leaves that key out of the query.
     */
    @GET(Api.MARKET_FUTURES)
    Observable<HttpResponse<MarketFuturesBean>> requestMarketFutures(@Query("code") String code,
                                                                     @Query("sort") String sort,
                                                                     @Query("orderby") String orderby,
                                                                     @Query("type") int type,
                                                                     @Query("page") int page,
                                                                     @Query("per_page") int per_page,
                                                                     @Query("tickertype") int tickertype,
                                                                     @Query("market") String market,
                                                                     @Query("source") int source);

    /**
     * Option market rows for code, ordered by sort and orderby. type is always sent.
     */
    @GET(Api.OPTION_MARKET)
    Observable<HttpResponse<Paging<OptionMarketEntity>>> requestOptionMarket(@Query("code") String code,
                                                                             @Query("sort") String sort,
                                                                             @Query("orderby") String orderby,
                                                                             @Query("page") int page,
                                                                             @Query("per_page") int per_page,
                                                                             @Query("type") int type);

    /**
     * Takes the same parameters and returns the same paged OptionMarketEntity rows as
     * requestOptionMarket. Only the endpoint constant differs, so the caller picks the list by
     * which method it calls.
     */
    @GET(Api.COIN_OPTION_MARKET)
    Observable<HttpResponse<Paging<OptionMarketEntity>>> requestCoinOptionMarket(@Query("code") String code,
                                                                                 @Query("sort") String sort,
                                                                                 @Query("orderby") String orderby,
                                                                                 @Query("page") int page,
                                                                                 @Query("per_page") int per_page,
                                                                                 @Query("type") int type);

    /**
     * 交易所数据分析
     */
    @GET(Api.EXCHANGE_DATA_ANALYSE)
    Observable<HttpResponse<RecordAnalyseBean>> requestDataAnalyse(@Query("code") String code);
}
