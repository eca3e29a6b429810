package com.welvonex.market.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvonex.R;
import com.welvonex.market.ui.view.CoinRecommandView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.vp.IPresenter;
import com.xh.lib.view.IContentLayout;

/**
 * Shows a coin recommendation view in place of the normal content and switches straight to that
 * view. The fragment loads no data and has no presenter.
 */
public class MarketMineUnLoginFragment extends BaseFragment {

    public static MarketMineUnLoginFragment newInstance() {
        return new MarketMineUnLoginFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.fragment_market_mine_unlogin, group, false);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        // The recommendation view becomes the empty view, and setting the EMPTY layer right after
        // is what makes it visible.
        CoinRecommandView recommandView = new CoinRecommandView(mContext);
        content.setEmptyView(recommandView);
        content.setViewLayer(IContentLayout.LAYER_EMPTY);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        // requireActivity throws if the fragment is not attached at the time of the call.
        NetWorkSwitchActivity.go(requireActivity());
    }
}
