package com.welvonex.market.model.api;

import com.welvonex.common.entity.Paging;
import com.welvonex.depth.model.entity.ModifyGroupCoinParams;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.model.entity.CoinStable;
import com.welvonex.market.model.entity.DeleteGroupParams;
import com.welvonex.market.model.entity.Exchange24HFlow;
import com.welvonex.market.model.entity.ExchangePreviewBean;
import com.welvonex.market.model.entity.FocusPositionParams;
import com.welvonex.market.model.entity.FocusRecommendInfo;
import com.welvonex.market.model.entity.FollowParams;
import com.welvonex.market.model.entity.ModifyParams;
import com.welvonex.market.model.entity.OptionGroupBean;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.market.model.entity.SeMarketDetails;
import com.welvonex.market.model.entity.StableRelatedDetails;
import com.welvonex.market.model.entity.TrendData;
import com.welvonex.market.model.entity.USDTDetails;
import com.welvonex.market.model.entity.UpdateMenuParams;
import com.welvonex.market.model.entity.UsdtChainMonitor;
import com.xh.lib.constant.Api;
import com.xh.lib.httplib.entity.HttpResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Market tab endpoints: channel menus, watchlist groups and edits, recommendations, coin markets
 * and the stablecoin data pages. webp asks for webp logos.
 */
public interface MarketApi {

    /**
     * 常用列表 面版中间导航: the channel menu kept for this device; type 1 market, 2 exchanges.
     */
    @GET(Api.COIN_MENU)
    Observable<HttpResponse<ResultMenuBase>> requestCoinMenu(@Query("deviceid") String deviceId, @Query("type") int type);

    /**
     * 编辑菜单: saves the device's channel order.
     */
    @POST(Api.COIN_MENU_EDIT_V3)
    Observable<HttpResponse<Object>> editMenuV3(@Body UpdateMenuParams params);

    /**
     * The same edit with the reset flag set: the server drops the device's order and answers with
     * the default menu.
     */
    @POST(Api.COIN_MENU_EDIT_V3)
    Observable<HttpResponse<ResultMenuBase>> resetMenu(@Body UpdateMenuParams params);

    /**
     * 后台配置 广告
     */
    @GET(Api.CONFIG_AD)
    Observable<HttpResponse<AppAdsEnity>> requestAd(@Query("channelcode") String channelCode, @Query("appid") int appId);

    /**
     * 自选分组: the watchlist groups; with a code, each group says whether it holds that code.
     */
    @GET(Api.COIN_FOCUS_GROUP)
    Observable<HttpResponse<List<OptionGroupBean>>> requestFocusGroup(@Query("code") String code);

    /**
     * 自选分组新增: answers the new group's id.
     */
    @POST(Api.COIN_FOCUS_GROUP_ADD)
    Observable<HttpResponse<Integer>> addGroup(@Body Map<String, String> params);

    /**
     * 自选分组编辑: renames and reorders the groups.
     */
    @POST(Api.FOCUS_GROUP_EDIT)
    Observable<HttpResponse<Object>> editGroup(@Body List<OptionGroupBean> groups);

    /**
     * 自选分组删除
     */
    @POST(Api.FOCUS_GROUP_DEL)
    Observable<HttpResponse<Object>> deleteGroup(@Body DeleteGroupParams params);

    /**
     * 多重自选: follows or unfollows the listed codes in the listed groups.
     */
    @POST(Api.FOCUS_MULTIPLE)
    Observable<HttpResponse<Object>> postModifyFollow(@Body FollowParams params);

    /**
     * 面板编辑: saves the order of a group's coins.
     */
    @POST(Api.COIN_FOCUS_EDIT)
    Observable<HttpResponse<Object>> requestCoinFocusEdit(@Body ModifyGroupCoinParams params);

    /**
     * Batch edit of the followed coins: the coins kept, in their new order.
     */
    @POST(Api.COIN_USEREDIT_FOCUS)
    Observable<HttpResponse<Object>> requestCoinBatchEdit(@Body ModifyParams params);

    /**
     * Batch edit of the followed exchanges: the exchanges kept, in their new order.
     */
    @POST(Api.EXCHANGE_USEREDIT_FOCUS)
    Observable<HttpResponse<Object>> requestExchangeBatchEdit(@Body ModifyParams params);

