/*
 * Fetches three independent pieces of market data for the discover market view: a BTC index series
 * for a given code, a composite index and extra market info. Each result goes to a matching render
 * method on the view. Each request is its own Rx chain bound to the view's lifetime, and none
 * waits for or reads another, so they can be called in any order. Only the BTC index request hides
 * the view's refresh indicator.
 */
package com.welvonex.discover.presenter;

import com.welvonex.Futures.model.entity.BtcIndex;
import com.welvonex.depth.model.DepthNewsModel;
import com.welvonex.discover.contract.DiscoverMarketContract;
import com.welvonex.discover.model.entity.ComplexIndexBean;
import com.welvonex.discover.model.entity.MoreMarketInfo;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;

public class DiscoverMarketPresenter extends BasePresenter<DiscoverMarketContract.View> implements DiscoverMarketContract.Presenter {


    public DiscoverMarketPresenter(DiscoverMarketContract.View mView) {
        super(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void requestBtcIndexAct(final String code) {
        // Times are in seconds and the window covers the last 24 hours: a current time of
        // 1,000,000 asks for data from 913,600 to 1,000,000.
        long currentTime = System.currentTimeMillis() / 1000;
        DepthNewsModel.getApi().requestDiscoverBTCIndex(code, currentTime - 24 * 3600, currentTime, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<BtcIndex>(false) {

                    @Override
                    protected void onSuccess(BtcIndex T) {
                        // The code is captured from the call and passed back, so the view knows
                        // which index the data belongs to.
                        mView.renderBTCInfo(T, code);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // The refresh indicator is cleared in the finish hook, after the base
                        // class's own finish handling, rather than in onSuccess.
                        mView.hideRefresh();
                    }
                });
    }

    @Override
    public void requestComplexIndex() {
        DepthNewsModel.getApi().requestDiscoverCompleteIndex(1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<ComplexIndexBean>() {

                    @Override
                    protected void onSuccess(ComplexIndexBean T) {
                        mView.renderComplexIndex(T);
                    }
                });
    }

    @Override
    public void requestMoreMarketInfoAct() {

        DepthNewsModel.getApi().requestDiscoverMore(1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<MoreMarketInfo>(false) {

                    @Override
                    protected void onSuccess(MoreMarketInfo T) {
                        mView.renderMoreMarketInfo(T);
                    }
                });
    }
}
