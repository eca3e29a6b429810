/*
 * Inflates a layout with a sliding tab bar and a view pager and binds both. It supplies no
 * presenter and leaves its own init hooks empty, so what fills the pager is not set here.
 */
package com.welvonex.market.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.view.HackyViewPager;
import com.xh.lib.vp.IPresenter;

public class ModifyGroupCoinFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    HackyViewPager viewpager;

    public static ModifyGroupCoinFragment newInstance(){
        return new ModifyGroupCoinFragment();
    }
    @Override
    protected IPresenter getPresenter() {
        // No presenter backs this fragment.
        return null;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
    @Override
    protected void starNetWorkSwitch() {
        // requireActivity throws if the fragment is not attached.
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false so the caller attaches the view to the container.
        return inflater.inflate(R.layout.fragment_modify_group_coin,container,false);
    }
}
