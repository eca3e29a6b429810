/*
 * Reads and saves this device's coin menu. requestMenu fetches the menu using the device id and
 * menu kind 2. editMenu posts an edited list under the same id and kind. Both chains apply the
 * schedulers from SwitchSchedulers and are bound until the view is destroyed.
 */
package com.welvonex.platform.presenter;

import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.market.model.entity.UpdateMenuParams;
import com.welvonex.platform.contract.PlatformContract;
import com.xh.lib.AppEngine;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.UniqueIDUtils;

import java.util.List;

public class PlatformPresenter  extends BasePresenter<PlatformContract.View> implements PlatformContract.Presenter {

    public PlatformPresenter(PlatformContract.View view) {
        super(view);
    }

    @Override
    public void start() {

    }
    @Override
    public void requestMenu() {
        MarketModel.getApi()
                .requestCoinMenu(UniqueIDUtils.getDeviceId(AppEngine.getApplication()),2)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<ResultMenuBase>(mView.getContent()) {
                    @Override
                    protected void onSuccess(ResultMenuBase data) {
                        // The same response goes to the view twice. setOriginMenu runs before
                        // updateMenu, so the view already holds the server copy when it redraws
                        // the menu.
                        mView.setOriginMenu(data);
                        mView.updateMenu(data);
                    }
                });
    }

    @Override
    public void editMenu(List<ResultMenuBase.RecomendBean> coinMenu) {
       // The edited list is wrapped in UpdateMenuParams together with the device id and kind 2,
       // which are the same values requestMenu sends. That way the saved menu replaces the one
       // that was read.
       MarketModel.getApi().editMenuV3(new UpdateMenuParams(UniqueIDUtils.getDeviceId(AppEngine.getApplication()),2, coinMenu))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    protected void onSuccess(Object data) {

                    }
                });
    }

}
