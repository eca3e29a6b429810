/*
 * Pairs a market view with a presenter that requests the complex index, more market info, and a
 * BTC index for an entity string. The view renders those results and transaction data, hides its
 * refresh indicator, and shows an untyped list under a tab title.
 */
package com.welvonex.discover.contract;

import com.welvonex.Futures.model.entity.BtcIndex;
import com.welvonex.discover.model.entity.ComplexIndexBean;
import com.welvonex.discover.model.entity.DiscoverTransactionBean;
import com.welvonex.discover.model.entity.MoreMarketInfo;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface DiscoverMarketContract {

    interface View extends IContentView {

        void hideRefresh();

        void renderTransaction(DiscoverTransactionBean data);

        void renderComplexIndex(ComplexIndexBean data);

        void renderMoreMarketInfo(MoreMarketInfo marketInfo);

        void renderBTCInfo(BtcIndex btcIndex, String entity);

        void showList(String tabTitle, List data);

    }

    interface Presenter extends IPresenter {

        void requestComplexIndex();

        void requestMoreMarketInfoAct();

        void requestBtcIndexAct(String entity);
    }
}
