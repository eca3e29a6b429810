/*
 * Declares the view and presenter pair for one screen: the View takes a Summary, a list of
 * Costlist rows and a call to stop refreshing, and the Presenter exposes three request methods.
 */
package com.welvonex.coincompose.contract;

import com.welvonex.coincompose.model.entity.Costlist;
import com.welvonex.coincompose.model.entity.Summary;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface CoinComposeContract {

    interface View extends IContentView {

        void requestDetail(Summary summary);

        void hideRefresh();

        void showList(List<Costlist> costlist);

    }

    interface Presenter extends IPresenter {

        void  gethead(int id);
        void getComposelist();
        void getlist(int id, int count);
    }
}
