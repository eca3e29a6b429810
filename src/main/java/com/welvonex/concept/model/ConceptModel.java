/*
 * Wraps the concept endpoints of ConceptApi as Observables, with SwitchSchedulers' transformer
 * already composed in; both request methods read one static api field shared by every
 * ConceptModel.
 */
package com.welvonex.concept.model;

import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.concept.model.api.ConceptApi;
import com.welvonex.concept.model.entity.ConceptD;
import com.welvonex.concept.model.entity.ConceptItem;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;

import io.reactivex.Observable;

public class ConceptModel {
    private static ConceptApi api = HttpRetrofit.getRetrofit().create(ConceptApi.class);

    /**
     * Rebuilds the api from HttpRetrofit and overwrites the shared field, so later conceptdetail
     * and conceptcoins calls on every instance go through the new one.
     */
    public static ConceptApi getApi() {
        api = HttpRetrofit.getRetrofit().create(ConceptApi.class);
        return api;
    }

    //请求概念详情
    public Observable<HttpResponse<ConceptD>> conceptdetail(String id){
        return api.conceptdetail(id).compose(SwitchSchedulers.applySchedulers());
    }

    //请求概念详情列表币种列表
    public Observable<HttpResponse<ConceptItem>> conceptcoins(String id,int page,int perpage){
        return api.conceptcoins(id,page,perpage).compose(SwitchSchedulers.applySchedulers());
    }
}
