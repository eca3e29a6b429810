package com.welvonex.rank.model.api;

import com.welvonex.common.entity.Paging;
import com.welvonex.discover.model.entity.DiscoverConceptBean;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.rank.model.entity.CoinOnExchangeBean;
import com.welvonex.rank.model.entity.ConceptData;
import com.welvonex.rank.model.entity.ContractRankData;
import com.welvonex.rank.model.entity.DiscoverAddressBean;
import com.welvonex.rank.model.entity.GithubTradeInfo;
import com.welvonex.rank.model.entity.HotSearchBean;
import com.welvonex.rank.model.entity.ICORankBean;
import com.welvonex.rank.model.entity.LargePositionBean;
import com.welvonex.rank.model.entity.MarketData;
import com.welvonex.rank.model.entity.NewCoinData;
import com.welvonex.rank.model.entity.RichBTCBean;
import com.welvonex.rank.model.entity.SocialRankBean;
import com.welvonex.rank.model.entity.TopHistoryBean;
import com.welvonex.rank.model.entity.VolRankBean;
import com.xh.lib.constant.Api;
import com.xh.lib.httplib.entity.HttpResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Ranking endpoints. Sorted lists send the sort field as "sort" and its direction as "orderby";
 * paged lists send "page" and "per_page". webp asks for webp logos.
 */
public interface RankApi {

    /**
     * 市值排行: one page of the coin market ranking with the market totals.
     */
    @GET(Api.COIN_RANK2)
    Observable<HttpResponse<MarketData>> requestMarketRank(@Query("sort") String sort, @Query("orderby") String orderBy,
                                                           @Query("page") int page, @Query("per_page") int per_page);

    /**
     * The landscape market table: the same ranking, sorted and paged as asked.
     */
    @GET(Api.COIN_RANK2)
    Observable<HttpResponse<MarketData>> requestHorizontalMarket(@Query("sort") String sort, @Query("orderby") String orderBy,
                                                                 @Query("page") int page, @Query("per_page") int per_page);

    /**
     * 涨幅榜 / 跌幅榜 (not paged). type is 1 for risers and 0 for fallers.
     */
    @GET(Api.COIN_MAXCHANGE)
    Observable<HttpResponse<List<CoinMarketListItem>>> requestIncrease(@Query("period") String period, @Query("filter") String filter,
                                                                       @Query("type") int riseOrFall, @Query("sort") String sort,
                                                                       @Query("orderby") String orderBy);

    /**
     * 换手率排行
     */
    @GET(Api.TURNOVER_RANK)
    Observable<HttpResponse<Paging<CoinMarketListItem>>> requestTurnOverRank(@Query("page") int page, @Query("per_page") int per_page,
                                                                             @Query("webp") int webp);

    /**
     * 期货 (futures contracts ranking)
     */
    @GET(Api.COIN_FUTURES)
    Observable<HttpResponse<Paging<ContractRankData>>> requestContract(@Query("page") int page, @Query("per_page") int per_page,
                                                                      @Query("webp") int webp);

    /**
     * 概念排行
     */
    @GET(Api.API_V2_RANKING_CONCEPT)
    Observable<HttpResponse<Paging<ConceptData>>> requestConceptList(@Query("sort") String sort, @Query("orderby") String orderBy,
                                                                     @Query("page") int page, @Query("per_page") int per_page);

    /**
     * 新增币种排行 (not paged)
     */
    @GET(Api.NEW_COIN)
    Observable<HttpResponse<List<NewCoinData>>> requestNewCoins(@Query("sort") String sort, @Query("orderby") String orderBy,
                                                                @Query("page") int page);

    /**
     * 成交量排行
     */
    @GET(Api.VOLRANK)
    Observable<HttpResponse<Paging<VolRankBean>>> requestVolRank(@Query("sort") String sort, @Query("orderby") String orderBy,
                                                                 @Query("page") int page, @Query("per_page") int per_page);

