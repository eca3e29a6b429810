/*
 * Presenter for the trade summary screen. start() creates the CoinComposeModel and caches the
 * user's mid and sign, so it must run before any request. Each request is bound to the view's
 * lifetime through bindUntilDestroy and reports through BaseObserver callbacks. The summary goes
 * to renderCoinDetail, list pages go to showList or addMoreList with an end flag, and delete shows
 * a loading layer around the call.
 */
package com.welvonex.coincompose.tradesum.presenter;

import com.welvonex.coincompose.model.CoinComposeModel;
import com.welvonex.coincompose.model.entity.TradeCoinInfo;
import com.welvonex.coincompose.model.entity.TradeItem;
import com.welvonex.coincompose.tradesum.contract.TradesumContract;
import com.welvonex.common.entity.Paging;
import com.welvonex.login.utils.UserCenter;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.view.IContentLayout;

import java.util.HashMap;

public class TradesumPresenter extends BasePresenter<TradesumContract.View> implements TradesumContract.Presenter {
    CoinComposeModel mModel;

    String mid, sign;

    public TradesumPresenter(TradesumContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        mModel = new CoinComposeModel();
        mid = UserCenter.getUserInfo().getMid();
        sign = UserCenter.getUserInfo().getSign();
    }

    @Override
    public void gettradesummary(int composeid, String code) {
        mModel.tradesummary(composeid, code)
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<TradeCoinInfo>() {
                    @Override
                    protected void onSuccess(TradeCoinInfo data) {
                        mView.renderCoinDetail(data);
                    }
                });
    }

    @Override
    public void getlist(int composeid, String code, int page, int perpage) {
        mModel.tradelist(composeid, code, page, perpage)
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Paging<TradeItem>>() {
                    @Override
                    protected void onSuccess(Paging<TradeItem> data) {
                        // Page 1 replaces the list and any later page is appended.
                        if (page == 1) {
                            mView.showList(data.getList());
                        } else {
                            mView.addMoreList(data.getList());
                        }
                        // A page shorter than perpage marks the end, e.g. perpage 20 with 12 items
                        // gives endList(true). A full page of 20 leaves loading open.
                        mView.endList(data.getList().size() < perpage);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        mView.hideRefresh();
                    }
                });
    }

    @Override
    public void deleteCoin(int composeid, String code) {
        // The delete request body is a raw map keyed "composeid" and "code".
        HashMap map = new HashMap();
        map.put("composeid",composeid);
        map.put("code",code);
        mModel.deleteCoin(map)
                .compose(RxUtils.bindUntilDestroy(mView))
                .doOnSubscribe(disposable -> mView.getContent().showViewLayer(IContentLayout.LAYER_LOADING))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        mView.deleteSuccess();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        mView.getContent().hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });
    }
}
