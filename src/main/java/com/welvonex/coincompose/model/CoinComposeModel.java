/*
 * Wraps each CoinComposeApi endpoint in a method that returns that call's Observable after
 * composing it with SwitchSchedulers.applySchedulers(). All methods share one static api instance
 * and keep no state between calls, so callers only choose arguments and subscribe. With Retrofit's
 * RxJava adapter, no request goes out until the returned Observable is subscribed, and each
 * subscription sends a new one.
 */
package com.welvonex.coincompose.model;

import com.welvonex.coincompose.model.api.CoinComposeApi;
import com.welvonex.coincompose.model.entity.AssetSearchCoin;
import com.welvonex.coincompose.model.entity.ComposeList;
import com.welvonex.coincompose.model.entity.Costlist;
import com.welvonex.coincompose.model.entity.Hotplatform;
import com.welvonex.coincompose.model.entity.Summary;
import com.welvonex.coincompose.model.entity.TradeCoinInfo;
import com.welvonex.coincompose.model.entity.TradeData;
import com.welvonex.coincompose.model.entity.TradeItem;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.http.HttpRetrofit;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class CoinComposeModel {

    /**
     * Built once, when this class is first initialised, from HttpRetrofit.getRetrofit(), and
     * shared by every instance of the model.
     */
    private static CoinComposeApi api = HttpRetrofit.getRetrofit().create(CoinComposeApi.class);

    /**
     * Unlike the other calls this yields a bare ComposeList, not an HttpResponse wrapper, so
     * callers read it directly.
     */
    public Observable<ComposeList> composelist(String mid,String sign) {
        return api.composelist(mid,sign)
                .compose(SwitchSchedulers.<ComposeList>applySchedulers());
    }

    public Observable<HttpResponse<Summary>> summary(int id) {
        return api.summary(id)
                .compose(SwitchSchedulers.<HttpResponse<Summary>>applySchedulers());
    }

    public Observable<HttpResponse<TradeData>> requestTradeData(int id, int type) {
        return api.requestTradeData(id, type)
                .compose(SwitchSchedulers.<HttpResponse<TradeData>>applySchedulers());
    }

    /**
     * The page argument goes to the Api's costlist, which sends it as the sort query rather than a
     * page number; q passes through unchanged.
     */
    public Observable<HttpResponse<List<Costlist>>> costlist(int id, int page, String q) {
        return api.costlist(id, page, q)
                .compose(SwitchSchedulers.<HttpResponse<List<Costlist>>>applySchedulers());
    }

    /**
     * Delegates to requestTradeCoinInfo, which sends coinCode as the code query.
     */
    public Observable<HttpResponse<TradeCoinInfo>> tradesummary(int id, String coinCode) {
        return api.requestTradeCoinInfo(id, coinCode)
                .compose(SwitchSchedulers.<HttpResponse<TradeCoinInfo>>applySchedulers());
    }

    /**
     * page and size become the page and per_page queries, and the list comes back wrapped in
     * Paging.
     */
    public Observable<HttpResponse<Paging<TradeItem>>> tradelist(int id, String coinCode, int page, int size) {
        return api.tradelist(id, coinCode, page, size)
                .compose(SwitchSchedulers.<HttpResponse<Paging<TradeItem>>>applySchedulers());
    }

    /**
     * The raw HashMap is sent as the request body, so its keys and values are exactly what the
     * server receives; nothing here checks them.
     */
    public Observable<HttpResponse<Object>> deleteTrade(HashMap params) {
        return api.deleteTrade(params)
                .compose(SwitchSchedulers.<HttpResponse<Object>>applySchedulers());
    }

    public Observable<HttpResponse<Object>> deleteCoin(HashMap params){
        return api.deleteCoin(params)
                .compose(SwitchSchedulers.<HttpResponse<Object>>applySchedulers());
    }
    public Observable<HttpResponse<Object>> editTrade(TradeItem item){
        return api.editTrade(item)
                .compose(SwitchSchedulers.<HttpResponse<Object>>applySchedulers());
    }

    public Observable<HttpResponse<List<TradeCoinInfo>>> requestFocusCoins(){
        return api.reuqestFocusCoins()
                .compose(SwitchSchedulers.<HttpResponse<List<TradeCoinInfo>>>applySchedulers());
    }

    public Observable<HttpResponse<List<Hotplatform>>> search_hotplatform() {
        return api.search_hotplatform()
                .compose(SwitchSchedulers.<HttpResponse<List<Hotplatform>>>applySchedulers());

    }

    public Observable<HttpResponse<List<AssetSearchCoin>>> asset_search_coin(String keyword) {
        return api.asset_search_coin(keyword)
                .compose(SwitchSchedulers.<HttpResponse<List<AssetSearchCoin>>>applySchedulers());
    }

    /**
     * Passes all twelve values on in the same order as the Api; the result is a raw HttpResponse,
     * so its payload is untyped.
     */
    public Observable<HttpResponse> trade_add(String mid, String sign, int composeid, String coincode, double cost_price, double amount, long buy_time, int tradetype, String priceunit, int deposittype, String depositvalue, String remark) {
        return api.trade_add(mid, sign, composeid, coincode, cost_price, amount, buy_time, tradetype, priceunit, deposittype, depositvalue, remark)
                .compose(SwitchSchedulers.<HttpResponse>applySchedulers());
    }

    /**
     * Sends the TradeItem to the addtrade endpoint, while editTrade sends the same type to
     * edittrade.
     */
    public Observable<HttpResponse<Object>> saveTrade(TradeItem params){
        return api.saveTrade(params)
                .compose(SwitchSchedulers.<HttpResponse<Object>>applySchedulers());
    }

}
