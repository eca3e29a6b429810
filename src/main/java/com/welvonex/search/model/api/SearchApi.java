/*
 * Declares the Retrofit GET endpoints for search: one hot-word request with no parameters, plus
 * three keyword searches for news, wallets and coins. Each returns an RxJava Observable of
 * HttpResponse, and the three keyword searches wrap a Paging of result items. The keyword always
 * goes out as the q query parameter, with page and per_page choosing the slice. Retrofit sends the
 * request only once the Observable is subscribed, so callers set threads and lifetime in their
 * compose chain.
 */
package com.welvonex.search.model.api;

import com.welvonex.common.entity.Paging;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.rank.model.entity.WalletInfoItem;
import com.welvonex.search.model.entity.HotSearchBean;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every numeric parameter is a primitive int, so each is always sent as a query value, zero
 * included. The news search's first parameter is named type, but it is sent as q, like the keyword
 * in the other searches.
 */
public interface SearchApi {

    /**
     * 热门搜索
     */
    @GET("api/v2/coin/hotword_list")
    public Observable<HttpResponse<HotSearchBean>> requestHotSearch();


    /**
     * 搜索资讯
     */
    @GET("api/v4/search/news")
    Observable<HttpResponse<Paging<DepthNewListBean.NewsItem>>> requestSearchNews(@Query("q") String type,
                                                                                  @Query("page") int page,
                                                                                  @Query("per_page") int per_page);

    /**
     * 搜索钱包
     */
    @GET("api/v1/search/wallet")
    public Observable<HttpResponse<Paging<WalletInfoItem>>> requestWalletSearch(@Query("q") String keyword,
                                                                                @Query("page") int page,
                                                                                @Query("per_page") int per_page,
                                                                                @Query("webp") int webp);


    /**
     * 搜索币种
     *
     * @param keyword
     * @param page
     * @param per_page
     * @param ticker
     * @param ticker_type
     * @param isdef
     */
    @GET("api/v3/coin/search")
    public Observable<HttpResponse<Paging<CoinMarketListItem>>> searchCoinData(@Query("q") String keyword,
                                                                               @Query("page") int page,
                                                                               @Query("per_page") int per_page,
                                                                               @Query("ticker") int ticker,
                                                                               @Query("ticker_type") int ticker_type,
                                                                               @Query("isdef") int isdef);

}
