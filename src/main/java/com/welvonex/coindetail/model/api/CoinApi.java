/*
 * Retrofit service for coin detail data: each method maps to one GET endpoint and returns an
 * RxJava Observable of the body wrapped in HttpResponse, so no request is sent until the
 * Observable is subscribed. Paths without a leading slash resolve under the base URL's path, while
 * those starting with a slash replace that path from the host root. Query values go by the names
 * in the annotations; ints are sent as decimal text, booleans as true or false, and a null String
 * query value is left out of the URL.
 */
package com.welvonex.coindetail.model.api;

import com.welvonex.coindetail.model.entity.AgencyBean;
import com.welvonex.coindetail.model.entity.CoinDetails;
import com.welvonex.coindetail.model.entity.CoinDetailsUnRead;
import com.welvonex.coindetail.model.entity.CoinEventData;
import com.welvonex.coindetail.model.entity.CoinHistory;
import com.welvonex.coindetail.model.entity.CoinTeamEntity;
import com.welvonex.coindetail.model.entity.HeatCoin;
import com.welvonex.coindetail.model.entity.Holder;
import com.welvonex.coindetail.model.entity.HotsearchIndexBean;
import com.welvonex.coindetail.model.entity.LineBean;
import com.welvonex.coindetail.model.entity.OnlineExchangeBean;
import com.welvonex.coindetail.model.entity.WalletListItemBean;
import com.welvonex.common.entity.Paging;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CoinApi {
    /**
     * Returns one CoinDetails for the coin passed as the code query value.
     */
    @GET("api/v2/coin/coininfo")
    Observable<HttpResponse<CoinDetails>> coininfo(@Query("code")String code);

    /**
     * Same code parameter as coininfo, but the body is a CoinDetailsUnRead.
     */
    @GET("api/v2/coin/newcount")
    Observable<HttpResponse<CoinDetailsUnRead>> requestCoinUnReads(@Query("code") String code);

    /**
     * Leading slash: resolved from the host root, not under the base URL's path; appid goes as a
     * decimal query value.
     */
    @GET("/api/v3/coin/hotsocial")
    Observable<HttpResponse<HeatCoin>> requestCoinSocial(@Query("coincode") String coincode,@Query("appid") int appid);

    /**
     * coinCode fills the path segment and Retrofit URL-encodes it, so a slash inside the value is
     * escaped rather than adding a segment; a null coinCode makes Retrofit throw when the call is
     * built.
     */
    @GET("/api/v1/his/coin/hotsearch/index/{coinCode}")
    Observable<HttpResponse<HotsearchIndexBean>> requestCoinSocialIndex(@Path("coinCode") String coinCode,@Query("appid") int appid);

    /**
     * Uses the v4 path, unlike the v2 and v3 calls around it, with the same code query name.
     */
    @GET("api/v4/coin/team")
    Observable<HttpResponse<CoinTeamEntity>> requestCoinTeam(@Query("code")String code);
    /**
     * @param coincode 币种code
     * @param page 第几页
     * @param per_page 页面长度
     * @param begintime 开始时间
     * @param endtime 结束时间
     */
    @GET("api/v3/coin/history")
    Observable<HttpResponse<CoinHistory>> requestCoinHistory(@Query("coincode") String coincode, @Query("page") int page,
                                                             @Query("per_page") int per_page, @Query("begintime") int begintime,
                                                             @Query("endtime") int endtime);

    /**
     * Body is a list of wallet items rather than a single object, so an empty list is a valid
     * result.
     */
    @GET("api/v2/coin/wallets")
    Observable<HttpResponse<List<WalletListItemBean>>> requestCoinWalletList(@Query("code") String code);
    /**
     * Takes coincode rather than code as the query name, like the history and exchange calls.
     */
    @GET("api/v2/coin/bigevent")
    Observable<HttpResponse<List<CoinEventData>>> requestBigEvent(@Query("coincode") String coincode);

    /**
     * type is sent as a raw string; nothing here limits it to any set of values.
     */
    @GET("api/v2/coin/charts")
    Observable<HttpResponse<LineBean>> charts(@Query("code") String code, @Query("type") String type);
    /**
     * Sends three separate page sizes and mainnetcode; a null mainnetcode is simply left out of
     * the query.
     */
    @GET("api/v3/coin/holders")
    Observable<HttpResponse<Holder>> holdersinfo(@Query("code") String code, @Query("per_page_top") int per_page_top,
                                                 @Query("per_page_hold") int  per_page_hold,@Query("per_page_flow") int per_page_flow,
                                                 @Query("mainnetcode") String mainnetcode);

    /**
     * 交易所上线信息
     * @param coincode 币种code
     * @param webp  图片自适应
     * @param page  分页
      * @param per_page 每页个数
     */
    @GET("api/v3/coin/exchange")
    Observable<HttpResponse<Paging<OnlineExchangeBean>>> requestOnlineExchange(@Query("coincode") String coincode, @Query("webp") boolean webp, @Query("page") int page, @Query("per_page") int per_page);

    /**
     * Uses the same page and per_page pair as the exchange call, but the body is a single
     * AgencyBean rather than a Paging wrapper.
     */
    @GET("api/v3/agency/coins")
    Observable<HttpResponse<AgencyBean>> requestAgencyInfo(@Query("code") String code, @Query("webp") boolean webp, @Query("page")int page, @Query("per_page") int per_page);
}
