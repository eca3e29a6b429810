/*
 * Fetches a coin's team and its event list through CoinDetailModel and hands each result to the
 * view. start() has to create the model first. Each request then composes the model's observable
 * with RxUtils.bindUntilDestroy(mView) and subscribes an observer whose onSuccess forwards the
 * payload to the matching show method on the view.
 */
package com.welvonex.coindetail.presenter;

import com.welvonex.coindetail.contract.OverviewContract;
import com.welvonex.coindetail.model.CoinDetailModel;
import com.welvonex.coindetail.model.entity.CoinEventData;
import com.welvonex.coindetail.model.entity.CoinTeamEntity;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;

import java.util.List;

/**
 * Loads a coin's team and its milestones for the brief page.
 */
public class OverviewPresenter extends BasePresenter<OverviewContract.View> implements OverviewContract.Presenter {

    private CoinDetailModel mModel;

    public OverviewPresenter(OverviewContract.View view) {
        super(view);
    }

    /**
     * Must run before the requests, which use mModel.
     */
    @Override
    public void start() {
        mModel = new CoinDetailModel();
    }

    @Override
    public void requestTeamData(String code) {
        // Dereferences mModel, so calling this before start() throws NullPointerException.
        mModel.requestCoinTeam(code)
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<CoinTeamEntity>(mView.getContent()) {
                    @Override
                    protected void onSuccess(CoinTeamEntity entity) {
                        mView.showTeamData(entity);
                    }
                });
    }

    @Override
    public void requestBigEvent(String code) {
        // Uses a plain BaseObserver rather than ContentObserver, so mView.getContent() is not
        // handed to the observer for this request. A null mModel throws here just as in
        // requestTeamData.
        mModel.requetBigEvent(code)
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<List<CoinEventData>>() {
                    @Override
                    protected void onSuccess(List<CoinEventData> list) {
                        mView.showBigEvent(list);
                    }
                });
    }
}
