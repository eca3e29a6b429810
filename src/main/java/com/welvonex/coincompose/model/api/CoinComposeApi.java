/*
 * Declares the Retrofit endpoints behind CoinComposeModel as relative paths resolved against the
 * Retrofit instance's base URL. Every v1 path carries a host:dnc header and no v2 path does, so
 * moving an endpoint between versions also means deciding on that header. Reads are GET with query
 * parameters; writes are POST with either a whole object as body or, for trade_add, form fields.
 */
package com.welvonex.coincompose.model.api;

import com.welvonex.coincompose.model.entity.AssetSearchCoin;
import com.welvonex.coincompose.model.entity.ComposeList;
import com.welvonex.coincompose.model.entity.Costlist;
import com.welvonex.coincompose.model.entity.Hotplatform;
import com.welvonex.coincompose.model.entity.Summary;
import com.welvonex.coincompose.model.entity.TradeCoinInfo;
import com.welvonex.coincompose.model.entity.TradeData;
import com.welvonex.coincompose.model.entity.TradeItem;
import com.welvonex.common.entity.Paging;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CoinComposeApi {

    @Headers("host:dnc")
    @GET("api/v1/asset/compose/calendars")
    Observable<ComposeList> composelist(@Query("mid") String mid, @Query("sign") String sign);

    @GET("api/v2/asset/summary")
    Observable<HttpResponse<Summary>> summary(@Query("composeid") int id);

    @GET("api/v2/asset/trends")
    Observable<HttpResponse<TradeData>> requestTradeData(@Query("composeid") int id, @Query("type") int type);

    /**
     * The int named page is bound to the sort query parameter.
     */
    @GET("api/v2/asset/coins")
    Observable<HttpResponse<List<Costlist>>> costlist(@Query("composeid") int id, @Query("sort") int page, @Query("q") String q);

    @GET("api/v2/asset/coininfo")
    Observable<HttpResponse<TradeCoinInfo>> requestTradeCoinInfo(@Query("composeid") int id, @Query("code") String coinCode);

    /**
     * page and per_page are sent as given; no default or bound is applied on the client.
     */
    @GET("api/v2/asset/tradelist")
    Observable<HttpResponse<Paging<TradeItem>>> tradelist(@Query("composeid") int id, @Query("code") String coinCode, @Query("page") int page, @Query("per_page") int size);

    /**
     * Both delete calls post an untyped HashMap, so the body's keys are chosen by the caller and
     * not checked at compile time.
     */
    @POST("api/v2/asset/deltrade")
    Observable<HttpResponse<Object>> deleteTrade(@Body HashMap params);

    @POST("api/v2/asset/delcoin")
    Observable<HttpResponse<Object>> deleteCoin(@Body HashMap params);

    /**
     * Takes the same TradeItem body type as saveTrade; only the path tells edit from add.
     */
    @POST("api/v2/asset/edittrade")
    Observable<HttpResponse<Object>> editTrade(@Body TradeItem params);

    @GET("api/v2/asset/focuscoins")
    Observable<HttpResponse<List<TradeCoinInfo>>> reuqestFocusCoins();

    @GET("api/v1/asset/search/hotplatform")
    @Headers("host:dnc")
    Observable<HttpResponse<List<Hotplatform>>> search_hotplatform();

    @GET("api/v1/asset/search/coin")
    @Headers("host:dnc")
    Observable<HttpResponse<List<AssetSearchCoin>>> asset_search_coin(@Query("keyword") String keyword);

    @POST("api/v1/asset/trade/add")
    @Headers("host:dnc")
    @FormUrlEncoded
    Observable<HttpResponse> trade_add(@Field("mid") String mid, @Field("sign") String sign,
                                       @Field("composeid") int composeid, @Field("coincode") String coincode,
                                       @Field("cost_price") double cost_price, @Field("amount") double amount,
                                       @Field("buy_time") long buy_time, @Field("tradetype") int tradetype,
                                       @Field("priceunit") String priceunit, @Field("deposittype") int deposittype,
                                       @Field("depositvalue") String depositvalue, @Field("remark") String remark);

    /**
     * Sends a whole-object body, unlike trade_add's separate form fields.
     */
    @POST("api/v2/asset/addtrade")
    Observable<HttpResponse<Object>> saveTrade(@Body TradeItem params);


}
