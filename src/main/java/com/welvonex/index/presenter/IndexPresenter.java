/*
 * Turns view requests into network calls and passes the results back to the view. Each request
 * follows the same chain: take a service, apply SwitchSchedulers.applySchedulers, compose
 * RxUtils.bindUntilDestroy with the view, then subscribe with an observer whose success callback
 * calls the matching View method. Headline paging decides from the page number whether to replace
 * or append the list, and decides from the page size whether the list has ended.
 */
package com.welvonex.index.presenter;

import com.welvonex.common.entity.Paging;
import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.index.contract.IndexContract;
import com.welvonex.index.model.IndexModel;
import com.welvonex.index.model.entity.HeadlineBean;
import com.welvonex.index.model.entity.IndexItem;
import com.welvonex.lunch.model.entity.AdsParams;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class IndexPresenter extends BasePresenter<IndexContract.View> implements IndexContract.Presenter {
    public IndexPresenter(IndexContract.View view) {
        super(view);
    }

    /**
     * Nothing runs on start; requests are made only when their methods are called.
     */
    @Override
    public void start() {

    }

    @Override
    public void coinindex() {
        // The list is handed to coinIdxS as received, with no filtering or sorting here.
        IndexModel.getApi().coinindex()
                .compose(SwitchSchedulers.<HttpResponse<List<IndexItem>>>applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<List<IndexItem>>(false) {
                    @Override
                    protected void onSuccess(List<IndexItem> list) {
                        mView.coinIdxS(list);
                    }
                });
    }

    /**
     * Requests pages of 20, unlike the 30 used for headlines.
     */
    @Override
    public void coindynamic(int page) {
        // The response is requested but not handled.
        IndexModel.getApi().coindynamic(page,20)
                .compose(SwitchSchedulers.<HttpResponse>applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResponse httpResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestHeadLine(final int page) {
        // Each request asks for 30 items, the same number used below to detect the last page, so
        // changing one without the other breaks the end-of-list check.
        IndexModel.getApi().requestHeadLine(page, 30)
                .compose(SwitchSchedulers.<HttpResponse<Paging<HeadlineBean>>>applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Paging<HeadlineBean>>() {
                    @Override
                    protected void onSuccess(Paging<HeadlineBean> headlineBeanPaging) {
                        List<HeadlineBean> headlineBeans=headlineBeanPaging.getList();
                       // Page 1 replaces the shown list, and any other page number appends to it.
                       if (page==1){
                           mView.showList(headlineBeans);
                       }else {
                           mView.addMoreList(headlineBeans);
                       }
                        // A short page means there is nothing more to fetch: 30 items gives
                        // endList(false), and 12 items gives endList(true).
                        mView.endList(headlineBeans.size() >= 30 ? false : true);
                    }

                    // Hides the refresh indicator after the base class's onFinish has run.
                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        mView.hideRefresh();
                    }
                });
    }

    @Override
    public void requestBanner(String postion) {
        // The second argument is 4 when Utils.isGoogleChannel() is true and 3 otherwise.
        HttpRetrofit.getService().requestAds(postion, Utils.isGoogleChannel() ? 4 : 3)
                .compose(SwitchSchedulers.<HttpResponse<AppAdsEnity>>applySchedulers())
                .compose(RxUtils.<HttpResponse>bindUntilDestroy(mView))
                .subscribe(new BaseObserver<AppAdsEnity>(false) {
                    @Override
                    protected void onSuccess(AppAdsEnity enity) {
                        // A null response, or one with no ads, skips updateBanner, so the view
                        // keeps whatever banner it showed before.
                        if (null == enity || Utils.isEmpty(enity.getAds())) {
                            return;
                        }
                        mView.updateBanner(enity);
                    }
                });
    }

    @Override
    public void postClickLog(AdsParams adsParams) {
        // The click log is sent and its result is never passed to the view.
        HttpRetrofit.getService().postAdClick(adsParams)
                .compose(SwitchSchedulers.<HttpResponse<Object>>applySchedulers())
                .compose(RxUtils.<HttpResponse>bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object object) {

                    }
                });
    }
}
