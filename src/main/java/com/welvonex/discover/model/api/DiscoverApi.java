/*
 * Declares the discover features' HTTP endpoints as a Retrofit interface. Each method maps to one
 * request whose path is relative to the client's base URL, with @Query, @Path and @Body arguments
 * filling in the query string, URL segments and request body. Every method except the two push
 * ticker searches returns an RxJava Observable of HttpResponse, which wraps a Paging page, a List
 * or a single entity. The interface holds no state; callers get an implementation from a Retrofit
 * instance and subscribe to run each request.
 */
package com.welvonex.discover.model.api;

import androidx.lifecycle.LiveData;

import com.welvonex.common.entity.Paging;
import com.welvonex.discover.model.entity.AddMarketChangeParams;
import com.welvonex.discover.model.entity.AdsToolsBean;
import com.welvonex.discover.model.entity.BTCAnalyseBean;
import com.welvonex.discover.model.entity.BTCHoldBean;
import com.welvonex.discover.model.entity.BTCVolumeEntity;
import com.welvonex.discover.model.entity.BTCVolumeRatioBean;
import com.welvonex.discover.model.entity.BTContinueBean;
import com.welvonex.discover.model.entity.BTContractEntity;
import com.welvonex.discover.model.entity.BigDealTransferBean;
import com.welvonex.discover.model.entity.CoinComapareParams;
import com.welvonex.discover.model.entity.CoinCompareBean;
import com.welvonex.discover.model.entity.CoinRateCompareParams;
import com.welvonex.discover.model.entity.CompareCoinChartData;
import com.welvonex.discover.model.entity.ContactLongShortEntity;
import com.welvonex.discover.model.entity.DiscoverCoin;
import com.welvonex.discover.model.entity.DiscoverFollowParams;
import com.welvonex.discover.model.entity.DiscoverTransactionBean;
import com.welvonex.discover.model.entity.ExchangeTransferBean;
import com.welvonex.discover.model.entity.FastRiseFallBean;
import com.welvonex.discover.model.entity.Fund24HNetFlow;
import com.welvonex.discover.model.entity.HoldExchangeBean;
import com.welvonex.discover.model.entity.LiquidationEntity;
import com.welvonex.discover.model.entity.LongShortEntity;
import com.welvonex.discover.model.entity.MarketChangeBean;
import com.welvonex.discover.model.entity.MoniterInfo;
import com.welvonex.discover.model.entity.MonitorSubscribeParam;
import com.welvonex.discover.model.entity.NewPushSetting;
import com.welvonex.discover.model.entity.PriceRemindParam;
import com.welvonex.discover.model.entity.PriceReminderBean;
import com.welvonex.discover.model.entity.StatisticsIndexBean;
import com.welvonex.discover.model.entity.Tools;
import com.welvonex.discover.model.entity.TransferDetails;
import com.welvonex.discover.model.entity.UpdatePushParams;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.rank.model.entity.ContinueRiseFall;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * With the RxJava call adapter each Observable is cold: it sends its request only when subscribed
 * and sends it again on every new subscription, so subscribing twice makes two calls.
 */
public interface DiscoverApi {

    @GET("api/v3/discover/ads_tools")
    Observable<HttpResponse<List<AdsToolsBean>>> requestAdsTools(@Query("appid") int appId);

    /**
     * Returns a single LiquidationEntity rather than a page; a null code leaves the code parameter
     * out of the URL.
     */
    @GET("api/v3/discover/liquidation")
    Observable<HttpResponse<LiquidationEntity>> requestDiscoverLiquidation(@Query("code") String code);

    /**
     * Both pair1 and timetype are Strings, so either one is omitted from the query when null.
     */
    @GET("api/v3/discover/long_short")
    Observable<HttpResponse<ContactLongShortEntity>> requestDiscoverLongShort(@Query("pair1") String pair1, @Query("timetype") String timetype);

    /**
     * Query parameters are appended in declaration order, so page 2, per_page 20, type 1 and webp
     * 0 request continuous_rises_falls?page=2&per_page=20&type=1&webp=0.
     */
    @GET("api/v3/discover/continuous_rises_falls")
    Observable<HttpResponse<Paging<ContinueRiseFall>>> requestDiscoverRank(
            @Query("page") int page,
            @Query("per_page") int per_page,
            @Query("type") int type,
            @Query("webp") int webp);

    /**
     * @api：v5/discover/transactions
     * @method：get
     * @name： 获取交易所工具
     */
    @GET("api/v5/discover/transactions")
    Observable<HttpResponse<DiscoverTransactionBean>> requestDiscoverTransaction(@Query("imei") String imei);

