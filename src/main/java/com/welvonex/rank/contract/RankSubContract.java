/*
 * Declares the view and presenter contract for a ranking sub-list. The presenter requests pages by
 * rank type, sort type, extra value, page number and page size. It also updates the sort and
 * filter keys for several ranking kinds. The view shows, updates or appends the resulting lists,
 * handles refresh and end-of-list state, and reports whether looping requests are on.
 */
package com.welvonex.rank.contract;

import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface RankSubContract {

    interface View extends IContentView {
        void showRankList(List rankBeans);

        void upDateList(List rankBeans, int otherShowPosition);

        void addMoreList(List rankBeans);

        void hideRefresh();

        void addListDescription(String desc);

        void endList(boolean isNeedEnd);

        boolean isLoopRequest();

        void sendSubscribe();
    }

    interface Presenter extends IPresenter {
        void request(String rankType, String sortType, String extra, int page, int pageSize);

        boolean isRequesting();

        void updateCoinOnExchangeSort(String key);

        void updateAttackFallSort(String key);

        void updateICOSortType(String key);

        void updateIncreaseSortType(String key);

        void updateIncreaseFilterType(String key);
    }
}
