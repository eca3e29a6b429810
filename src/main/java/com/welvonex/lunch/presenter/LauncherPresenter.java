/*
 * Fetches the app start ad and sends ad click reports for the launch screen. Both requests go
 * through the shared HTTP service with the scheduler transformer applied. A successful ad fetch
 * caches the first ad for the next launch and also hands it to the view so it can be shown now.
 */
package com.welvonex.lunch.presenter;

import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.lunch.contract.LauncherContract;
import com.welvonex.lunch.model.LauncherModel;
import com.welvonex.lunch.model.entity.AdsParams;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.utils.Utils;

public class LauncherPresenter extends BasePresenter<LauncherContract.View> implements LauncherContract.Presenter {
    private LauncherModel mModel;

    public LauncherPresenter(LauncherContract.View mView) {
        super(mView);
    }

    @Override
    public void start() {
        mModel = new LauncherModel();
    }

    public void requestAdInfo() {
        HttpRetrofit.getService().requestAds("appstart", Utils.isGoogleChannel() ? 4 : 3)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<AppAdsEnity>(false) {
                    @Override
                    protected void onSuccess(AppAdsEnity entity) {
                        // A null body leaves the cached ad from an earlier launch as it was.
                        if (entity == null) return;
                        // An empty list stores null, which clears the cache. The next launch then
                        // shows no ad and uses the one second countdown.
                        CacheManager.save("index_ad", !Utils.isEmpty(entity.getAds()) ? entity.getAds().get(0) : null);
                        if (!Utils.isEmpty(entity.getAds()))
                            mView.renderAd(entity.getAds().get(0));
                    }
                });
    }

    @Override
    public void postClickAds(AdsParams entity) {
        // The report's result is ignored; the screen goes on without waiting for it.
        HttpRetrofit.getService().postAdClick(entity)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {

                    }
                });
    }
}
