/*
 * Pairs a view that renders a DiscoverTransactionBean and a list of AdsToolsBean with a presenter
 * that offers a combined request taking a refresh flag, plus a separate request for each data set.
 */
package com.welvonex.discover.contract;

import com.welvonex.discover.model.entity.AdsToolsBean;
import com.welvonex.discover.model.entity.DiscoverTransactionBean;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface DiscoverContract {
    interface View extends IContentView {

       void renderTransaction(DiscoverTransactionBean data);

        void renderTools(List<AdsToolsBean> data);

    }

    interface Presenter extends IPresenter {

        void request(boolean isRefresh);

        void requestDiscoverTransaction();

        void requestAdsTools();

    }
}
