/*
 * Pairs the watch-list screen's view with its presenter: the presenter pages through a group's
 * favourites, loads and adds groups, moves coins between groups and follows a single item, while
 * the view shows pages, group lists and refresh signals.
 */
package com.welvonex.market.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.model.entity.OptionGroupBean;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface MarketMineContract {
    interface View extends IContentView {

        /**
         * Raw List parameters carry no element type, so presenter and view must agree on the item
         * class.
         */
        void showList(List listBean);
        void addMoreList(List listBean);
        void hideRefresh();

        Object getSpreadItem();
        void notifyData();
        void endList(boolean hasNext);

        void updateGroup(List<OptionGroupBean> result);

        void addGroupSuccess(OptionGroupBean optionGroupBean);

        void refreshFavor();

        void sendSubscribe();
    }
    interface Presenter extends IPresenter {

        void requestMyFavor(String groupId, String sortField, String sortOrder, int page, int pageSize);

        void requestPosition(String marketCode, String groupId, int position);

        void requestOptionGroup(String oldGoupId);

        void requestAddGroup(String groupName);

        /**
         * Lists of MultiItemEntity may hold rows of several item types, not only
         * CoinMarketListItem.
         */
        void modifyCoinList(String newGroupId, List<MultiItemEntity> multiItemEntities);

        void requestFollow(CoinMarketListItem item, List<MultiItemEntity> multiItemEntities, String groupId);
    }
}
