package com.welvonex.discover;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.common.utils.UnReadUtils;
import com.welvonex.depth.presenter.ChangeToCalendarEvent;
import com.welvonex.depth.ui.CalendarFragment;
import com.welvonex.discover.model.entity.DiscoverEvents;
import com.welvonex.discover.ui.DiscoverMarketFragmentKt;
import com.welvonex.discover.ui.DiscoverToolsFragment;
import com.welvonex.message.ui.MessageActivity;
import com.welvonex.mine.model.entity.UnReadBean;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.view.ChildHackyViewPager;
import com.xh.lib.vp.IPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class NewDiscoverFragment extends BaseFragment {
    private ArrayList<Fragment> fragments;

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ChildHackyViewPager viewpager;

    private FragmentPagerAdapter pagerAdapter;

    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;

    public static NewDiscoverFragment newInstance() {
        return new NewDiscoverFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_discover_new, container, false);
    }

    @Override
    protected void initView() {
        initPager();

        // observeSticky also delivers the last value posted before this observer was added, so an
        // earlier calendar request still opens tab 1. Null or empty strings are ignored.
        LiveEventBus.get("calendar_event", String.class)
                .observeSticky(this, new Observer<String>() {
                    @Override
                    public void onChanged(String o) {
                        if (!TextUtils.isEmpty(o)) {
                            tabLayout.setCurrentTab(1);
                            handleTab(1);
                        }
                    }
                });

        // The subscription ends when the fragment is destroyed. A null bean leaves the badge
        // untouched, and a total of 0 hides it.
        UnReadUtils.getInstance().getUnReadSubject()
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new Consumer<UnReadBean>() {
                    @Override
                    public void accept(UnReadBean bean) throws Exception {
                        if (bean != null) {
                            tvUnreadCount.setVisibility(bean.getTotal() > 0 ? View.VISIBLE : View.GONE);
                            tvUnreadCount.setText(String.valueOf(bean.getTotal()));
                        }
                    }
                });
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }


    private void initPager() {
        // Titles must stay in the same order as the fragments below: 0 market, 1 calendar, 2
        // tools. The tab indices 1 and 2 used elsewhere in this class rely on that order.
        final String[] arrays = {mContext.getString(R.string.discover_market), getString(R.string.depth_calendar), getString(R.string.discover_function)};

        fragments = new ArrayList<>();

        fragments.add(DiscoverMarketFragmentKt.newInstance());
        fragments.add(CalendarFragment.newInstance());
        fragments.add(DiscoverToolsFragment.newInstance());

        // Only the visible page is resumed; the other pages are held at STARTED.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

            @Override
            public Fragment getItem(int position) {
                // Returns the same instances built above every time, so each page keeps its
                // fragment.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return arrays[position];
            }
        } ;

        // Keeps title styling in step with the pager for swipes and for setCurrentTab calls, since
        // both select a page through the ViewPager.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                handleTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewpager.setAdapter(pagerAdapter);

        tabLayout.setViewPager(viewpager, arrays);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                pagerAdapter.notifyDataSetChanged();
                handleTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // A plain observe only gets values posted while this fragment observes. Only the value 1
        // switches pages; the page listener then restyles the titles.
        LiveEventBus.get("switch_to_function_page", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 1) {
                    tabLayout.setCurrentTab(2);
                }
            }
        });

        // Styles the first tab directly, because onPageSelected does not fire for the page shown
        // first.
        handleTab(0);


    }

    /**
     * Resets every title to 16sp regular, then sets the selected one to 20sp bold. position must
     * lie between 0 and getTabCount() - 1.
     */
    public void handleTab(int position) {
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i ++) {
            TextView textView = tabLayout.getTitleView(i);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setTextColor(mContext.getResources().getColor(R.color.second_text_color));
            textView.setTextSize(16);
        }


        TextView textView = tabLayout.getTitleView(position);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
        textView.setTextSize(20);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiscoverEvents event) {
        switch (event.getType()) {
            case 0://切换至功能页
                tabLayout.setCurrentTab(2);
                break;
            case 2://切换至日程
                tabLayout.setCurrentTab(1);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeToCalendarEvent event) {
        handleTab(event.getPage());
    }


    @OnClick(R.id.fl_message)
    public void onViewClicked() {
        MessageActivity.go(mContext);
    }
}
