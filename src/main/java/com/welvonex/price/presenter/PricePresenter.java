/*
 * The price screen's presenter. It binds to its view through the base class, and start does no
 * work.
 */
package com.welvonex.price.presenter;

import com.welvonex.price.contract.PriceContract;
import com.xh.lib.gui.BasePresenter;

public class PricePresenter extends BasePresenter<PriceContract.View> implements PriceContract.Presenter {

    public PricePresenter(PriceContract.View view) {
        super(view);
    }

    @Override
    public void start() {
    }

}
