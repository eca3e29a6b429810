/*
 * Presenter for the favourite-coin screen: it loads a group's favourites as an expandable list,
 * manages favourite groups, saves coin order, toggles follow state and sends position changes.
 * Requests go through MarketModel or HttpRetrofit with SwitchSchedulers and bindUntilDestroy, and
 * each success calls back into the view. After the list is shown, and after a new order is saved,
 * the view's sendSubscribe runs; on the list path it runs 100 ms later. Follow requests go through
 * a CommonModel built with the same view.
 */
package com.welvonex.market.presenter;

import android.os.Handler;
import android.util.ArrayMap;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvonex.common.api.CommonModel;
import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.depth.model.entity.ModifyGroupCoinParams;
import com.welvonex.market.contract.MarketMineContract;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.model.entity.FocusPositionParams;
import com.welvonex.market.model.entity.FollowParams;
import com.welvonex.market.model.entity.MarketSubExpandItem;
import com.welvonex.market.model.entity.OptionGroupBean;
import com.welvonex.rank.model.entity.MarketData;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;

import java.util.ArrayList;
import java.util.List;

public class MarketMinePresenter extends BasePresenter<MarketMineContract.View> implements
        MarketMineContract.Presenter {

    /**
     * Created once with the view and reused for every follow toggle.
     */
    private CommonModel commonModel;

    public MarketMinePresenter(MarketMineContract.View view) {
        super(view);
        commonModel  = new CommonModel(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void requestMyFavor(String groupId, String type, String order, final int page,
                               int size) {
        // page is final so the observer below can test for the first page.
        HttpRetrofit.getService().requestCoinFocus(groupId, type, order, page, size,0)
                .compose(SwitchSchedulers.<MarketData>applySchedulers())
                .compose(RxUtils.<MarketData>bindUntilDestroy(mView))
                .subscribe(new BaseObserver<MarketData>() {
                    @Override
                    protected void onSuccess(MarketData data) {
                        // Refresh is hidden here and again in onFinish.
                        mView.hideRefresh();
                        // first page without items shows the empty layer
                        if(page == 1 && Utils.isEmpty(data.getList())){
                            mView.getContent().setViewLayer(IContentLayout.LAYER_EMPTY);
                        }else{
                            // Any later page, even one with no items, takes this branch and calls
                            // endList(true).
                            mView.getContent().setViewLayer(IContentLayout.LAYER_CONTENT);
                            List<MultiItemEntity> entities = converData(data.getList());
                            mView.showList(entities);
                            mView.endList(true);
                            // sendSubscribe runs 100 ms later on the looper of the thread that ran
                            // onSuccess, after showList has received the rows.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mView.sendSubscribe();
                                }
                            },100);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        mView.hideRefresh();
                    }
                });
    }

    /**
     * Wraps each coin in an expandable header whose only sub item is that coin. If a coin matches
     * the view's spread item by customEquals, the coin is also inserted right after its header and
     * the header is marked expanded, so the row open before a refresh stays open: coins A, B, C
     * with B spread give header A, header B, B, header C.
     */
    private List<MultiItemEntity> converData(List<CoinMarketListItem> list) {
        List<MultiItemEntity> data = new ArrayList<>();
        for(CoinMarketListItem item : list){
            MarketSubExpandItem expandItem = new MarketSubExpandItem(item);
            expandItem.addSubItem(item);
            data.add(expandItem);
            // getSpreadItem is cast to CoinMarketListItem, so the view may only return that type
            // or null.
            if(mView.getSpreadItem()!=null && ((CoinMarketListItem) mView.getSpreadItem()).customEquals(item)){
                data.add(item);
                expandItem.setExpanded(true);
            }
        }
        return data;
    }


    @Override
    public void requestOptionGroup(String lang) {
        MarketModel.getApi().requestFocusGroup(lang)
                .compose(SwitchSchedulers.<List<OptionGroupBean>>applySchedulers())
                .compose(RxUtils.<List<OptionGroupBean>>bindUntilDestroy(mView))
                .subscribe(new BaseObserver<List<OptionGroupBean>>(false) {
                    @Override
                    protected void onSuccess(List<OptionGroupBean> optionGroupBeans) {
                        // A null or empty group list leaves the view's groups unchanged.
                        if(!Utils.isEmpty(optionGroupBeans)){
                            mView.updateGroup(optionGroupBeans);
                        }
                    }
                });
    }

    @Override
    public void requestAddGroup(final String modifyTitle) {
        ArrayMap<String,String> params = new ArrayMap<>();
        params.put("groupName", modifyTitle);
        // The loading layer is shown before the request and hidden in onFinish.
        mView.getContent().showViewLayer(IContentLayout.LAYER_LOADING);
        MarketModel.getApi().addGroup(params)
                .compose(SwitchSchedulers.<Integer>applySchedulers())
                .compose(RxUtils.<Integer>bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onSuccess(Integer groupId) {
                        // The new group is built locally from the returned id and the requested
                        // title, so the group list is not fetched again.
                        mView.addGroupSuccess(new OptionGroupBean(String.valueOf(groupId), modifyTitle, 0,0, false));
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        mView.getContent().hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });
    }

    @Override
    public void modifyCoinList(String groupId,List<MultiItemEntity> datas) {
        String id = groupId;
        List<ModifyGroupCoinParams.Item> item = new ArrayList<>();
        // Only MarketSubExpandItem rows whose data is a coin contribute a code, so the request
        // lists coins in the order the rows have now.
        for(MultiItemEntity li: datas){
            if(li instanceof MarketSubExpandItem){
                MarketSubExpandItem expandItem = (MarketSubExpandItem)li;
                if(expandItem.getData() instanceof CoinMarketListItem){
                    CoinMarketListItem coin = (CoinMarketListItem)expandItem.getData();
                    item.add(new ModifyGroupCoinParams.Item(coin.getCode()));
                }
            }
        }
        ModifyGroupCoinParams params = new ModifyGroupCoinParams(id, item);
        MarketModel.getApi().requestCoinFocusEdit(params)
                .compose(SwitchSchedulers.<Object>applySchedulers())
                .compose(RxUtils.<Object>bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The view re-subscribes once the server accepts the new order.
                        mView.sendSubscribe();
                    }
                });
    }


    @Override
    public void requestFollow(CoinMarketListItem coin, List<MultiItemEntity> datas, String groupId) {
        // Toggles the follow state: a followed coin sends action 2 and any other coin sends 1.
        int action = coin.getIsfocus()?2:1;
        commonModel.requestFollow(action, coin.getCode(), groupId,
                new CommonModel.FollowCallback() {
                    @Override
                    public void onSuccess(FollowParams.Item item) {
                        // 隐藏loading
                        mView.getContent().hideViewLayer(IContentLayout.LAYER_LOADING);
                        mView.notifyData();
                    }

                    @Override
                    public void onFail() {
                        // On failure only hideRefresh runs; notifyData is reached only on success.
                        mView.hideRefresh();
                    }
                });
    }

    @Override
    public void requestPosition(String groupId, String type, int order) {
        // Sends group, type and order together; on success the view reloads its favourites through
        // refreshFavor.
        MarketModel.getApi().requestFocusPosition(
                new FocusPositionParams(groupId,type,order))
                .compose(SwitchSchedulers.<Object>applySchedulers())
                .compose(RxUtils.<Object>bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        mView.refreshFavor();
                    }
                });
    }
}
