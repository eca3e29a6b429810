package com.welvonex.market.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvonex.common.entity.Paging;
import com.welvonex.market.contract.MarketContract;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.model.entity.MarketSubExpandItem;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.view.IContentLayout;

/**
 * Presenter of a market list: the trading pairs of one coin (its markets on the exchanges) or of
 * one exchange, sorted and paged. Page 1 replaces the rows, later pages append; a loop request
 * (periodic refresh) updates the rows in place.
 */
public class MarketPresenter extends BasePresenter<MarketContract.View> implements MarketContract.Presenter {
    private static final int PER_PAGE = 20;

    public MarketPresenter(MarketContract.View mView) {
        super(mView);
    }

    @Override
    public void start() {
    }

    /**
     * The markets of a coin. isGlobal asks for every exchange; tickerType (-100 when the page has
     * none) narrows the pairs to one kind.
     */
    @Override
    public void reuqestCoinMarketList(String marketCode, String sortField, String sortOrder, int page,
                                      boolean isGlobal, boolean isLoop, int tickerType) {
        Integer type = tickerType == -100 ? null : tickerType;
        request(MarketModel.getApi().requestCoinMarkets(marketCode, sortField, sortOrder, page, PER_PAGE, type, isGlobal ? 1 : 0),
                page, isLoop);
    }

    /**
     * The spot pairs of an exchange.
     */
    @Override
    public void requestExchangeMarketList(String marketCode, String sortField, String sortOrder, int page, boolean isLoop) {
        request(MarketModel.getApi().requestExchangePairs("spot", marketCode, sortField, sortOrder, page, PER_PAGE),
                page, isLoop);
    }

    private void request(Observable<HttpResponse<Paging<CoinMarketListItem>>> call, int page, boolean isLoop) {
        call.compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<Paging<CoinMarketListItem>>(mView.getContent(), !isLoop && page == 1) {
                    @Override
                    protected void onSuccess(Paging<CoinMarketListItem> data) {
                        List<CoinMarketListItem> list = data == null || data.getList() == null
                                ? new ArrayList<>() : data.getList();
                        if (isLoop) {
                            mView.updateList(convertData(list), page);
                            return;
                        }
                        if (page == 1) {
                            if (list.isEmpty()) {
                                mView.getContent().setViewLayer(IContentLayout.LAYER_EMPTY);
                            } else {
                                mView.getContent().setViewLayer(IContentLayout.LAYER_CONTENT);
                            }
                            mView.showList(convertData(list));
                        } else {
                            mView.addMoreList(convertData(list));
                        }
                        mView.endList(list.size() < PER_PAGE);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        super.onFailure(code, errorMsg);
                        if (page > 1) {
                            mView.loadFail();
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
     * Each pair becomes an expandable row holding itself; the row the view has open stays open,
     * with its detail row right after it.
     */
    private List<MultiItemEntity> convertData(List<CoinMarketListItem> list) {
        List<MultiItemEntity> data = new ArrayList<>();
        Object spread = mView.getSpreadItem();
        for (CoinMarketListItem item : list) {
            MarketSubExpandItem<CoinMarketListItem> expandItem = new MarketSubExpandItem<>(item);
            expandItem.addSubItem(item);
            data.add(expandItem);
            if (spread instanceof CoinMarketListItem && ((CoinMarketListItem) spread).customEquals(item)) {
                data.add(item);
                expandItem.setExpanded(true);
            }
        }
        return data;
    }
}
