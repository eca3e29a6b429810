/*
 * Pairs a view that receives DiscoverCoin lists with a page number and a more-pages flag, plus an
 * untyped list, with a presenter that requests one area's coins by page and limit.
 */
package com.welvonex.discover.contract;

import com.welvonex.discover.model.entity.DiscoverCoin;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface AnalyseTradeContract {

    interface View extends IContentView {

        void showCoinList(List<DiscoverCoin> list, int page, boolean hasMore);

        void addMoreCoinList(List<DiscoverCoin> list, int page, boolean hasMore);

        void showList(List list);

    }

    interface Presenter extends IPresenter {

        void reuqestAreaCoin(int area, int page, int limit);
    }
}