    /**
     * 栏目排序: moves one coin to the top or bottom of its group.
     */
    @POST(Api.FOCUS_POSITION)
    Observable<HttpResponse<Object>> requestFocusPosition(@Body FocusPositionParams params);

    /**
     * 自选推荐: the recommended coins of one recommendation type.
     */
    @GET(Api.COIN_RECOMMEND)
    Observable<HttpResponse<FocusRecommendInfo>> requestCoinRecommend(@Query("type") int type, @Query("webp") int webp);

    /**
     * 交易对列表: one page of an exchange's trading pairs of one kind ("spot").
     */
    @GET(Api.EXCHANGE_PAIR_LIST)
    Observable<HttpResponse<Paging<CoinMarketListItem>>> requestExchangePairs(@Path("type") String type, @Path("exchangeCode") String exchangeCode,
                                                                             @Query("sort") String sort, @Query("orderby") String orderBy,
                                                                             @Query("page") int page, @Query("per_page") int per_page);

    /**
     * The markets of one coin: its trading pairs on the exchanges; tickertype narrows them to one
     * kind (left out when null).
     */
    @GET(Api.ONLINE_EXCHANGE)
    Observable<HttpResponse<Paging<CoinMarketListItem>>> requestCoinMarkets(@Query("code") String code, @Query("sort") String sort,
                                                                           @Query("orderby") String orderBy, @Query("page") int page,
                                                                           @Query("per_page") int per_page, @Query("tickertype") Integer tickerType,
                                                                           @Query("isglobal") int isGlobal);

    /**
     * 币种详情 充值: the exchanges' 24h deposits and withdrawals of a coin.
     */
    @GET(Api.COIN_RECHARGE)
    Observable<HttpResponse<Exchange24HFlow>> requestCoinReCharge(@Query("code") String code, @Query("webp") int webp);

    /**
     * 交易所概览
     */
    @GET(Api.EXCHANGE_PREVIEW)
    Observable<HttpResponse<List<ExchangePreviewBean>>> requestExchangePreview(@Query("webp") int webp);

    /**
     * 稳定币详情: a stablecoin's issues and burns on its chains.
     */
    @GET(Api.STABLE_COIN_CHAIN_ISSUES)
    Observable<HttpResponse<Paging<USDTDetails.IssuesBean.ChainRecordBean>>> requestChainIssues(@Query("code") String code, @Query("page") int page,
                                                                                              @Query("per_page") int per_page, @Query("webp") int webp);

    /**
     * 稳定币详情 (USDT): USDT's issues and burns on its chains.
     */
    @GET(Api.USDT_COIN_CHAIN_ISSUES)
    Observable<HttpResponse<Paging<USDTDetails.IssuesBean.ChainRecordBean>>> requestUSDTChainIssues(@Query("code") String code, @Query("page") int page,
                                                                                                  @Query("per_page") int per_page, @Query("webp") int webp);

    /**
     * 链上监控趋势
     */
    @GET(Api.OEDER_MONITOR)
    Observable<HttpResponse<UsdtChainMonitor>> requestUSDTMonitorTrend(@Path("symbol") String symbol, @Path("timeType") String timeType,
                                                                       @Query("code") String code);

    /**
     * 溢价算法(稳定币)
     */
    @GET(Api.PREMINUM_TREND)
    Observable<HttpResponse<SeMarketDetails>> requestSeMarketDetails(@Path("timeType") String timeType);

    /**
     * 稳定币搜索: a stablecoin's summary values.
     */
    @GET(Api.COIN_STABLE)
    Observable<HttpResponse<CoinStable>> requestCoinStable(@Path("symbol") String symbol);

    /**
     * The stablecoins overview.
     */
    @GET(Api.COIN_STABLE_RELATED)
    Observable<HttpResponse<StableRelatedDetails>> requestStableRelated();

    /**
     * 稳定币发行统计(稳定币)
     */
    @GET(Api.STABLE_NETISSUANCE)
    Observable<HttpResponse<TrendData>> requestStableNetissuance(@Query("timetype") String timeType);
}