    /**
     * 币种热门搜索
     */
    @GET(Api.API_V2_RANKING_HOTSEARCH)
    Observable<HttpResponse<Paging<HotSearchBean>>> requestHotSearch(@Query("sort") String sort, @Query("orderby") String orderBy,
                                                                     @Query("page") int page, @Query("per_page") int per_page);

    /**
     * 历史最高价排行
     */
    @GET(Api.API_V2_RANKING_COINATH)
    Observable<HttpResponse<Paging<TopHistoryBean>>> requestTopHistory(@Query("sort") String sort, @Query("orderby") String orderBy,
                                                                       @Query("page") int page, @Query("per_page") int per_page);

    /**
     * ICO 排行; sort is the ICO sort type picked in the pop-up.
     */
    @GET(Api.API_V2_RANKING_ICORANK)
    Observable<HttpResponse<Paging<ICORankBean>>> requestICORank(@Query("page") int page, @Query("per_page") int per_page,
                                                                 @Query("sort") String sort);

    /**
     * 概念行情: concept boards with their hot concepts.
     */
    @GET(Api.DISCOVER_CONCEPTMARKET)
    Observable<HttpResponse<DiscoverConceptBean>> requestDiscoverConceptRank(@Query("status") int status, @Query("num") int num,
                                                                             @Query("currency") int currency, @Query("sortby") String sortby);

    /**
     * 币种上架交易所排行; sort "0" all exchanges, "1" top 10, "2" top 30.
     */
    @GET(Api.COINONEXCHANGERANK)
    Observable<HttpResponse<Paging<CoinOnExchangeBean>>> requestCoinOnExchange(@Query("page") int page, @Query("per_page") int per_page,
                                                                              @Query("sort") String sort, @Query("webp") int webp);

    /**
     * 暴力拉升 (mass attack), with the server's note for the last page.
     */
    @GET(Api.DISCOVER_ATTACT)
    Observable<HttpResponse<Paging<CoinMarketListItem>>> requestDiscoverAttack(@Query("sort") String sort, @Query("page") int page,
                                                                              @Query("per_page") int per_page, @Query("webp") int webp);

    /**
     * 最大振幅 (not paged)
     */
    @GET(Api.MAX_AMPLTITUDE)
    Observable<HttpResponse<List<CoinMarketListItem>>> requestMaxAmpltitude(@Query("webp") int webp);

    /**
     * GitHub 排行
     */
    @GET(Api.RANKING_GITHUB)
    Observable<HttpResponse<Paging<GithubTradeInfo>>> requestGithubTrade(@Query("per_page") int per_page, @Query("webp") int webp);

    /**
     * 社交排行; type 1 reddit, 2 twitter, 3 facebook.
     */
    @GET(Api.RANK_SOCIAL)
    Observable<HttpResponse<Paging<SocialRankBean>>> requestSocialRank(@Query("page") int page, @Query("per_page") int per_page,
                                                                       @Query("type") int type, @Query("webp") int webp);

    /**
     * 大户持仓; type 1 for growing holdings, 0 for shrinking.
     */
    @GET(Api.DISCOVER_LARGE_POSITION)
    Observable<HttpResponse<Paging<LargePositionBean>>> requestLargePosition(@Query("page") int page, @Query("per_page") int per_page,
                                                                             @Query("type") int type, @Query("webp") int webp);

    /**
     * 地址排行 (not paged); type 1 for growing address counts, 0 for shrinking.
     */
    @GET(Api.DISCOVER_ADDRESS_RANK)
    Observable<HttpResponse<List<DiscoverAddressBean>>> requestDiscoverAddressRank(@Query("per_page") int per_page, @Query("type") int type,
                                                                                   @Query("webp") int webp);

    /**
     * 富豪榜: the largest holders of a coin.
     */
    @GET(Api.DISCOVER_RICH_BTC)
    Observable<HttpResponse<Paging<RichBTCBean>>> requestRichestBTC(@Query("code") String code, @Query("per_page") int per_page);
}
