/*
 * Shows three tabbed pages of the same fragment, one each for the 5 minute, 1 hour and 4 hour
 * intervals, under a localized title. initView builds the fragment list and the tab titles in
 * matching order and hands both to the tab layout together with the view pager. The screen has no
 * presenter and loads no bundle or startup data.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.view.ChildHackyViewPager;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;

public class BTContinuityRateActivity extends BaseActivity {

    /**
     * BTContinuityRateActivity_ViewBinding assigns these fields, so they cannot be private.
     */
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ChildHackyViewPager viewPager;

    private ArrayList<Fragment> fragmentList;
    private String[] titles;

    /**
     * Starts the screen with no extras, since initBundleData reads nothing.
     */
    public static void go(Context context){
        Intent intent = new Intent(context,BTContinuityRateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_btc_continuity_rate;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        setTitle(mContext.getString(R.string.discover_btc_long_average_percentage));
        fragmentList = new ArrayList<>();
        fragmentList.add(BTContinueRateFragment.newInstance("5min"));
        fragmentList.add(BTContinueRateFragment.newInstance("1h"));
        fragmentList.add(BTContinueRateFragment.newInstance("4h"));
        // Titles pair with fragmentList by index, so tab 0 shows the "5min" fragment. A new
        // interval must go into both at the same position.
        titles = new String[]{mContext.getString(R.string.discover_5min),mContext.getString(R.string.discover_1h),mContext.getString(R.string.discover_4h)};
        tabLayout.setViewPager(viewPager,titles,this,fragmentList);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }
}
