/*
 * Shows three tabs of notification messages in a view pager, each tab a MessageListFragment of
 * type 4, 5 or 6. All setup happens in initData, while initBundleData and initView do nothing.
 */
package com.welvonex.message.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.view.HackyViewPager;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;

public class MessageNotifyFragment extends BaseFragment {

    public static MessageNotifyFragment newInstance() {
        return new MessageNotifyFragment();
    }

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    HackyViewPager viewpager;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_message_notify,container,false);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Titles and fragments are matched by position, so both must keep the same order and
        // length: the first title goes with type 4, the second with 5 and the third with 6.
        String[] titles = new String[]{getString(R.string.coin_price_notification),getString(R.string.market_change_text),getString(R.string.discover_chain_monitor)};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MessageListFragment.newInstance(4));
        fragments.add(MessageListFragment.newInstance(5));
        fragments.add(MessageListFragment.newInstance(6));
        // mContext must be a FragmentActivity, or this cast throws a ClassCastException.
        tabLayout.setViewPager(viewpager,titles,((FragmentActivity) mContext),fragments);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }
}
