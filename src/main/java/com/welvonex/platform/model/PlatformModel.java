/*
 * Except for global, each method passes its arguments, in order, to the PlatformApi method of the
 * same name. It returns the resulting Observable without subscribing, so no request starts here.
 * Responses come wrapped in HttpResponse, typed per endpoint, and some of them are Paging lists.
 */
package com.welvonex.platform.model;

import com.welvonex.common.entity.Paging;
import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.platform.model.api.PlatformApi;
import com.welvonex.platform.model.entity.MarketFuturesBean;
import com.welvonex.platform.model.entity.NewRelated;
import com.welvonex.platform.model.entity.PlatfromItem;
import com.welvonex.platform.model.entity.RecordAnalyseBean;
import com.welvonex.platform.model.entity.UserFocus;
import com.welvonex.platform.platFormDetail.model.entity.ExchangeNews;
import com.welvonex.platform.platFormDetail.model.entity.OptionMarketEntity;
import com.welvonex.platform.platFormDetail.model.entity.PlatformDetails;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;

import io.reactivex.Observable;

/**
 * Thin wrapper over PlatformApi. Every call applies SwitchSchedulers before returning, so callers
 * need not set schedulers themselves.
 */
public class PlatformModel {

    /**
     * Built from the current Retrofit when the model is made, so a host switched in the settings
     * is used by every model made after it.
     */
    private final PlatformApi api = HttpRetrofit.getRetrofit().create(PlatformApi.class);

    /**
     * 交易所排行
     */
    public Observable<HttpResponse<PlatfromItem>> totalRank(String type, String orderField, String orderType, int page, String perPage) {
        // perPage is a String here while page is an int; both go to the API unchanged.
        return api.totalRank(type, orderField, orderType, page, perPage)
                .compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 关注的交易所
     */
    public Observable<HttpResponse<UserFocus>> userfocus(int page, int perPage, String symbol, String type) {
        // The order here is page, perPage, symbol, type, unlike PlatformFocusContract's
        // getfllow(page, type, symbol). Code bridging the two must reorder the arguments and
        // supply perPage.
        return api.userfocus(page, perPage, symbol, type)
                .compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 交易所详情
     */
    public Observable<HttpResponse<PlatformDetails>> exchangeinfo(String code) {
        // The response is a single PlatformDetails, not a Paging list.
        return api.exchangeinfo(code)
                .compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 交易所现货交易对
     */
    public Observable<HttpResponse<Paging<CoinMarketListItem>>> global(String code, String sort, String orderby, int page, int perPage) {
        // The API's first argument is fixed at 0 here, so callers cannot choose it; the remaining
        // arguments follow in order.
        return api.global(0, code, sort, orderby, page, perPage)
                .compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 交易所动态
     */
    public Observable<HttpResponse<Paging<ExchangeNews>>> requestExchangeNews(int page, int perPage, boolean isOfficial, String code) {
        return api.requestExchangeNews(page, perPage, isOfficial, code)
                .compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 交易所公告
     */
    public Observable<HttpResponse<Paging<NewRelated>>> requestNewsRelate(String code, int page, int perPage, int source) {
        // code comes first here but last in requestExchangeNews, though both take page and perPage
        // as ints.
        return api.requestNewsRelate(code, page, perPage, source)
                .compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 交易所期货市场
     */
    public Observable<HttpResponse<MarketFuturesBean>> requestMarketFutures(String code, String sort, String orderby, int type, int page, int perPage, int tickertype, String market, int source) {
        // This takes nine positional arguments, several of them ints (type, page, perPage,
        // tickertype, source). A swapped pair of these still compiles, so the order must match the
        // API.
        return api.requestMarketFutures(code, sort, orderby, type, page, perPage, tickertype, market, source)
                .compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 交易所期权市场
     */
    public Observable<HttpResponse<Paging<OptionMarketEntity>>> requestOptionMarket(String code, String sort, String orderby, int page, int perPage, int type) {
        // Takes the same parameters as requestCoinOptionMarket; the two differ only in the API
        // method they call.
        return api.requestOptionMarket(code, sort, orderby, page, perPage, type)
                .compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 币种期权市场
     */
    public Observable<HttpResponse<Paging<OptionMarketEntity>>> requestCoinOptionMarket(String code, String sort, String orderby, int page, int perPage, int type) {
        return api.requestCoinOptionMarket(code, sort, orderby, page, perPage, type)
                .compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 交易所数据分析
     */
    public Observable<HttpResponse<RecordAnalyseBean>> requestDataAnalyse(String code) {
        // Takes only the code; the whole analysis comes back in one RecordAnalyseBean rather than
        // a Paging list.
        return api.requestDataAnalyse(code)
                .compose(SwitchSchedulers.applySchedulers());
    }
}
