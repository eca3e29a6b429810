/*
 * Presenter that loads channel menus for a view and hands each result to updateMenu. Its network
 * requests share one Rx shape: SwitchSchedulers is applied, the stream is bound to the view's life
 * with bindUntilDestroy, and results come back through a ContentObserver tied to the view's
 * content layout. The rank menu comes from RankModel with no request. Rank menu edits are saved to
 * CacheManager before the view is told to refresh its own menu.
 */
package com.welvonex.market.presenter;

import com.welvonex.R;
import com.welvonex.depth.model.DepthNewsModel;
import com.welvonex.depth.model.entity.DepthNewsMenu;
import com.welvonex.market.contract.ChannelContact;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.rank.model.RankModel;
import com.xh.lib.AppEngine;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.manager.CacheManager;

import java.util.List;

public class ChannelPresenter extends BasePresenter<ChannelContact.View> implements ChannelContact
        .Presenter {

    private String token;
    public ChannelPresenter(ChannelContact.View view) {
        super(view);
    }

    @Override
    public void start() {
    }

    @Override
    public void requestMenu(String type, int tag) {
        // type and tag go to the coin menu request unchanged; only a successful response reaches
        // updateMenu.
        MarketModel.getApi().requestCoinMenu(type, tag)
                .compose(SwitchSchedulers.<ResultMenuBase>applySchedulers())
                .compose(RxUtils.<ResultMenuBase>bindUntilDestroy(mView))
                .subscribe(new ContentObserver<ResultMenuBase>(mView.getContent()) {
                    @Override
                    protected void onSuccess(ResultMenuBase resultMenuBase) {
                        mView.updateMenu(resultMenuBase);
                    }
                });
    }

    @Override
    public void requestRankMenu() {
        RankModel rankModel = new RankModel();
        // Synchronous: the view is updated within this call and no request is made.
        mView.updateMenu(rankModel.getRankMenu());
    }

    @Override
    public void editMenu(ResultMenuBase menuBase) {

    }

    @Override
    public void editRankMenu(ResultMenuBase localMenus) {
        // Stored under rank_local_options, so readers of the rank options must use the same key;
        // the view refreshes only after the save call returns.
        CacheManager.save("rank_local_options", localMenus.getLocalMenus());
        mView.updateMyMenu();
    }

    @Override
    public void requestDepthNewsMenu(String type) {
        DepthNewsModel.getApi().requestMenu(type)
                .compose(SwitchSchedulers.<ResultMenuBase>applySchedulers())
                .compose(RxUtils.<ResultMenuBase>bindUntilDestroy(mView))
                .subscribe(new ContentObserver<ResultMenuBase>(mView.getContent()) {
                    @Override
                    protected void onSuccess(ResultMenuBase resultMenuBase) {
                        mView.updateMenu(resultMenuBase);
                    }
                });
    }

    @Override
    public void requestEventsMenu(String type) {
        DepthNewsModel.getApi().requestCalendarMenu(type)
                .compose(SwitchSchedulers.<ResultMenuBase>applySchedulers())
                .compose(RxUtils.<ResultMenuBase>bindUntilDestroy(mView))
                .subscribe(new ContentObserver<ResultMenuBase>(mView.getContent()) {
                    @Override
                    protected void onSuccess(ResultMenuBase resultMenuBase) {
                        // Prepends a recommended All entry with code 0 so it sits first in the
                        // events menu; getData must return a non-null, modifiable list or the add
                        // fails.
                        ResultMenuBase.RecomendBean bean = new ResultMenuBase.RecomendBean();
                        bean.setCode("0");
                        bean.setTitle(AppEngine.getApplication().getString(R.string.depth_all));
                        bean.setRecommend(true);
                        resultMenuBase.getData().add(0, bean);
                        mView.updateMenu(resultMenuBase);
                    }
                });
    }

    @Override
    public void editDepthNewsMenu(String menuType,List<DepthNewsMenu.MenusBean> menus) {

    }


}
