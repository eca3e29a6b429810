package com.welvonex.common.api;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.welvonex.common.entity.FollowParam;
import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.common.utils.UnReadUtils;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.FollowParams;
import com.welvonex.mine.model.entity.AppAboutInfo;
import com.welvonex.mine.model.entity.UnReadBean;
import com.welvonex.rank.model.entity.MarketData;
import com.xh.lib.AppEngine;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests shared by several screens: follows, the watchlist, the app's about info and the unread
 * count. The owner is whoever makes the model (an activity, a fragment, a presenter's view or the
 * background service); each answer is dropped once the owner is destroyed, when it has a lifecycle.
 * Added as an observer of a lifecycle, the model also stops the widget loop when it ends.
 */
public class CommonModel implements LifecycleEventObserver {

    /** The watchlist group the widget shows: the default group. */
    private static final String WIDGET_GROUP_ID = "0";

    /** Rows the widget fetches at most. */
    private static final int WIDGET_PAGE_SIZE = 100;

    private final Object owner;

    private Disposable widgetDisposable;

    public CommonModel(Object owner) {
        this.owner = owner;
    }

    public interface FollowCallback {
        void onSuccess(FollowParams.Item item);

        void onFail();
    }

    public interface MyFavorCallback<T> {
        void onSuccess(T t);

        void onFail();
    }

    public interface AboutCallback {
        void onSuccess(AppAboutInfo info);

        void onFail();
    }

    /**
     * Follows (type 1) or unfollows (type 2) an exchange.
     */
    public void requestExchangeFollow(int type, String code, final FollowCallback callback) {
        final FollowParams.Item item = new FollowParams.Item(type, code, null);
        HttpRetrofit.getService().requestExchangeFocus(new FollowParam(type, code))
                .compose(SwitchSchedulers.<HttpResponse<Object>>applySchedulers())
                .compose(RxUtils.<HttpResponse<Object>>bindUntilDestroy(owner))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        callback.onSuccess(item);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callback.onFail();
                    }
                });
    }

    /**
     * Follows (action 1) or unfollows (action 2) a coin in one watchlist group.
     */
    public void requestFollow(int action, String code, String groupId, final FollowCallback callback) {
        final FollowParams.Item item = new FollowParams.Item(action, code, groupId);
        List<FollowParams.Item> items = new ArrayList<>();
        items.add(item);
        MarketModel.getApi().postModifyFollow(new FollowParams(items))
                .compose(SwitchSchedulers.<HttpResponse<Object>>applySchedulers())
                .compose(RxUtils.<HttpResponse<Object>>bindUntilDestroy(owner))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        callback.onSuccess(item);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callback.onFail();
                    }
                });
    }

    /**
     * One page of a watchlist group.
     *
     * @param groupId    分组id
     * @param sort       排序字段
     * @param order      顺序：asc, desc
     * @param tickerType 1：币种行情 2：交易对行情 0：全部
     * @param isEdit     passed as "isedit"
     */
    public void requestMyFavorInner(String groupId, String sort, String order, int tickerType, int page,
                                    int perPage, int isEdit, final MyFavorCallback<MarketData> callback) {
        HttpRetrofit.getService().requestCoinFocus(groupId, sort, order, tickerType, page, perPage, isEdit)
                .compose(SwitchSchedulers.<HttpResponse<MarketData>>applySchedulers())
                .compose(RxUtils.<HttpResponse<MarketData>>bindUntilDestroy(owner))
                .subscribe(favorObserver(callback));
    }

    /**
     * Fetches the widget's list (the default group) now and then again at the widget refresh
     * interval the user chose. A running loop is replaced; it runs until cancelWidgetLoop or the
     * owner's end.
     */
    public void requestWidgetListData(final MyFavorCallback<MarketData> callback) {
        cancelWidgetLoop();
        long delay = SharePresHelper.getWidgetRefreshDelayedMillis(AppEngine.getApplication());
        widgetDisposable = Observable.interval(0, delay, TimeUnit.MILLISECONDS)
                .concatMap(new Function<Long, ObservableSource<HttpResponse<MarketData>>>() {
                    @Override
                    public ObservableSource<HttpResponse<MarketData>> apply(Long tick) {
                        return HttpRetrofit.getService()
                                .requestCoinFocus(WIDGET_GROUP_ID, null, null, 0, 1, WIDGET_PAGE_SIZE, 0)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(throwable -> callback.onFail())
                                .onErrorResumeNext(Observable.<HttpResponse<MarketData>>empty());
                    }
                })
                .compose(RxUtils.<HttpResponse<MarketData>>bindUntilDestroy(owner))
                .subscribe(response -> {
                    if (response != null && response.getCode() == BaseObserver.CODE_SUCCESS && response.getResult() != null) {
                        callback.onSuccess(response.getResult());
                    } else {
                        callback.onFail();
                    }
                });
    }

    public void cancelWidgetLoop() {
        if (widgetDisposable != null && !widgetDisposable.isDisposed()) {
            widgetDisposable.dispose();
        }
        widgetDisposable = null;
    }

    /**
     * The app's about info: latest version, update url, privacy and tutorial links.
     */
    public void requestAboutInfo(final AboutCallback callback) {
        HttpRetrofit.getService().requestAppAbout(Utils.isGoogleChannel() ? 4 : 3)
                .compose(SwitchSchedulers.<HttpResponse<AppAboutInfo>>applySchedulers())
                .compose(RxUtils.<HttpResponse<AppAboutInfo>>bindUntilDestroy(owner))
                .subscribe(new BaseObserver<AppAboutInfo>(false) {
                    @Override
                    protected void onSuccess(AppAboutInfo info) {
                        callback.onSuccess(info);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callback.onFail();
                    }
                });
    }

    /**
     * The unread count goes to UnReadUtils, which every screen showing the badge listens to.
     */
    public void requestUnRead() {
        HttpRetrofit.getService().requestUnRead(UniqueIDUtils.getDeviceId(AppEngine.getApplication()))
                .compose(SwitchSchedulers.<HttpResponse<UnReadBean>>applySchedulers())
                .compose(RxUtils.<HttpResponse<UnReadBean>>bindUntilDestroy(owner))
                .subscribe(new BaseObserver<UnReadBean>(false) {
                    @Override
                    protected void onSuccess(UnReadBean bean) {
                        if (bean != null) {
                            UnReadUtils.getInstance().getUnReadSubject().onNext(bean);
                        }
                    }
                });
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancelWidgetLoop();
            source.getLifecycle().removeObserver(this);
        }
    }

    private static BaseObserver<MarketData> favorObserver(final MyFavorCallback<MarketData> callback) {
        return new BaseObserver<MarketData>(false) {
            @Override
            protected void onSuccess(MarketData data) {
                if (data == null) {
                    callback.onFail();
                } else {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                callback.onFail();
            }
        };
    }
}
