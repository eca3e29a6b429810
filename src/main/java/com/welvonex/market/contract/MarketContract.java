/*
 * Pairs a market list view with its presenter: the presenter loads coin or exchange market lists
 * by market code, sort field, sort order and page, and the view takes whole lists, further pages,
 * typed updates and follow-state changes.
 */
package com.welvonex.market.contract;

import com.welvonex.market.model.entity.CoinMarketListItem;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface MarketContract {
    interface View extends IContentView {
        /**
         * Raw List parameters carry no element type, so presenter and view must agree on the item
         * class.
         */
        void showList(List listBean);

        void loadFail();

        void endList(boolean hasNext);

        void addMoreList(List listBean);

        void updateList(List listBean, int type);

        Object getSpreadItem();
        void hideRefresh();
        void updateFollowStatus(boolean isFollow, CoinMarketListItem item);
    }
    interface Presenter extends IPresenter {
        void reuqestCoinMarketList(String marketCode, String sortField, String sortOrder,
                                   int page, boolean isloadMore, boolean nohttp, int showRefresh);

        void requestExchangeMarketList(String marketCode, String sortField, String sortOrder,
                                   int page, boolean isloadMore);

    }
}
