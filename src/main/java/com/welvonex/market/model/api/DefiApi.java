package com.welvonex.market.model.api;

import com.welvonex.common.entity.Paging;
import com.welvonex.market.model.entity.DefiCoinCountEntity;
import com.welvonex.market.model.entity.DefiCoinItem;
import com.welvonex.market.model.entity.DefiHistoryRateEntity;
import com.welvonex.market.model.entity.DefiRateItem;
import com.welvonex.market.model.entity.DefiSummary;
import com.welvonex.market.model.entity.MortgageItem;
import com.welvonex.market.model.entity.StakingEntity;
import com.xh.lib.constant.Api;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * DeFi and staking endpoints. webp asks for webp logos.
 */
public interface DefiApi {

    /**
     * DeFi overview: total value locked and its trend.
     */
    @GET(Api.DEFI_WORTH_TREND_ALL)
    Observable<HttpResponse<DefiSummary>> requestDefiWorthAll();

    /**
     * DeFi coins, type 0 by value locked, 1 by change.
     */
    @GET(Api.DEFI_COIN_LIST)
    Observable<HttpResponse<Paging<DefiCoinItem>>> requestDefiCoinList(@Query("type") int type, @Query("page") int page,
                                                                      @Query("per_page") int per_page, @Query("webp") int webp);

    /**
     * History of the DeFi rates on the platforms: type 0 deposit, 1 loan; symbol the coin (empty
     * for the default one).
     */
    @GET(Api.DEFI_RATE_TREND)
    Observable<HttpResponse<DefiHistoryRateEntity>> requestDefiRateTrend(@Query("type") int type, @Query("symbol") String symbol);

    /**
     * The same trend as amounts locked (type 2) for a coin.
     */
    @GET(Api.DEFI_RATE_TREND)
    Observable<HttpResponse<DefiCoinCountEntity>> requestDefiRateTrendForCount(@Query("type") int type, @Query("symbol") String symbol);

    /**
     * The platforms' current DeFi rates for a coin (type 0 deposit, 1 loan), sorted.
     */
    @GET(Api.DEFI_RATE_LIST)
    Observable<HttpResponse<Paging<DefiRateItem>>> requestDefiRateList(@Query("type") int type, @Query("symbol") String symbol,
                                                                      @Query("sort") String sort, @Query("orderby") String orderBy,
                                                                      @Query("page") int page, @Query("per_page") int per_page);

    /**
     * Staking overview: staked volume trend and top staking rates.
     */
    @GET(Api.STAKING_MARKETCAP_ALL)
    Observable<HttpResponse<StakingEntity>> requestStakingMarketCapAll(@Query("webp") int webp);

    /**
     * Staking coins, sorted and paged.
     */
    @GET(Api.STAKING_COIN_LIST_PAGE)
    Observable<HttpResponse<Paging<MortgageItem>>> requestStakingCoinList(@Query("sort") String sort, @Query("orderby") String orderBy,
                                                                         @Query("page") int page, @Query("per_page") int per_page,
                                                                         @Query("webp") int webp);

    /**
     * One staking coin in detail.
     */
    @GET(Api.STAKING_COIN_DETAIL)
    Observable<HttpResponse<StakingEntity.StakingDetails>> requestStakingDetails(@Query("code") String code, @Query("webp") int webp);
}
