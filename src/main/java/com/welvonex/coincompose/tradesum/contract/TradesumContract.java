/*
 * Declares the view/presenter pair for the trade summary screen. The presenter loads a coin's
 * summary, loads its paged trade list and deletes the coin from a compose. The view receives the
 * summary, a first or further page, an end-of-list flag, a stop-refresh call, and failure and
 * delete callbacks.
 */
package com.welvonex.coincompose.tradesum.contract;

import com.welvonex.coincompose.model.entity.TradeCoinInfo;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface TradesumContract {

    interface View extends IContentView {

        /**
         * 渲染平台币种详情
         */
        void renderCoinDetail(TradeCoinInfo data);

        /**
         * Raw List; the presenter passes the TradeItem contents of a page.
         */
        void showList(List list);

        void addMoreList(List list);

        void endList(boolean end);

        void hideRefresh();

        void loadFail();

        void deleteSuccess();
    }

    interface Presenter extends IPresenter {

        void gettradesummary(int composeid, String code);

        void getlist(int composeid, String code, int page, int perpage);

        void deleteCoin(int composeid, String code);
    }
}
