/*
 * Wraps the launch ad endpoints as Observables. Each request passes through the shared scheduler
 * transformer before it is returned to the caller.
 */
package com.welvonex.lunch.model;

import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.lunch.model.api.LaunchApi;
import com.welvonex.lunch.model.entity.AdsParams;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;

import io.reactivex.Observable;

public class LauncherModel {
    /**
     * Static, so every LauncherModel shares one API proxy. It is created from the shared Retrofit
     * instance when the class loads.
     */
    private static LaunchApi api = HttpRetrofit.getRetrofit().create(LaunchApi.class);

    public Observable<HttpResponse<AppAdsEnity>> requestLancheAd(String channelcode, String appid) {
        return api.startimg(channelcode, appid).compose(SwitchSchedulers.applySchedulers());
    }
    public Observable<HttpResponse<Object>> uploadAdClick(AdsParams entity) {
        return api.postLauchAd(entity).compose(SwitchSchedulers.applySchedulers());
    }
}