    /**
     * /api/v2/discover/tools
     *
     * @method：get
     * @name： 获取发现列表数据
     */
    @GET("api/v2/discover/tools")
    Observable<HttpResponse<List<Tools>>> requestDiscoverTools(@Query("imei") String imei, @Query("displaymode") String displaymode);

    /**
     * Takes the same four parameters in the same order as requestDiscoverRank, but its page items
     * are FastRiseFallBean.
     */
    @GET("api/v3/discover/fast_rises_falls")
    Observable<HttpResponse<Paging<FastRiseFallBean>>> requestFastRiseFall(
            @Query("page") int page,
            @Query("per_page") int per_page,
            @Query("type") int type,
            @Query("webp") int webp);

    /**
     * Reuses FastRiseFallBean as the item type but has no type parameter, so only page, per_page
     * and webp reach the server.
     */
    @GET("api/v3/discover/net_flow")
    Observable<HttpResponse<Paging<FastRiseFallBean>>> requestNetFlow(
            @Query("page") int page,
            @Query("per_page") int per_page,
            @Query("webp") int webp);

    /**
     * 发现页：币币交易量
     * 币币交易量 / 合约交易量
     */
    @GET("api/v3/discover/currency_comparison")
    Observable<HttpResponse<Paging<CoinMarketListItem>>> requestCurrencyComparison(
            @Query("page") int page,
            @Query("per_page") int per_page,
            @Query("type") int type,
            @Query("webp") int webp,
            @Query("imei") String imei);


    /**
     * 发现页：获取转账类型列表
     */
    @GET("api/v4/config/transfer")
    Observable<HttpResponse<List<CoinMarketListItem>>> requestConfigTransfer();

    /**
     * sort comes first and is a String; when it is null it is omitted, leaving only page, per_page
     * and webp.
     */
    @GET("api/v3/discover/stopfalling")
    Observable<HttpResponse<Paging<CoinMarketListItem>>> requestStopFalling(
            @Query("sort") String sort,
            @Query("page") int page,
            @Query("per_page") int per_page,
            @Query("webp") int webp);

    @HTTP(method = "DELETE", path = "api/v3/pricereminder", hasBody = true)
    Observable<HttpResponse<Object>> deletePriceReminder(@Body int[] deleteIds);

    /**
     * The response payload is typed Object, so callers get no typed result from creating a
     * reminder.
     */
    @POST("api/v3/pricereminder")
    Observable<HttpResponse<Object>> postPriceReminder(@Body PriceRemindParam param);

    /**
     * Paged PriceReminderBean list with the usual page, per_page and webp parameters.
     */
    @GET("api/v3/pricereminder")
    Observable<HttpResponse<Paging<PriceReminderBean>>> requestPriceReminder(
            @Query("page") int page,
            @Query("per_page") int per_page,
            @Query("webp") int webp);


    /**
     * A GET whose only input is imei, with an untyped payload.
     */
    @GET("api/v3/discover/clear_comparison")
    Observable<HttpResponse<Object>> requestClearComparison(@Query("imei") String imei);

    /**
     * 发现页：大额交易异动
     */
    @GET("api/v4/statistics/transfertrend")
    Observable<HttpResponse<ExchangeTransferBean>> requestBigDealTransfer(@Query("code") String code);

    /**
     * 发现页：大额交易异动
     */
    @GET("api/v4/statistics/largetransfer")
    Observable<HttpResponse<BigDealTransferBean>> requestTransferList(@Query("code") String code,
                                                                      @Query("per_page") int per_page,
                                                                      @Query("webp") int webp,
                                                                      @Query("transfer_type") int type);

    /**
     * 发现页：大额交易异动
     */
    @GET("api/v4/statistics/transfer_expiechart")
    Observable<HttpResponse<TransferDetails>> requestTransferChart(@Query("code") String code,
                                                                   @Query("timetype") int timetype);



    /**
     * Settings are read as NewPushSetting but written through updatePushSetting as
     * UpdatePushParams, so the read and write shapes are separate types.
     */
    @GET("api/v5/push/setting")
    Observable<HttpResponse<NewPushSetting>> requestPushSetting();


    @POST("api/v5/push/updatesetting")
    Observable<HttpResponse<Object>> updatePushSetting(@Body UpdatePushParams param);

    /**
     * Takes only webp and returns one StatisticsIndexBean.
     */
    @GET("api/v4/statistics/index")
    Observable<HttpResponse<StatisticsIndexBean>> requestStatisticsIndex(@Query("webp") int webp);

