/*
 * Hosts the rank home screen: a sliding tab bar over a view pager with one RankSubFragment per
 * menu entry from RankModel. initView creates the model; initData reads the menu and builds
 * titles, fragments and the pager adapter in resetData, starting on the first tab. The buttons
 * open search, messages or the channel manager, and a type 1 result from the channel manager moves
 * the tab bar to the matching title. Resume and visibility changes refresh the pager and pass the
 * visibility to the fragment on the current tab. There is no presenter.
 */
package com.welvonex.rank.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.common.activityresult.ActivityResultHelper;
import com.welvonex.common.activityresult.ActivityResultInfo;
import com.welvonex.common.view.NoAnimationViewPager;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.market.ui.ChannelManagerActivity;
import com.welvonex.message.ui.MessageActivity;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.rank.model.RankModel;
import com.welvonex.search.ui.SearchActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 排行榜首页
 */
public class RankFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    NoAnimationViewPager viewpager;
    @BindView(R.id.btn_edit)
    Button btnEdit;


    /**
     * fragmentList, titles and menuList are rebuilt together in resetData and share indexes, so
     * tab i, title i and menu entry i all describe the same page.
     */
    private ArrayList<Fragment> fragmentList;
    private String[] titles;

    private List<ResultMenuBase.RecomendBean> menuList;
    private RankModel mModel;
    private FragmentStatePagerAdapter pagerAdapter;



    public static RankFragment newInstance() {
        return new RankFragment();
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_rank, container, false);
    }

    @Override
    protected void initView() {
        mModel = new RankModel();
        // Keeps up to two pages on each side of the current one alive while off screen.
        viewpager.setOffscreenPageLimit(2);

    }

    @Override
    protected void initData() {
        // The menu is read from the model in place, and a copy of it is passed on to resetData.
        menuList = mModel.getRankMenu().getData();
        resetData(new ArrayList<>(menuList), 0);

    }


    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @OnClick({R.id.left_btn, R.id.right_btn, R.id.btn_edit})
    public void onViewClicked(View view) {
        // When AntiShakeUtils.check returns true for this view id, the click is dropped.
        if (AntiShakeUtils.check(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.left_btn) {
            SearchActivity.go(mContext, 0);
        } else if (id == R.id.right_btn) {
            MessageActivity.go(mContext);

        } else if (id == R.id.btn_edit) {
            Intent intent = new Intent(mContext, ChannelManagerActivity.class);
            intent.putExtra("type", 1);
            // The code of the current tab's menu entry is sent only when the tab index lies within
            // the menu.
            int index = tabLayout.getCurrentTab();
            if (index >= 0 && index < menuList.size()) {
                intent.putExtra("code", menuList.get(index).getCode());
            }
            ActivityResultHelper activityResultHelper = new ActivityResultHelper(getActivity());
            // Only RESULT_OK results reach onNext; errors and completion are ignored.
            activityResultHelper.startForResult(intent)
                    .filter(info -> info.getResultCode() == Activity.RESULT_OK)
                    .subscribe(new Observer<ActivityResultInfo>() {
                @Override
                public void onSubscribe(Disposable d) {}
                @Override
                public void onNext(ActivityResultInfo info) {
                    if (info.getData() != null) {
                        Intent data = info.getData();
                        int type = data.getIntExtra("type", -1);
                        // A type 1 result carries a menu entry whose title is matched against
                        // titles, and the first match selects that tab; with no match the tab
                        // stays as it was. For example, titles {"A","B","C"} and a result titled
                        // "C" select tab 2.
                        if (type == 1) {
                            ResultMenuBase.RecomendBean result = data.getParcelableExtra("data");
                            for (int nIndex = 0; nIndex < titles.length; nIndex++) {
                                if (titles[nIndex].equals(result.getTitle())) {
                                    tabLayout.setCurrentTab(nIndex);
                                    break;
                                }
                            }
                        }
                    }
                }
                @Override
                public void onError(Throwable e) {}
                @Override
                public void onComplete() {}
            });
        }
    }

    private void resetData(List<ResultMenuBase.RecomendBean> newData, int currentPosition) {

        menuList = newData;
        titles = new String[menuList.size()];
        fragmentList = new ArrayList<>();
        // A menu of three entries gives three titles and three RankSubFragment instances, each
        // built from its entry's code.
        for (int i = 0; i < newData.size(); i++) {
            titles[i] = newData.get(i).getTitle();
            fragmentList.add(RankSubFragment.newInstance(newData.get(i).getCode()));
        }
        // The adapter returns the prebuilt fragments from fragmentList by position instead of
        // creating new ones. Its destroyItem has an empty body, so pages leaving the offscreen
        // range are not removed by the pager.
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

        };
        viewpager.setAdapter(pagerAdapter);
        // The tab bar takes the titles array directly, so it must stay as long as fragmentList.
        tabLayout.setViewPager(viewpager, titles);
        tabLayout.setCurrentTab(currentPosition);
        tabLayout.notifyDataSetChanged();
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab calls notifyDataSetChanged on the pager adapter.
                pagerAdapter.notifyDataSetChanged();

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Finds the index in newData whose title equals the currently selected tab's title. It returns
     * 0 when the current index is out of range or the title is absent; for example, current title
     * "B" in a new list {"C","B"} gives 1.
     */
    private int getNewPosition(List<ResultMenuBase.RecomendBean> newData) {
        int index = tabLayout.getCurrentTab();
        if (index >= 0 && index < titles.length) {
            String title = titles[index];
            for (int i = 0; i < newData.size(); i++) {
                if (title.equals(newData.get(i).getTitle())) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // pagerAdapter stays null until initData has run resetData.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 通知当前页面的可见性
     */
    @Override
    protected void userVisiableAction(boolean isVisible) {
        super.userVisiableAction(isVisible);
        // When the screen becomes visible, the pager is refreshed first. In both cases the
        // fragment on the current tab receives the new visibility through setUserVisibleHint.
        if (tabLayout != null && pagerAdapter != null) {
            if (isVisible) {
                pagerAdapter.notifyDataSetChanged();
            }
            int index = tabLayout.getCurrentTab();
            pagerAdapter.getItem(index).setUserVisibleHint(isVisible);
        }
    }

}
