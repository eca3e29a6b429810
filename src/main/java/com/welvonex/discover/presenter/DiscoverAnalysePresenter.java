/*
 * Loads one page of coins for a market area and passes it to the analyse view. The first page
 * replaces the shown list and any later page is appended to it. The Fallrise given to the
 * constructor is kept in a field.
 */
package com.welvonex.discover.presenter;

import com.welvonex.common.entity.Paging;
import com.welvonex.discover.contract.AnalyseTradeContract;
import com.welvonex.discover.model.entity.DiscoverCoin;
import com.welvonex.notification.DiscoverModel;
import com.welvonex.statistics.entity.Fallrise;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;

import java.util.List;

public class DiscoverAnalysePresenter extends BasePresenter<AnalyseTradeContract.View> implements AnalyseTradeContract.Presenter{
    private Fallrise tradeInfo;

    public DiscoverAnalysePresenter(AnalyseTradeContract.View mView, Fallrise tradeInfo) {
        super(mView);
        this.tradeInfo=tradeInfo;
    }

    @Override
    public void reuqestAreaCoin(int page, int per_page, int area) {
        // The request runs on the schedulers from SwitchSchedulers and is bound to the view
        // through RxUtils.bindUntilDestroy, so its result is tied to the view's lifetime.
        DiscoverModel.getApi().requestDiscoverCoin(area,page,per_page).
                compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy(mView)).
                subscribe(new BaseObserver<Paging<DiscoverCoin>>() {

                    @Override
                    protected void onSuccess(Paging<DiscoverCoin> bean) {
                        List<DiscoverCoin> list = bean.getList();
                        if(page==1){
                            // A page shorter than per_page counts as the last one: with per_page
                            // 20, a page of 12 coins passes true and a full page of 20 passes
                            // false.
                            mView.showCoinList(list,area,list.size()<per_page?true:false);
                        }else{
                            mView.addMoreCoinList(list,area,list.size()<per_page?true:false);
                        }
                    }
                });
    }

    @Override
    public void start() {

    }
}
