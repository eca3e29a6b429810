/*
 * Declares the coin detail screen's view callbacks for follow state and unread counts, and a
 * presenter type that adds nothing beyond IPresenter.
 */
package com.welvonex.coindetail.contract;

import com.welvonex.coindetail.model.entity.CoinDetailsUnRead;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

public interface CoinDetailContract {

    interface View extends IContentView {
        void updateFollowStatus(final boolean isFav);

        void updateDetailsUnRead(final CoinDetailsUnRead detailsUnRead);
    }

    interface Presenter extends IPresenter {
    }
}