    /**
     * 市场动态 币种列表
     */
    @GET("api/v3/marketmove/coins")
    Observable<HttpResponse<Paging<CoinMarketListItem>>> requestMarketMoveCoin(
            @Query("page") int page,
            @Query("per_page") int per_page,
            @Query("webp") int webp);


    /**
     * 市场动态添加列表
     */
    @GET("api/v3/marketmove/list")
    Observable<HttpResponse<Paging<MarketChangeBean>>> reuqestMarketChangeList(
            @Query("page") int page,
            @Query("per_page") int per_page,
            @Query("webp") int webp);

    /**
     * Adds a ticker from an AddMarketChangeParams body, whereas the matching delete identifies the
     * ticker only through the query string.
     */
    @POST("api/v3/marketmove")
    Observable<HttpResponse<Object>> addtMarketMoveTicker(@Body AddMarketChangeParams params);

    /**
     * The ticker to remove travels as a query parameter: a tickerid of "42" produces
     * api/v3/marketmove?tickerid=42.
     */
    @HTTP(method = "DELETE", path = "api/v3/marketmove", hasBody = true)
    Observable<HttpResponse<Object>> deletetMarketMoveTicker(@Query("tickerid") String tickerid);

    /**
     * 市场动态
     */
    @GET("api/v3/marketmove")
    Observable<HttpResponse<Paging<MarketChangeBean>>> requestMarketMove(@Query("webp") int webp);

    /**
     * 市场动态 点击每个标签
     */
    @GET("api/v3/marketmove/ticker")
    Observable<HttpResponse<Paging<MarketChangeBean>>> requestMarketMoveTicker(@Query("code") String code,
                                                                               @Query("page") int page,
                                                                               @Query("per_page") int per_page,
                                                                               @Query("webp") int webp);


    /**
     * Retrofit accepts a LiveData return type only when a LiveData call adapter factory is
     * registered; without one, creating this method throws IllegalArgumentException.
     */
    @GET("api/v5/push/searchticker")
    LiveData<HttpResponse<Paging<Object>>> requestPushSearchTicker(@Query("searchkey") String searchkey,
                                                                    @Query("code") String code,
                                                                    @Query("exchangecode") String exchangecode,
                                                                    @Query("page") int page,
                                                                    @Query("per_page") int per_page,
                                                                    @Query("webp") int webp);

    /**
     * Same endpoint and parameters as requestPushSearchTicker, but it returns a bare HttpResponse,
     * which also needs a matching call adapter factory; if that adapter runs the request
     * synchronously, it has to be called off the main thread, because Android forbids network
     * access there.
     */
    @GET("api/v5/push/searchticker")
    HttpResponse<Paging<Object>> requestPushSearchTicker2(@Query("searchkey") String searchkey,
                                                                   @Query("code") String code,
                                                                   @Query("exchangecode") String exchangecode,
                                                                   @Query("page") int page,
                                                                   @Query("per_page") int per_page,
                                                                   @Query("webp") int webp);

    /**
     * Cash flow for one pair1; the analysis endpoint below sits under the same path and adds
     * contract type, exchange code and webp.
     */
    @GET("api/v2/report/cashflow")
    Observable<HttpResponse<Fund24HNetFlow>> requestReportCashFlow(@Query("pair1") String pair1);

    /**
     * contracttype and webp are ints and always sent, while exchangecode and pair1 drop out of the
     * URL when null.
     */
    @GET("api/v2/report/cashflow/analysis")
    Observable<HttpResponse<BTCAnalyseBean>> requestCashFlowAnalyse(
            @Query("contracttype") int contracttype,
            @Query("exchangecode") String exchangecode,
            @Query("webp") int webp,
            @Query("pair1") String pair1);

    /**
     * Single BTContractEntity for a code and webp, with no time range, unlike open_interest_index
     * below.
     */
    @GET("api/v3/discover/open_interest")
    Observable<HttpResponse<BTContractEntity>> requestOpenInterest(
            @Query("code") String code,
            @Query("webp") int webp);

    /**
     * This call and requestBTCVolumeRatio take the same contracttype and code pair and differ only
     * in path and result type.
     */
    @GET("api/v2/report/btcvolume")
    Observable<HttpResponse<BTCVolumeEntity>> requestBTCVolume(
            @Query("contracttype") int contracttype,
            @Query("code") String code);

    @GET("api/v2/report/btcvolumeratio")
    Observable<HttpResponse<BTCVolumeRatioBean>> requestBTCVolumeRatio(
            @Query("contracttype") int contracttype,
            @Query("code") String code);

