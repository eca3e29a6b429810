/*
 * Loads a compose summary and its cost list through CoinComposeModel and passes the results to the
 * view. start must run first: it creates the model and reads mid and sign from the user center,
 * and calling gethead or getlist before it would dereference a null model. Both loads hide the
 * view's refresh indicator once they finish.
 */
package com.welvonex.coincompose.presenter;

import com.welvonex.coincompose.contract.CoinComposeContract;
import com.welvonex.coincompose.model.CoinComposeModel;
import com.welvonex.coincompose.model.entity.Costlist;
import com.welvonex.coincompose.model.entity.Summary;
import com.welvonex.login.utils.UserCenter;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;

import java.util.List;

public class CoinComposePresenter extends BasePresenter<CoinComposeContract.View> implements CoinComposeContract.Presenter{

    CoinComposeModel mModel;

    /**
     * Passed to each new ContentObserver in gethead. It starts true and turns false after the
     * first successful summary, and nothing here sets it back.
     */
    private boolean switchLayer = true;
    String sign;
    String mid;

    public CoinComposePresenter(CoinComposeContract.View view) {
        super(view);
    }


    @Override
    public void start() {
        mModel = new CoinComposeModel();
        mid = UserCenter.getUserInfo().getMid();
        sign = UserCenter.getUserInfo().getSign();
    }

    @Override
    public void getComposelist() {

    }

    @Override
    public void gethead(final int composeid) {
        mModel.summary(composeid)
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<Summary>(mView.getContent(), switchLayer){

                    @Override
                    protected void onSuccess(Summary detail) {
                        // Set before the summary is handed to the view, so every later gethead
                        // call passes false.
                        switchLayer = false;
                        mView.requestDetail(detail);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        mView.hideRefresh();
                    }
                });
    }

    @Override
    public void getlist(int page, int composeid) {
        mModel.costlist(page, composeid, null)
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<List<Costlist>>(){
                    @Override
                    protected void onSuccess(List<Costlist> s) {
                        mView.showList(s);
                    }

                    @Override
                    protected void onFinish() {
                        // The base observer's own finish step runs before the refresh indicator is
                        // hidden.
                        super.onFinish();
                        mView.hideRefresh();
                    }
                });
    }
}
