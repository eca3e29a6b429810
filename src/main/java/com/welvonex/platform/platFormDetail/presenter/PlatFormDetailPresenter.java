/*
 * Presenter for the platform detail screen: it fetches platform details and sends follow requests,
 * then hands each successful result to the view. start must run before loadDetail or
 * requestFollow, because both models are created there and not in the constructor. The details
 * request is bound to the view's lifetime, so it stops when the view is destroyed.
 */
package com.welvonex.platform.platFormDetail.presenter;

import com.welvonex.common.api.CommonModel;
import com.welvonex.market.model.entity.FollowParams;
import com.welvonex.platform.model.PlatformModel;
import com.welvonex.platform.platFormDetail.contract.PlatFormDetailContract;
import com.welvonex.platform.platFormDetail.model.entity.PlatformDetails;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;

public class PlatFormDetailPresenter extends BasePresenter<PlatFormDetailContract.View> implements PlatFormDetailContract.Presenter {
    PlatformModel mModel;
    CommonModel commonModel;

    @Override
    public void start() {
        mModel = new PlatformModel();
        commonModel = new CommonModel(mView);
    }

    public PlatFormDetailPresenter(PlatFormDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void loadDetail(String exchange_code) {
        mModel.exchangeinfo(exchange_code)
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<PlatformDetails>() {
                    @Override
                    protected void onSuccess(PlatformDetails details) {
                        mView.renderDetails(details);
                    }
                });
    }

    @Override
    public void requestFollow(String code, int type) {
        // The arguments go to requestExchangeFollow as type first, then code, which is the reverse
        // of this method's order.
        commonModel.requestExchangeFollow(type, code, new CommonModel.FollowCallback() {
            @Override
            public void onSuccess(FollowParams.Item item) {
                // The view gets no item data, only a signal to redraw its follow state.
                mView.renderFollowStatus();
            }

            @Override
            public void onFail() {

            }
        });
    }
}
