/*
 * Declares both sides of the launch screen's view and presenter pair: the view is given one ad
 * item to show, and the presenter reports an ad click.
 */
package com.welvonex.lunch.contract;

import com.welvonex.lunch.model.entity.AdsParams;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

public interface LauncherContract {
    interface View extends IContentView {
        void renderAd(AppAdsEnity.AdsItem entity);
    }

    interface Presenter extends IPresenter {
        void postClickAds(AdsParams entity);
    }
}
