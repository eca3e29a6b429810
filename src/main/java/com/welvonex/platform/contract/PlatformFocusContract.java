/*
 * Pairs a presenter that asks for one page of followed items, by page, type and symbol, with a
 * view that receives that page's items.
 */
package com.welvonex.platform.contract;

import com.welvonex.platform.model.entity.UserFocus;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

/**
 * The followed exchanges page of the Exchanges tab.
 */
public interface PlatformFocusContract {
    interface View extends IContentView {
        void getfllowS(List<UserFocus.Item> data);
    }

    interface Presenter extends IPresenter {
        void getfllow(int page, String type, String symbol);
    }
}
