/*
 * Shows a calendar section as a tab strip over a view pager. initData fetches this device's menu,
 * puts a code "0" entry titled depth_all in front, and handleMenu builds one
 * CalendarArticleFragment page per entry. The edit button toggles a ChannelView overlay in
 * contentContainer, and closing it after a change saves the new list to the server and rebuilds
 * the pages. A sticky "calendar_event" value picks the tab to open at the next build, and the five
 * time filters set requestType, which is pushed to every page. originMenu keeps a deep copy of the
 * last fetched or reset menu.
 */
package com.welvonex.depth.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.depth.model.DepthNewsModel;
import com.welvonex.depth.model.entity.EditDepthMenuParams;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.market.ui.view.ChannelView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.GsonUtils;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.HackyViewPager;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class CalendarFragment extends BaseFragment implements ChannelView.OnItemSelectedListener {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager2)
    HackyViewPager viewpager;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.tv_type_1)
    RoudTextView type1;
    @BindView(R.id.content_container)
    FrameLayout contentContainer;
    @BindView(R.id.time_container)
    ConstraintLayout timeContainer;

    /**
     * Replaced by every handleMenu call and null until the first menu arrives, which the filter
     * click loop checks before using it.
     */
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Live menu from the server. Its data list is changed in place (the "all" entry is inserted)
     * and replaced by the ChannelView lists after an edit.
     */
    private ResultMenuBase menu;
    /**
     * A new overlay is made each time the edit panel opens. It stays non-null after folding, so
     * the null checks only cover the time before the first opening.
     */
    private ChannelView menuView;
    /**
     * Code of the entry to open, stored by the sticky bus observer. handleMenu clears it to "" on
     * a match, so it applies to one build only.
     */
    private String selectedMenu = "";
    private List<ResultMenuBase.RecomendBean> menus;
    /**
     * Deep copy made by createMenu, so later edits to menu do not reach it; resetMenu falls back
     * to it when the reply is null.
     */
    private ResultMenuBase originMenu;
    /** Time filter shown selected (tag of tv_type_1..5, 0 none); initView selects tv_type_1. Handed to every page built. */
    private int requestType = 1;

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_calendar, container, false);
    }

    @Override
    protected void initView() {
        // Matches the default requestType of 1. onViewClicked(View) reads this selected state to
        // decide between clearing and switching.
        type1.setSelected(true);
        // observeSticky also delivers a value posted before this fragment existed and is tied to
        // its lifecycle. It only stores the code, so it takes effect at the next handleMenu.
        LiveEventBus.get("calendar_event", String.class).observeSticky(this,
                selectedMenu -> CalendarFragment.this.selectedMenu = selectedMenu);
    }

    @Override
    protected void initData() {
        requestCalendarMenus();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    private void requestCalendarMenus() {
        // The device id selects the per-device menu. bindUntilDestroy drops the reply if the
        // fragment is destroyed first.
        DepthNewsModel.getApi().requestCalendarMenu(UniqueIDUtils.getDeviceId(mContext))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<ResultMenuBase>(content) {
                    @Override
                    protected void onSuccess(ResultMenuBase calendar) {
                        // Synthetic "all" entry with code "0" goes first, so server entries shift
                        // by one: a server list [A, B] becomes [all, A, B] before the pages are
                        // built.
                        ResultMenuBase.RecomendBean recomendBean = new ResultMenuBase.RecomendBean();
                        recomendBean.setCode("0");
                        recomendBean.setTitle(getString(R.string.depth_all));
                        List<ResultMenuBase.RecomendBean> menuList = calendar.getData();
                        menuList.add(0, recomendBean);
                        menu = calendar;
                        // The copy is taken after the insertion, so the fallback already holds the
                        // "all" entry.
                        originMenu = createMenu(menu);
                        handleMenu(menuList);
                    }
                });
    }

    /**
     * Builds new page fragments on every call, with tab titles taken from the entry titles, and
     * gives each page the current requestType before the adapter exists.
     */
    private void handleMenu(List<ResultMenuBase.RecomendBean> menus) {
        this.menus = menus;
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[menus.size()];
        // Stays -1 when selectedMenu is empty or matches no code, and the tab strip keeps its
        // default tab.
        int selected = -1;
        for (int i = 0; i < menus.size(); i++) {
            titles[i] = menus.get(i).getTitle();
            fragments.add(CalendarArticleFragment.newInstance(menus.get(i)));
            ((CalendarArticleFragment) fragments.get(i)).setRequestType(requestType);
            if (!TextUtils.isEmpty(selectedMenu) && selectedMenu.equals(menus.get(i).getCode())) {
                selectedMenu = "";
                selected = i;
            }
        }
        // getItem serves the prebuilt list instead of creating pages, so the filter loop reaches
        // these same instances through getItem.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public long getItemId(int position) {
                // Ids come from the fragment instance, so a rebuilt list gets new ids.
                // FragmentPagerAdapter tags stored child fragments by id, so it creates the new
                // pages instead of reusing pages from the old menu.
                return System.identityHashCode(fragments.get(position));
            }
        };
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager, titles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        if (selected != -1) {
            tabLayout.setCurrentTab(selected);
        }
    }

    /**
     * Bound to btn_edit together with onViewClicked(View), whose switch ignores that id, so this
     * method does the work. Selected means the panel is open: rotation 45 marks open and 0 marks
     * closed.
     */
    @OnClick(R.id.btn_edit)
    public void onViewClicked() {
        if (btnEdit.isSelected()) {
            // Saving and rebuilding wait for the rotate-back animation to end. They run only if
            // the ChannelView reports a change and a menu has loaded.
            btnEdit.animate().rotation(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (menuView != null && menuView.isChange() && menu != null) {
                        menu.setData(menuView.getMyChannel());
                        menu.setOptional(menuView.getOtherChannel());
                        // The edited list is sent to the server and used for the pages at once,
                        // without waiting for the reply.
                        saveMenu(menu.getData());
                        handleMenu(menu.getData());
                    }
                }
            });
            if (menuView != null) {
                menuView.fold();
            }
        } else {
            // The listener is cleared so the closing listener from an earlier close does not run
            // when this opening animation ends.
            btnEdit.animate().rotation(45).setListener(null);
            // The overlay is added to contentContainer only when a menu has loaded. With no menu
            // the button still turns, but no panel shows.
            menuView = new ChannelView(mContext);
            menuView.findViewById(R.id.tv_default_text).setVisibility(View.VISIBLE);
            menuView.setItemSelectedListener(this);
            // The current tab's code lets the panel mark the entry on screen. It stays "" when the
            // index falls outside the list, for example index 3 with three entries.
            int currentIndex = tabLayout.getCurrentTab();
            if (menu != null) {
                String currentCode = "";
                if (currentIndex >= 0 && !Utils.isEmpty(menu.getData()) && currentIndex < menu.getData().size()) {
                    currentCode = menu.getData().get(currentIndex).getCode();
                }
                menuView.setChannelMenu(currentCode, menu);
                contentContainer.addView(menuView);
            }
        }
        // Flipped last, because both branches read the old state.
        btnEdit.setSelected(!btnEdit.isSelected());
    }

    /**
     * Each tv_type view carries a numeric tag. Clicking the selected filter clears it and leaves
     * requestType at 0. Clicking another filter selects it and takes its tag, so a tag of "3"
     * gives 3. btn_edit clicks also land here and fall to default.
     */
    @OnClick({R.id.btn_edit, R.id.tv_type_1, R.id.tv_type_2, R.id.tv_type_3, R.id.tv_type_4, R.id.tv_type_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type_1:
            case R.id.tv_type_2:
            case R.id.tv_type_3:
            case R.id.tv_type_4:
            case R.id.tv_type_5:
                requestType = 0;
                if (view.isSelected()) {
                    view.setSelected(false);
                } else {
                    // Deselects every child of timeContainer, so only the clicked view stays
                    // selected among them.
                    for (int i = 0; i < timeContainer.getChildCount(); i++) {
                       View child= timeContainer.getChildAt(i);
                       child.setSelected(false);
                    }
                    view.setSelected(true);
                    requestType = Integer.parseInt(view.getTag().toString());
                }
                // The time filters are shared by every page, so each page gets the new type and
                // a page turned to later loads with it. getItem returns the instance kept in the
                // list built by handleMenu.
                for (int i = 0; pagerAdapter != null && i < pagerAdapter.getCount(); i++) {
                    ((CalendarArticleFragment) pagerAdapter.getItem(i)).setRequestType(requestType);
                }
                break;
            default:
                break;
        }
    }

    private void saveMenu(List<ResultMenuBase.RecomendBean> data) {
        // false marks a plain save, where resetMenu passes true. The server reply is ignored.
        EditDepthMenuParams editDepthMenuParams = new EditDepthMenuParams(
                false, UniqueIDUtils.getDeviceId(mContext), data);

        DepthNewsModel.getApi().updateCalendarMenu(editDepthMenuParams)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object menuResultBase) {

                    }
                });
    }

    @Override
    public void OnItemSelected(ResultMenuBase.RecomendBean item) {
        if (item != null) {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (tabLayout.getTitleView(i).getText().equals(item.getTitle())) {
                    tabLayout.setCurrentTab(i);
                    final int position = i;
                    btnEdit.setSelected(!btnEdit.isSelected());
                    btnEdit.animate().rotation(0).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            tabLayout.setCurrentTab(position);
                        }
                    });
                    menuView.fold();
                    break;
                }
            }
        }
    }

    @Override
    public void emptyClick() {
        // Goes through the button's click, so the panel closes by the same path as a tap,
        // including any save and rebuild.
        btnEdit.performClick();
    }

    @Override
    public void resetMenu() {
        if (menuView != null) {
            menuView.getLoading().showViewLayer(IContentLayout.LAYER_LOADING);
        }
        EditDepthMenuParams editDepthMenuParams = new EditDepthMenuParams(
                true, UniqueIDUtils.getDeviceId(mContext), menuView.getMyChannel());
        DepthNewsModel.getApi().resetCalendarMenu(editDepthMenuParams)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<ResultMenuBase>() {
                    @Override
                    protected void onSuccess(ResultMenuBase menuResultBase) {
                        if (menuView != null && menuResultBase != null) {
                            // Adds the same "all" entry as the first load, so the reset list also
                            // starts with it.
                            ResultMenuBase.RecomendBean recomendBean = new ResultMenuBase.RecomendBean();
                            recomendBean.setCode("0");
                            recomendBean.setTitle(getString(R.string.depth_all));
                            menuResultBase.getData().add(0, recomendBean);
                            originMenu = createMenu(menuResultBase);
                            menuView.setChannelMenu("", menuResultBase);
                            menuView.setChange(true);
                        } else if (menuView != null && originMenu != null) {
                            // A fresh copy is passed, so edits in the panel cannot reach
                            // originMenu.
                            menuView.setChannelMenu("", createMenu(originMenu));
                            menuView.setChange(true);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        if (menuView != null) {
                            menuView.getLoading().hideViewLayer(IContentLayout.LAYER_LOADING);
                        }
                    }
                });
    }

    private ResultMenuBase createMenu(ResultMenuBase menuBase) {
        // Round-trips the menu through a Gson string to get a deep copy that shares no nested
        // lists with the source.
        return GsonUtils.changeGsonToBean(GsonUtils.createGsonString(menuBase), ResultMenuBase.class);
    }
}
