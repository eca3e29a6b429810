/*
 * Loads the discover home data: a set of tool entries and a transaction block. Each is fetched by
 * its own Rx chain bound to the view's lifetime and handed to the view's render method on success.
 * request starts both fetches one after the other without waiting for either, so their results can
 * reach the view in either order.
 */
package com.welvonex.discover.presenter;

import com.welvonex.discover.contract.DiscoverContract;
import com.welvonex.discover.model.entity.AdsToolsBean;
import com.welvonex.discover.model.entity.DiscoverTransactionBean;
import com.welvonex.notification.DiscoverModel;
import com.xh.lib.AppEngine;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.UniqueIDUtils;

import java.util.List;

public class DiscoverPresenter extends BasePresenter<DiscoverContract.View> implements DiscoverContract.Presenter {


    public DiscoverPresenter(DiscoverContract.View mView) {
        super(mView);
    }


    @Override
    public void start() {

    }

    @Override
    public void requestAdsTools() {

        DiscoverModel.getApi().requestAdsTools(3)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<List<AdsToolsBean>>() {

                    @Override
                    protected void onSuccess(List<AdsToolsBean> T) {
                        mView.renderTools(T);
                    }
                });
    }

    @Override
    public void requestDiscoverTransaction() {

        // The transaction request is keyed by the device identifier that UniqueIDUtils derives
        // from the application context.
        DiscoverModel.getApi().requestDiscoverTransaction(
                UniqueIDUtils.getDeviceId(AppEngine.getApplication())
                )
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<DiscoverTransactionBean>() {

                    @Override
                    protected void onSuccess(DiscoverTransactionBean T) {

                        mView.renderTransaction(T);
                    }
                });
    }

    @Override
    public void request(boolean isNightMode) {
        requestAdsTools();

        requestDiscoverTransaction();
    }
}
