/*
 * Presenter for the main screen. It holds the view through BasePresenter and does nothing on
 * start. It supplies the list of bottom tabs that the navigation bar is built from.
 */
package com.welvonex.main.presenter;

import com.welvonex.R;
import com.welvonex.main.contract.MainContract;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;
import com.xh.lib.gui.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    public MainPresenter(MainContract.View mView) {
        super(mView);
    }

    @Override
    public void start() {
    }

    /**
     * The five bottom tabs in the order MainActivity.getFragmentItem builds their pages:
     * market, exchanges, discover, news, me.
     */
    public List<CustomBottomNavigationView.ItemData> getBottomData() {
        // A fresh list on each call; its order sets the index the navigation bar reports for each
        // tab.
        List<CustomBottomNavigationView.ItemData> list = new ArrayList<>();
        list.add(new CustomBottomNavigationView.ItemData(R.string.main_tab_market));
        list.add(new CustomBottomNavigationView.ItemData(R.string.main_tab_exchanges));
        list.add(new CustomBottomNavigationView.ItemData(R.string.main_tab_discover));
        list.add(new CustomBottomNavigationView.ItemData(R.string.main_tab_news));
        list.add(new CustomBottomNavigationView.ItemData(R.string.main_tab_mine));
        return list;
    }
}