    /**
     * timetype is a String here and in the neighbouring index and long-short calls, but an int in
     * requestTransferChart, so values can't be passed between the two groups unconverted.
     */
    @GET("api/v3/discover/open_interest_index")
    Observable<HttpResponse<BTCHoldBean>> requestHold(
            @Query("timetype") String timetype,
            @Query("code") String code);

    /**
     * Same query as requestHold, but it targets the _exchanges path and maps to HoldExchangeBean.
     */
    @GET("api/v3/discover/open_interest_index_exchanges")
    Observable<HttpResponse<HoldExchangeBean>> requestHoldExchanges(
            @Query("timetype") String timetype,
            @Query("code") String code);

    /**
     * Takes only timetype; unlike the neighbouring index calls it has no code parameter.
     */
    @GET("api/v3/discover/btcindex/future/fundrate")
    Observable<HttpResponse<BTContinueBean>> requestFutureFundRate(@Query("timetype") String timetype);

    /**
     * 查询OKEX精英趋势多空持仓：
     */
    @GET("api/v3/discover/btcindex/openinterest/longshort/elite")
    Observable<HttpResponse<LongShortEntity.OKEXElineLongShortHold>> requestLongShortELite(
            @Query("type") String type,
            @Query("timetype") String timetype);

    /**
     * Like requestLongShortELite but without the type parameter, and it maps to a different nested
     * LongShortEntity type.
     */
    @GET("api/v3/discover/btcindex/openinterest/longshort/compare")
    Observable<HttpResponse<LongShortEntity.OKEXLongShortHold>> requestOpenCompare(@Query("timetype") String timetype);

    /**
     * 订阅界面
     */
    @POST("api/v3/discover/chain_monitoring_subscribe")
    Observable<HttpResponse<Object>> reuqestMonitorSubscribe(@Body MonitorSubscribeParam params);

    /**
     * 列表
     */
    @GET("api/v3/discover/chain_monitoring_subscribe_list")
    Observable<HttpResponse<MoniterInfo.ModifyMonitorBean>> requestSubscribeList(
            @Query("imei") String imei,
            @Query("keyword") String keyword);

    /**
     * 链上监控
     */
    @GET("api/v3/discover/chain_monitoring")
    Observable<HttpResponse<Paging<MoniterInfo>>> requestChainMonitor(
            @Query("imei") String imei,
            @Query("page") int page,
            @Query("per_page") int per_page);

    /**
     * 币种对比
     */
    @POST("api/v3/discover/coincontrast")
    Observable<HttpResponse<List<CompareCoinChartData>>> requestCoinRateCompare(@Body CoinRateCompareParams param);


    /**
     * Paged DiscoverCoin list filtered by an int area, with per_page as the page size and no webp
     * parameter.
     */
    @GET("api/v3/discover/rises_falls")
    Observable<HttpResponse<Paging<DiscoverCoin>>> requestDiscoverCoin(@Query("area") int area, @Query("page") int page, @Query("per_page") int per_page);

    /**
     * Path values are URL-encoded and substituted into the segments: symbol "eth", priceType 1 and
     * transferType 2 give api/v1/coin/chain/transfer/eth/1/2, followed by exchangeCode and
     * per_page as query parameters. A null symbol makes Retrofit throw rather than omit it.
     */
    @GET("api/v1/coin/chain/transfer/{symbol}/{priceType}/{transferType}")
    Observable<HttpResponse<BigDealTransferBean>> requestTransferListV1(@Path("symbol") String symbol,
                                                                        @Path("priceType") int priceType,
                                                                        @Path("transferType") int transferType,
                                                                        @Query("exchangeCode") String exchangeCode,
                                                                        @Query("per_page") int per_page);

    /**
     * 期货爆仓
     */
    @GET("api/v3/futures/burst")
    Observable<HttpResponse<Object>> requestFuturesBurst(@Query("code") String code,
                                                         @Query("page") int page,
                                                         @Query("per_page") int per_page,
                                                         @Query("webp") int webp);

    /**
     * 发现页: 添加删除
     */
    @POST("api/v3/config/edit_tools")
    Observable<HttpResponse<Object>> requestDiscoverFollowEdit(@Body DiscoverFollowParams param);

    /**
     * 货比三家
     */
    @POST("api/v3/discover/base_currency_comparison_list")
    Observable<HttpResponse<List<CoinCompareBean>>> requestCompareList(@Body CoinComapareParams params);


}
