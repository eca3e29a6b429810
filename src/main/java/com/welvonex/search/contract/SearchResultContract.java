/*
 * Splits search results into two roles. The presenter takes a keyword and an integer type, and
 * handles follow actions on a coin or an exchange result. The view shows a fresh list or appends
 * to it, marks the list ended, shows the result count and shows the follow state of a single coin
 * or exchange.
 */
package com.welvonex.search.contract;

import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.search.model.entity.SearchExchangeResult;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface SearchResultContract {
    interface View extends IContentView {
        void showList(List list);
        void addMoreList(List list);
        void endList(boolean pullToEnd);
        void updateResultSize(int size);

        void updateFollowCoinStatus(CoinMarketListItem coin);

        void updatefolExchangeStatus(SearchExchangeResult item);
    }

    interface Presenter extends IPresenter{
        void request(String key,int type);

        void followCoin(CoinMarketListItem item);

        void followExchange(SearchExchangeResult item);
    }

}
