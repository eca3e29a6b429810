/*
 * Wraps the CoinApi network endpoints used by coin detail screens. Each method forwards its
 * arguments unchanged and applies SwitchSchedulers.applySchedulers to the resulting Observable.
 * All instances share one static CoinApi built from HttpRetrofit's Retrofit, and getApi rebuilds
 * and replaces it. The Observables are returned unsubscribed, so no request is sent until a caller
 * such as InstitutionActivity subscribes and manages its lifetime.
 */
package com.welvonex.coindetail.model;

import com.welvonex.coindetail.model.api.CoinApi;
import com.welvonex.coindetail.model.entity.AgencyBean;
import com.welvonex.coindetail.model.entity.CoinDetails;
import com.welvonex.coindetail.model.entity.CoinDetailsUnRead;
import com.welvonex.coindetail.model.entity.CoinEventData;
import com.welvonex.coindetail.model.entity.CoinHistory;
import com.welvonex.coindetail.model.entity.CoinTeamEntity;
import com.welvonex.coindetail.model.entity.HeatCoin;
import com.welvonex.coindetail.model.entity.Holder;
import com.welvonex.coindetail.model.entity.HotsearchIndexBean;
import com.welvonex.coindetail.model.entity.OnlineExchangeBean;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.http.HttpRetrofit;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;

import io.reactivex.Observable;

import java.util.List;

public class CoinDetailModel {

    /**
     * Created once when the class loads; every instance and every static caller shares it.
     */
    private static CoinApi api = HttpRetrofit.getRetrofit().create(CoinApi.class);

    public static CoinApi getApi() {
        // The assignment means instance methods called afterwards use whatever Retrofit
        // HttpRetrofit returns now, rather than the one present when the class loaded.
        return api = HttpRetrofit.getRetrofit().create(CoinApi.class);
    }
    /**
     * 获取币种详情
     */
    public Observable<HttpResponse<CoinDetails>> coininfo(final String coinId) {
        return api.coininfo(coinId)
                .compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 获取币种详情未读
     */
    public Observable<HttpResponse<CoinDetailsUnRead>> requestCoinDetailsUnRead(final String id) {
        return api.requestCoinUnReads(id)
                .compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 获取持仓量
     */
    public Observable<HttpResponse<Holder>> holdersinfo(final String coinId, final int page, final int pageSize, final int filterType, final String value) {
        // filterType and value are passed straight through; their meaning is decided by the
        // endpoint.
        return api.holdersinfo(coinId, page, pageSize, filterType, value)
                .compose(SwitchSchedulers.applySchedulers());
    }


    /**
     * 项目团队
     */
    public Observable<HttpResponse<CoinTeamEntity>> requestCoinTeam(final String coinId) {
        return api.requestCoinTeam(coinId)
                .compose(SwitchSchedulers.applySchedulers());
    }


    /**
     * 币种大事件
     */
    public Observable<HttpResponse<List<CoinEventData>>> requetBigEvent(final String coinId) {
        return api.requestBigEvent(coinId)
                .compose(SwitchSchedulers.applySchedulers());
    }


    /**
     * 获取机构视图
     */
    public Observable<HttpResponse<AgencyBean>> requestAgencyInfo(final String code, final boolean isNewest, final int page, final int pageSize) {
        // InstitutionActivity calls this with page 1 first and pageSize 20, and treats a result
        // shorter than pageSize as the last page.
        return api.requestAgencyInfo(code, isNewest, page, pageSize)
                .compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 获取交易所视图
     */
    public Observable<HttpResponse<Paging<OnlineExchangeBean>>> requestExchanges(final String code, final boolean isNewest, final int page, final int pageSize) {
        // Same parameters as requestAgencyInfo, but the result is wrapped in the shared Paging
        // type.
        return api.requestOnlineExchange(code, isNewest, page, pageSize)
                .compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * tradedir, page, pageSize and sortColumn are forwarded as given; nothing is validated here.
     */
    public Observable<HttpResponse<CoinHistory>> requestCoinHistory(final String code, final int tradedir, final int page, final int pageSize, final int sortColumn) {
        return api.requestCoinHistory(code, tradedir, page, pageSize, sortColumn)
                .compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * type is forwarded unchanged and selects the social data the endpoint returns for the code.
     */
    public Observable<HttpResponse<HeatCoin>> requestCoinScocial(final String code, final int type) {
        return api.requestCoinSocial(code, type)
                .compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * Same inputs as requestCoinScocial, but it asks the index endpoint, which returns a
     * HotsearchIndexBean.
     */
    public Observable<HttpResponse<HotsearchIndexBean>> requestCoinSocialIndex(final String code, final int type) {
        return api.requestCoinSocialIndex(code, type)
                .compose(SwitchSchedulers.applySchedulers());
    }
}
