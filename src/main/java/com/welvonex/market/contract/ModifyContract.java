/*
 * Pairs an edit screen with its presenter: the presenter takes an int type plus a list of coin
 * items or UserFocus.Item entries to change, and the view exposes editFinish.
 */
package com.welvonex.market.contract;

import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.platform.model.entity.UserFocus;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface ModifyContract {
    interface View extends IContentView {
        void editFinish();
    }
    interface Presenter extends IPresenter {
        void modifyCoinList(int type, List<CoinMarketListItem> deleteList);

        void modifyExchangeList(int type, List<UserFocus.Item> showDeterList);
    }
}
