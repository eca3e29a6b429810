/*
 * Turns an edited list of followed coins or exchanges into ModifyParams entries and sends them as
 * one batch edit request, passing the caller's type through unchanged. Both entry points build a
 * DataBean list in list order and hand the request to save. save shows the loading layer, runs the
 * call on the SwitchSchedulers schedulers bound to the view's lifetime, and calls editFinish on
 * the view only after a successful response.
 */
package com.welvonex.market.presenter;

import com.welvonex.market.contract.ModifyContract;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.model.entity.ModifyParams;
import com.welvonex.platform.model.entity.UserFocus;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.view.IContentLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Saves the edited follow list (what is left after deleting, in the new order) for coins or for
 * exchanges, then tells the view to close.
 */
public class ModifyPresenter extends BasePresenter<ModifyContract.View> implements ModifyContract.Presenter {

    public ModifyPresenter(ModifyContract.View mView) {
        super(mView);
    }

    @Override
    public void start() {
    }

    @Override
    public void modifyCoinList(int type, List<CoinMarketListItem> list) {
        List<ModifyParams.DataBean> data = new ArrayList<>();
        for (CoinMarketListItem item : list) {
            // Each coin keeps code, symbol, platform and market, and the list order is the order
            // sent.
            data.add(new ModifyParams.DataBean(item.getCode(), item.getSymbol(), item.getPlatform(), item.getMarket()));
        }
        save(MarketModel.getApi().requestCoinBatchEdit(new ModifyParams(type, data)));
    }

    @Override
    public void modifyExchangeList(int type, List<UserFocus.Item> list) {
        List<ModifyParams.DataBean> data = new ArrayList<>();
        for (UserFocus.Item item : list) {
            // An exchange has only its platform, which fills both the first and third fields while
            // the second and fourth stay null.
            data.add(new ModifyParams.DataBean(item.getPlatform(), null, item.getPlatform(), null));
        }
        save(MarketModel.getApi().requestExchangeBatchEdit(new ModifyParams(type, data)));
    }

    private void save(Observable<HttpResponse<Object>> call) {
        // The loading layer goes up before subscribing, and onFinish below takes it down whether
        // the call succeeds or fails.
        mView.getContent().showViewLayer(IContentLayout.LAYER_LOADING);
        call.compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // On failure editFinish is not called, so the view is left open with the
                        // user's edits.
                        mView.editFinish();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // The layer is hidden after super.onFinish, for success and failure alike.
                        mView.getContent().hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });
    }
}
