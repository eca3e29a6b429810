/*
 * Declares the futures and kline HTTP endpoints as a Retrofit interface. Each method maps to one
 * GET path, its parameters become the query-string keys named in @Query, and the body is parsed
 * into an HttpResponse that wraps the entity type. Results come back as RxJava Observables, so a
 * request is made when a caller subscribes, and the response or error arrives through that stream.
 */
package com.welvonex.Futures.model.api;

import com.welvonex.Futures.model.entity.BtcTradeBean;
import com.welvonex.Futures.model.entity.DepthKLins;
import com.welvonex.Futures.model.entity.FlowChartBean;
import com.welvonex.Futures.model.entity.Fund24HFlowBean;
import com.welvonex.Futures.model.entity.FutureFundPie;
import com.welvonex.Futures.model.entity.FutureInfo;
import com.welvonex.Futures.model.entity.FutureTradeInfo;
import com.welvonex.Futures.model.entity.FuturesDetails;
import com.welvonex.Futures.model.entity.FuturesPlatformBean;
import com.welvonex.Futures.model.entity.KLineData;
import com.welvonex.Futures.model.entity.KLineIndex;
import com.welvonex.common.entity.Paging;
import com.welvonex.contract.model.entity.BigDealItem;
import com.welvonex.contract.model.entity.ContractDetailsBean;
import com.welvonex.contract.model.entity.ContractFundBean;
import com.welvonex.contract.model.entity.ContractHoldBean;
import com.welvonex.contract.model.entity.PupilBean;
import com.welvonex.contract.model.entity.SpreadBean;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FutureApi {

    /**
     * 获取btc指数交易数据
     */
    @GET("api/v5/discover/transactions/coinindex")
    Observable<HttpResponse<BtcTradeBean>> requestBTCTrade(@Query("code") String code, @Query("begintime") long beginTime, @Query("endtime")long endTime, @Query("webp") int webp);

    /**
     * Fetches a single Float for one tickerid from the kline long/short comparison path.
     * request24HPupil, by contrast, returns a list of PupilBean for an exchange code.
     */
    @GET("api/v3/kline/long_short_compare")
    Observable<HttpResponse<Float>> requestNullCompare(@Query("tickerid") String tickerId);
    /**
     * 24h多空比
     */
    @GET("api/v3/futures/platform/long_short_compare")
    Observable<HttpResponse<List<PupilBean>>> request24HPupil(@Query("exchangecode") String code, @Query("webp") int webp);

    /**
     * 获取期货k线数据
     */
    @GET("api/v3/kline/market")
    Observable<HttpResponse<KLineData>> requestKlineData(@Query("tickerid") String tickerid, @Query("timetype") String timeType,
                                                         @Query("begintime")long beginTime,  @Query("endtime") long endTime, @Query("history") int history );

    /**
     * 获取期货k线详细信息
     */
    @GET("api/v3/kline/futuresinfo")
    Observable<HttpResponse<FutureInfo>> requestKlineFutures(@Query("tickerid") String tickerid);

    /**
     * Queries the market_top path for one tickerid. This call and requestKLineTrades use the v1
     * prefix, while every other kline path here uses v3.
     */
    @GET("api/v1/kline/market_top")
    Observable<HttpResponse<FuturesDetails>> requestFuturesDetails(@Query("tickerid") String tickerid);
    /**
     * 获取K线资金流图表
     */
    @GET("api/v3/kline/moneyflowmonth_chart")
    Observable<HttpResponse<FlowChartBean>> requestKLineFlowChart(@Query("org_tickerid") String symbol);

    /**
     * 获取资金流饼图
     */
    @GET("api/v3/kline/moneyflow_piegraph")
    Observable<HttpResponse<FutureFundPie>> requestKlineMoneyFlow(@Query("org_tickerid") String symbol);

    /**
     * 获取平台24小时流向图
     */
    @GET("api/v3/kline/moneyflow_24H_chart")
    Observable<HttpResponse<Fund24HFlowBean>> requestMoneyFlow24HChart(@Query("org_tickerid") String symbol);

    /**
     * 获取K线弹窗数据
     */
    @GET("api/v3/kline/klineindex")
    Observable<HttpResponse<KLineIndex>> requestKLineIndex(@Query("tickerid") String symbol, @Query("timetype") String timeType, @Query("tiny")int isSimple);
    /**
     * 获取K线成交记录
     */
    @GET("api/v1/kline/trades")
    Observable<HttpResponse<FutureTradeInfo>> requestKLineTrades(@Query("tickerid") String symbol, @Query("per_page") int page);
    /**
     * 获取持仓数据
     */
    @GET("api/v3/futures/platform/open_interest")
    Observable<HttpResponse<Paging<ContractHoldBean>>> requestContractHold(@Query("exchangecode") String symbol, @Query("sort") String sort,
                                                                           @Query("orderby") String orderby, @Query("page") int index,
                                                                           @Query("pre_page") int per_page, @Query("webp") int webp);

    /**
     * 获取资金数据
     */
    @GET("api/v3/futures/platform/funds")
    Observable<HttpResponse<ContractFundBean>> requestFuturesFunds(@Query("exchangecode") String symbol, @Query("sort") String sort,
                                                                   @Query("orderby") String orderby, @Query("page") int index,
                                                                   @Query("pre_page") int per_page,@Query("webp") int webp);

    /**
     * 交易所平均点差（大图）
     */
    @GET("api/v3/futures/platform/agio")
    Observable<HttpResponse<List<SpreadBean>>> requestPlatformAgio(@Query("code") String exchangecode, @Query("webp") int webp);

    /**
     * 获取期货平台列表
     */
    @GET("api/v3/futures/platform/list")
    Observable<HttpResponse<List<FuturesPlatformBean>>> requestPlatformList(@Query("webp") int webp);

    /**
     * 获取币合约详情图表（合约平台多空比）（大图）
     */
    @GET("api/v3/futures/platform/exchange")
    Observable<HttpResponse<ContractDetailsBean>> requestContractDetails(@Query("exchangecode") String exchangecode, @Query("symbol") String symbol,
                                                                         @Query("begintime") long beginTime, @Query("endtime") long endTime, @Query("webp") int webp);

    /**
     * 获取大单交易记录
     */
    @GET("api/v3/futures/platform/bigorder")
    Observable<HttpResponse<List<BigDealItem>>> requestBigDeal(@Query("exchangecode") String exchangecode, @Query("webp") int webp);

    /**
     * Returns the same DepthKLins type that SocketViewModel holds, so a REST depth response can be
     * passed to setDepthData or setDepth10Data. Its page argument is sent as per_page.
     */
    @GET("api/v3/kline/depths")
    Observable<HttpResponse<DepthKLins>> requestKLineDepths(@Query("tickerid")String tickerId, @Query("per_page")int page);
}
