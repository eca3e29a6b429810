/*
 * Hosts the zone screen: a sliding tab bar over a pager of five pages, plus a compose button whose
 * tap path depends on login state and on the user's circlepower. initData builds the pager through
 * initPager, which keeps the tab titles, page fragments and adapter aligned by index. EventBus
 * subscribers then steer that pager: a post-success event jumps to tab 1, red-dot events show or
 * hide dots on tabs 1 to 3, and a login event empties the old pager and rebuilds it. The compose
 * button is hidden only while the star-rank page (index 4) is selected.
 */
package com.welvonex.zoom;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.common.entity.RedDotMessageEvent;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.zoom.ui.PostActivity;
import com.welvonex.zoom.ui.ZoomStarFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.HackyViewPager;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ZoomFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    HackyViewPager viewpager;
    @BindView(R.id.tv_edit)
    ImageView tvEdit;

    /**
     * Read by the adapter by index, so its order must match the titles array; initPager replaces
     * it and clearBackStack empties it.
     */
    private List<Fragment> fragments;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Remembered so that a second initPager run, after login, removes the old listener instead of
     * stacking a duplicate.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    public static ZoomFragment newInstance(){
        return new ZoomFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_zoom, container, false);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three outcomes: a logged-out user goes to login, a logged-in user with
                // circlepower 0 gets the permission dialog, and any other value opens
                // PostActivity.
                if (UserCenter.isLogin()) {
                    if (UserCenter.getUserInfo().getCirclepower() == 0) {
                        View inflate = LayoutInflater.from(requireContext())
                                .inflate(R.layout.layout_zoom_permission_dialog, null);
                        // The inflated layout becomes the dialog body, and its own buttons are
                        // wired below because the dialog is built without action buttons.
                        MaterialDialog dialog = new MaterialDialog.Builder(requireActivity())
                                .customView(inflate, false)
                                .build();
                        inflate.findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        // Copying the link shows a toast but leaves the dialog open; only the
                        // dismiss icon closes it.
                        inflate.findViewById(R.id.tv_copy_link).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Utils.copy(getContext(), "https://mp.portal.example/");
                                ToastUtils.show(R.string.msg_copy_success);
                            }
                        });
                        dialog.show();
                    } else {
                        PostActivity.go(mContext);
                    }
                } else {
                    NewLoginActivity.go(mContext);
                }
            }
        });
    }

    @Override
    protected void initData() {
        initPager();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    private void initPager() {
         // Titles pair with fragments by position; note that the article types are 0, 1, 3, 2, so
         // tab 2 (self_focus) loads type 3 and tab 3 (my posts) loads type 2.
         String[] titles = new String[]{
                 getString(R.string.compare_heat),
                 mContext.getString(R.string.zoom_least),
                 mContext.getString(R.string.self_focus),
                 mContext.getString(R.string.zoom_my_post),
                 mContext.getString(R.string.coin_star_rank)
         };
        fragments = new ArrayList<>();
        fragments.add(ZoomArticleFragment.newInstance(0));
        fragments.add(ZoomArticleFragment.newInstance(1));
        fragments.add(ZoomArticleFragment.newInstance(3));
        fragments.add(ZoomArticleFragment.newInstance(2));
        fragments.add(ZoomStarFragment.newInstance());
        // getCount reads the live list, so after clearBackStack empties it, a notify makes this
        // adapter report zero pages.
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // Returning null writes no page state into the pager's saved state, so pages are
            // rebuilt from the list rather than restored.
            @Override
            public Parcelable saveState() {
                return null;
            }
        };
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager, titles);
        // Guards the rebuild after login, when the listener from the first run is still attached
        // to the same ViewPager.
        if (pageChangeListener != null) viewpager.removeOnPageChangeListener(pageChangeListener);
        viewpager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 4 is the ZoomStarFragment page, the only one where the compose button is
                // removed from layout.
                if (position == 4) {
                    tvEdit.setVisibility(View.GONE);
                } else tvEdit.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With five pages, a limit of 3 keeps every page alive: from tab 1, page 0 on the left and
        // pages 2 to 4 on the right all stay within range.
        viewpager.setOffscreenPageLimit(3);
        // Starts on index 1, the ZoomArticleFragment of type 1, and post-success events return
        // here.
        tabLayout.setCurrentTab(1);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Both MessageEvent subscribers receive every MessageEvent; each acts only on its own
        // action value.
        if (event.eventAction == MessageEvent.POST_SUCCESS) {
            tabLayout.setCurrentTab(1);
        }
    }
    //更新小红点事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RedDotMessageEvent event) {
        // Unknown types fall back to tab 1, so a dot for an unrecognised type lands on the latest
        // tab.
        int position = 1;
        if ("latest".equals(event.getType())) position = 1;
        else if ("follow".equals(event.getType())) position = 2;
        else if ("mine".equals(event.getType())) position = 3;
        // Skips the update when the tab bar has not been bound or has been unbound, since events
        // can arrive outside the view's lifetime.
        if (tabLayout == null) return;
        if (event.getCount() > 0) {
            // A positive count colours the tab's message view and shows it as a plain dot; zero or
            // less hides it.
            tabLayout.getMsgView(position).setBackgroundColor(mContext.getResources().getColor(R.color.color_down));
            tabLayout.showDot(position);
        } else tabLayout.hideMsg(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginMessageEvent(MessageEvent event) {
        if (event.eventAction == MessageEvent.LOGIN_S) {
            // The old adapter is told the list is empty before initPager installs a new adapter
            // and fresh page fragments.
            clearBackStack();
            initPager();
        }
    }

    private void clearBackStack() {
        // fragments and pagerAdapter are assigned together in initPager, so a non-empty list means
        // the adapter exists to be notified.
        if (!Utils.isEmpty(fragments)) {
            fragments.clear();
            pagerAdapter.notifyDataSetChanged();
        }
    }
}
