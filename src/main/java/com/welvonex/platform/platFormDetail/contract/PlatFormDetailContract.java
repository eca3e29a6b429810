/*
 * Defines the view-presenter pair for the platform detail screen: the presenter loads details and
 * sends follow requests by code, and the view renders the results.
 */
package com.welvonex.platform.platFormDetail.contract;

import com.welvonex.platform.platFormDetail.model.entity.PlatformDetails;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

public interface PlatFormDetailContract {
    interface Presenter extends IPresenter {
        void loadDetail(String code);
        void requestFollow(String code, int type);
    }

    interface View extends IContentView{
        void renderDetails(PlatformDetails details);
        void renderFollowStatus();
    }
}
