package com.welvonex.depth.presenter;

import com.welvonex.depth.contract.OtherNewsContract;
import com.welvonex.depth.model.DepthNewsModel;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.depth.model.entity.MultiItemBean;
import com.welvonex.depth.model.entity.NewsCountBean;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.xh.lib.AppEngine;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Loads the pages of one news channel. Flash news (tab_type 1) is shown as plain NewsItem rows and
 * polled for newer rows once a minute; the other channels get MultiItemBean rows (0 news, 1 ad).
 */
public class OtherNewsPresenter extends BasePresenter<OtherNewsContract.View> implements OtherNewsContract.Presenter {

    private static final int PER_PAGE = 20;
    private static final long UNREAD_PERIOD_SECONDS = 60;

    private final ResultMenuBase.RecomendBean menu;
    /** issuetime (seconds) of the newest row shown; the unread count is taken from it. */
    private long newestTime;
    private Disposable unreadTimer;

    public OtherNewsPresenter(OtherNewsContract.View view, ResultMenuBase.RecomendBean menu) {
        super(view);
        this.menu = menu;
    }

    @Override
    public void start() {

    }

    @Override
    public void request(String menuCode, int direction, long lastId, int onlyFxh) {
        DepthNewsModel.getApi().requestNewsList(menuCode, direction, lastId, onlyFxh, PER_PAGE, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<DepthNewListBean>(mView.getContent(), direction == 0) {
                    @Override
                    protected void onSuccess(DepthNewListBean item) {
                        List<DepthNewListBean.NewsItem> news = item.getList() == null ? new ArrayList<>() : item.getList();
                        List list = menu.getTab_type() == 1 ? news : toMultiItems(direction, item, news);
                        if (direction == 0) {
                            if (!news.isEmpty()) {
                                newestTime = news.get(0).getIssuetime();
                            }
                            mView.showList(list);
                            if (menu.getTab_type() == 1) {
                                startUnreadTimer(menuCode);
                            }
                        } else {
                            mView.addMoreList(list);
                        }
                        mView.endList(news.size() < PER_PAGE);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        mView.hideRefresh();
                    }
                });
    }

    private List toMultiItems(int direction, DepthNewListBean item, List<DepthNewListBean.NewsItem> news) {
        List<MultiItemBean> data = new ArrayList<>();
        for (DepthNewListBean.NewsItem bean : news) {
            data.add(new MultiItemBean<>(bean, 0));
        }
        // Ads come with the first page only; location is the row index they take.
        if (direction == 0 && !Utils.isEmpty(item.getAds())) {
            for (DepthNewListBean.AdsBean ads : item.getAds()) {
                if (ads.getLocation() >= 0 && ads.getLocation() < data.size()) {
                    data.add(ads.getLocation(), new MultiItemBean<>(ads, 1));
                }
            }
        }
        return data;
    }

    private void startUnreadTimer(String menuCode) {
        if (unreadTimer != null) {
            unreadTimer.dispose();
        }
        unreadTimer = Observable.interval(UNREAD_PERIOD_SECONDS, UNREAD_PERIOD_SECONDS, TimeUnit.SECONDS)
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(tick -> requestUnRead(menuCode), throwable -> {
                });
    }

    private void requestUnRead(String menuCode) {
        DepthNewsModel.getApi().requestNewsCount(menuCode, newestTime)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<NewsCountBean>(false) {
                    @Override
                    protected void onSuccess(NewsCountBean bean) {
                        if (bean != null && bean.getCount() > 0) {
                            mView.updateUnRead(bean.getCount());
                        }
                    }
                });
    }

    /**
     * Sends a flash-news vote: votenum is the news id, id the option voted (action_type) and liked
     * 0 to vote or 1 to take the vote back.
     */
    @Override
    public void requestFollow(int position, int votenum, String id, int liked) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(votenum));
        map.put("action_type", id);
        map.put("action", String.valueOf(liked));
        map.put("udid", UniqueIDUtils.getDeviceId(AppEngine.getApplication()));
        DepthNewsModel.getApi().requestFollow(map)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mView.updateStatus(position, id, liked);
                    }
                });
    }
}
