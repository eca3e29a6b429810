/*
 * Pairs a content view that is handed a list of hot-search strings with a presenter role that adds
 * nothing beyond IPresenter.
 */
package com.welvonex.search.contract;

import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface SearchContract {
    interface View extends IContentView {
        void updateHotSearch(List<String> data);
    }

    interface Presenter extends IPresenter {
    }
}
