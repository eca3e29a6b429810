/*
 * Retrofit interface for the DEX endpoints, created once by DexModel.getApi. Each method is a GET
 * to a path constant on Api and emits the body wrapped in HttpResponse through an RxJava
 * Observable.
 */
package com.welvonex.dex.model.api;

import com.welvonex.common.entity.Paging;
import com.welvonex.dex.model.entity.DexInfo;
import com.welvonex.dex.model.entity.MinerDetails;
import com.welvonex.dex.model.entity.PowCoinEntity;
import com.xh.lib.constant.Api;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DexApi {

    /**
     * DEX 成交额概况与交易所列表；type 0 为近一月日线，1 为近三月
     */
    @GET(Api.DEX_EXCHANGE)
    Observable<HttpResponse<DexInfo>> requestDexExchange(@Query("type") int type);

    /**
     * 可挖矿币种（PoW）列表
     */
    @GET(Api.POW_LIST)
    Observable<HttpResponse<Paging<PowCoinEntity>>> requestPowList(@Query("page") int page, @Query("per_page") int per_page, @Query("webp") int webp);

    /**
     * PoW 币种挖矿详情
     */
    @GET(Api.DEX_POW_DETAILS)
    Observable<HttpResponse<MinerDetails>> requestPOWDetails(@Query("code") String code);
}
