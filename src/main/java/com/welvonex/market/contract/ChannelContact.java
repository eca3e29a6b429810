/*
 * Pairs a menu screen's view with its presenter: the presenter fetches and edits several kinds of
 * menu (by menuType, rank, depth news and events), and the view refreshes through updateMenu or
 * updateMyMenu.
 */
package com.welvonex.market.contract;

import com.welvonex.depth.model.entity.DepthNewsMenu;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface ChannelContact {
    interface View extends IContentView {
        void updateMyMenu();

        void updateMenu(ResultMenuBase resultMenuBase);
    }
    interface Presenter extends IPresenter {
        void requestMenu(String userId, int menuType);

        void editMenu(ResultMenuBase resultMenuBase);

        void editRankMenu(ResultMenuBase resultRankMenuBase);

        /**
         * Takes the user id and the whole edited list of DepthNewsMenu.MenusBean entries, whereas
         * editMenu and editRankMenu each take one ResultMenuBase.
         */
        void editDepthNewsMenu(String userId, List<DepthNewsMenu.MenusBean> menusBeans);

        void requestDepthNewsMenu(String userId);

        void requestEventsMenu(String userId);

        void requestRankMenu();
    }
}
