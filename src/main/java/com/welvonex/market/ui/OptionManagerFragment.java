/*
 * Shows one tab and pager page per option group taken from the activity-scoped OptionViewModel.
 * Each time the group list changes, the observer rebuilds the titles, creates a fresh
 * ModifyGroupCoinSubFragment for each group id and installs a new pager adapter. It then reselects
 * the tab whose title matches the one selected before the rebuild, falling back to the first tab.
 */
package com.welvonex.market.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.market.model.OptionViewModel;
import com.welvonex.market.model.entity.OptionGroupBean;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.view.HackyViewPager;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class OptionManagerFragment extends BaseFragment {
    public static OptionManagerFragment newInstance() {
        return new OptionManagerFragment();
    }

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    HackyViewPager viewpager;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_option_manager, parent, false);
    }

    @Override
    protected void initView() {
        ViewModelProviders.of(requireActivity()).get(OptionViewModel.class).getGroups().observe(this, new Observer<List<OptionGroupBean>>() {
            @Override
            public void onChanged(List<OptionGroupBean> optionGroupBeans) {
                int defaultIndex = 0;
                // Reads the selected title before the adapter is replaced; on the first update
                // there are no tabs yet, so the empty string is used and index 0 stays unless a
                // group name is empty.
                String lastTabTitle = tabLayout.getTabCount() == 0 ? "" : tabLayout.getTitleView(tabLayout.getCurrentTab()).getText().toString();
                String[] titles = new String[optionGroupBeans.size()];
                List<Fragment> fragments = new ArrayList<>();
                for (int i = 0; i < optionGroupBeans.size(); i++) {
                    OptionGroupBean item = optionGroupBeans.get(i);
                    // When several groups share the previous title, the last one wins: titles [A,
                    // B, A] with A selected give index 2.
                    if (item.getGroupname().equals(lastTabTitle)) {
                        defaultIndex = i;
                    }
                    titles[i] = item.getGroupname();
                    fragments.add(ModifyGroupCoinSubFragment.newInstance(item.getGroupid()));
                }
                // The adapter serves the list built above, so the page count equals the group
                // count and an empty list leaves the pager empty.
                FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return fragments.get(position);
                    }

                    @Override
                    public int getCount() {
                        return fragments.size();
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        super.destroyItem(container, position, object);
                    }
                };
                viewpager.setAdapter(adapter);
                tabLayout.setViewPager(viewpager, titles);
                // Runs after setViewPager so the tabs exist; this keeps the user's group selected
                // across refreshes as long as its name is unchanged.
                tabLayout.setCurrentTab(defaultIndex);
            }
        });
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initData() {

    }
}
