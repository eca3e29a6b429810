/*
 * Hosts three SocialRankFragment pages, created with the keys activity_facebook, activity_twitter
 * and activity_reddit, in a view pager driven by a sliding tab layout. ButterKnife fills the pager
 * and tab fields through the generated binding before initView uses them. No presenter is
 * attached.
 */
package com.welvonex.discover.ui;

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

public class DiscoverSocialFragment extends BaseFragment {
    @BindView(R.id.viewpager)
    HackyViewPager viewPager;
    @BindView(R.id.tl_3)
    SlidingTabLayout tabLayout;
    private String[] socialTitle;
    /**
     * Tabs pair with pages by index, so this list has to stay in the same order as socialTitle.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static DiscoverSocialFragment newInstance() {
        return new DiscoverSocialFragment();
    }


    @Override
    protected void initBundleData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_discover_social, container, false);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        fragments.add(SocialRankFragment.newInstance("activity_facebook"));
        fragments.add(SocialRankFragment.newInstance("activity_twitter"));
        fragments.add(SocialRankFragment.newInstance("activity_reddit"));
        socialTitle = new String[]{mContext.getString(R.string.facebook), mContext.getString(R.string.twitter), mContext.getString(R.string.reddit)};
        // The cast requires the fragment's context to be a FragmentActivity; any other host throws
        // ClassCastException.
        tabLayout.setViewPager(viewPager, socialTitle
                , (FragmentActivity) mContext, fragments);
    }

    @Override
    protected void starNetWorkSwitch() {
        // Handles the base fragment's network-switch hook by opening NetWorkSwitchActivity from
        // the host activity.
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected IPresenter getPresenter() {
        // Returning null tells the base fragment that no presenter backs this screen.
        return null;
    }


}
