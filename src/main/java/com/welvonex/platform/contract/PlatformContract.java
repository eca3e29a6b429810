package com.welvonex.platform.contract;

import com.welvonex.market.model.entity.ResultMenuBase;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

/**
 * The Exchanges tab: its channel menu, read from and saved to the server.
 */
public interface PlatformContract {
    interface View extends IContentView {
        /**
         * The menu as loaded, kept to reset edits against.
         */
        void setOriginMenu(ResultMenuBase originMenu);

        void updateMenu(ResultMenuBase resultMenuBase);
    }

    interface Presenter extends IPresenter {
        void requestMenu();

        void editMenu(List<ResultMenuBase.RecomendBean> coinMenu);
    }
}
