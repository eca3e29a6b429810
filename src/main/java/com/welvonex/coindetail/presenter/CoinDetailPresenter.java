package com.welvonex.coindetail.presenter;

import com.welvonex.coindetail.contract.CoinDetailContract;
import com.xh.lib.gui.BasePresenter;

/**
 * Presenter of the coin detail screen. The screen loads its data through its view model, so
 * there is nothing to start here.
 */
public class CoinDetailPresenter extends BasePresenter<CoinDetailContract.View> implements CoinDetailContract.Presenter {

    public CoinDetailPresenter(CoinDetailContract.View view) {
        super(view);
    }

    @Override
    public void start() {
    }
}
