/*
 * Empty view and presenter contracts that pair the price screen with its presenter.
 */
package com.welvonex.price.contract;

import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

public interface PriceContract {

    interface View extends IContentView {

    }

    interface Presenter extends IPresenter {

    }
}
