/*
 * Shows the market screen. It loads the channel menu from the network and builds one child page
 * per channel in a ViewPager tied to a sliding tab bar, keeping the selected channel when the
 * pages are rebuilt. It also shows an ad banner that scrolls itself every three seconds and stays
 * hidden for the rest of the day once closed. An edit button opens a channel editor overlay whose
 * changes are sent to the server and then used to rebuild the pages. The fields menuList, titles
 * and fragmentList hold one entry per tab in the same order, so a tab index reads all three.
 */
package com.welvonex.market.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.Futures.ui.FuturesPlatformFragment;
import com.welvonex.Futures.ui.OptionFragment;
import com.welvonex.R;
import com.welvonex.coindetail.ui.adapter.AdAdapter;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.utils.UnReadUtils;
import com.welvonex.dex.ui.DexFragment;
import com.welvonex.dex.ui.PowCoinFragment;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.market.model.entity.UpdateMenuParams;
import com.welvonex.market.presenter.HotSearchViewModel;
import com.welvonex.market.presenter.MarketMessageEvent;
import com.welvonex.market.ui.view.ChannelView;
import com.welvonex.market.ui.view.UserSecretAgreementDialog;
import com.welvonex.message.ui.MessageActivity;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.rank.ui.ConceptFragment;
import com.welvonex.rank.ui.HotSearchFragment;
import com.welvonex.rank.ui.RankSubFragment;
import com.welvonex.search.model.entity.HotSearchBean;
import com.welvonex.search.ui.SearchActivity;
import com.welvonex.statistics.NewStatisticsFragment;
import com.welvonex.webview.WebViewFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.GsonUtils;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ChildHackyViewPager;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.xh.lib.view.IContentLayout;

@BindEventBus
public class MarketFragment extends Hilt_MarketFragment implements
        ChannelView.OnItemSelectedListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Shows the default hot-search name from HotSearchViewModel; clicking it opens the search
     * screen.
     */
    @BindView(R.id.et_input)
    TextView etInput;

    /**
     * Horizontal list of banner ads; initLoop scrolls it forward on a timer.
     */
    @BindView(R.id.banner)
    RecyclerView mBannerRecyclerView;
    /**
     * Holds one child fragment per channel; tabLayout is attached to it in initTabLayout.
     */
    @BindView(R.id.viewpager)
    ChildHackyViewPager viewpager;
    /**
     * The ChannelView editor overlay is added here when the edit button opens it.
     */
    @BindView(R.id.content_container)
    FrameLayout contentContainer;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    /**
     * The selected state means the editor is open and the button is rotated 45 degrees. Its tag
     * carries the update stamp of the last rendered menu.
     */
    @BindView(R.id.btn_edit)
    Button btnEdit;
    /**
     * Shown when the server's menu update stamp differs from the one saved the last time the
     * editor was opened.
     */
    @BindView(R.id.v_menu_red_dot)
    View vMenuRedDot;

    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;
    /**
     * Wraps the banner; hidden when there are no ads or the user closed it today.
     */
    @BindView(R.id.banner_layout)
    FrameLayout mFrameBannerLayout;


    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;

    /**
     * Each successful ad response is appended here, and the same list is handed to adAdapter and
     * checked by the scroll timer.
     */
    private List<AppAdsEnity.AdsItem> adsItemList = new ArrayList<>();

    private AdAdapter adAdapter;

    /**
     * Handle of the running auto-scroll timer, kept so a new timer can dispose the old one.
     */
    private Disposable mDispose;

    /**
     * Channels currently shown as tabs, null until the first resetData. When pages are rebuilt it
     * is used to find the code of the selected tab.
     */
    private List<ResultMenuBase.RecomendBean> menuList;

    /**
     * No presenter is used; the requests are made directly from this fragment.
     */
    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    /**
     * Recreated by each initPager call, so it always reads the current fragmentList and titles.
     */
    private FragmentPagerAdapter pagerAdapter;

    private List<Fragment> fragmentList;

    private String[] titles;
    /**
     * Created anew each time the editor opens. The field keeps the last instance after folding so
     * the close animation and resetMenu can still read its channels.
     */
    private ChannelView menuView;

    /**
     * Independent copy of the last menu received from the server. resetMenu falls back to it when
     * the reset response is null.
     */
    private ResultMenuBase originMenu;

    /**
     * The live menu; closing the editor writes the edited channel lists into this object.
     */
    private ResultMenuBase menu;

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * Stores the given type under "type" in the arguments; initBundleData reads nothing from them.
     */
    public static MarketFragment newInstance(int type) {
        MarketFragment fragment = new MarketFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_market, container, false);
    }

    @Override
    protected void initBundleData() {

    }

    /**
     * Wires the unread badge, two LiveEventBus listeners, the banner list and the daily banner
     * visibility. Network loading is left to initData.
     */
    @Override
    protected void initView() {
        // Clearing the layout transition stops the container from animating when the editor
        // overlay is added or removed.
        contentContainer.setLayoutTransition(null);

        // The subscription is bound to this fragment's destroy, so the badge is not updated after
        // that.
        UnReadUtils.getInstance().getUnReadSubject().compose(RxUtils.bindUntilDestroy(this)).subscribe(unReadBean -> {
            if (unReadBean != null) {
                // The badge shows only for a positive total; a total of 0 hides it.
                tvUnreadCount.setVisibility(unReadBean.getTotal() > 0 ? View.VISIBLE : View.GONE);
                Integer total = unReadBean.getTotal();
                tvUnreadCount.setText(String.valueOf(total));

            }
        });

        //期权 列表
        LiveEventBus.get("switch_to_option_list").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Selects position 0, whatever channel is there in the current order.
                tabLayout.setCurrentTab(0);
            }
        });

        // Any value posted on "guide_type" starts the newbie guide.
        LiveEventBus.get("guide_type")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        showGuide();

                    }
                });
        // Puts the edit button back at its closed angle to match its unselected state.
        btnEdit.animate().rotation(0);


        mBannerRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        adAdapter = new AdAdapter(requireActivity());
        mBannerRecyclerView.setAdapter(adAdapter);
        adAdapter.setOnItemChildClickListener(this);
        // Today's date is formatted with the same pattern the close button stores. If the stored
        // value equals today's, the banner stays hidden until the date changes.
        Date date = new Date();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年-MM月dd日");

        String time = formatter.format(date);

        String homeAdTime = PreferencesManager.getString("home_ad_time");
        if (homeAdTime.equals(time)) {
            mFrameBannerLayout.setVisibility(View.GONE);

        } else {
            mFrameBannerLayout.setVisibility(View.VISIBLE);

        }


    }

    /**
     * Only the close view is handled. It saves today's formatted date under "home_ad_time" and
     * hides the banner, so initView keeps it hidden for the rest of the day.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.close) {
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年-MM月dd日");

            String time = formatter.format(date);
            PreferencesManager.putString("home_ad_time", time);


            mFrameBannerLayout.setVisibility(View.GONE);


        }


    }


    /**
     * Starts the menu and ad requests side by side and binds the search hint to the hot-search
     * data.
     */
    @Override
    protected void initData() {
        requestMenu();

        requestAd();

        // The view model is taken from the activity, so its hot-search data is shared with other
        // fragments of the same activity.
        ViewModelProviders.of(getActivity())
                .get(HotSearchViewModel.class)
                .getHotSearch()
                .observe(this, new Observer<HotSearchBean>() {
                    @Override
                    public void onChanged(HotSearchBean hotSearchBean) {
                        if (hotSearchBean != null && hotSearchBean.getDefaultData() != null) {
                            etInput.setText(hotSearchBean.getDefaultData().getFullname());
                        }
                    }
                });

    }


    //重置 数据
    private void resetData(List<ResultMenuBase.RecomendBean> myChannels) {
        // Rebuilds every tab page from the given channels. A null or empty list returns at once
        // and leaves the current pages in place.
        if (Utils.isEmpty(myChannels)) return;
        //记住 当前Tablayout 选择 Item 的标记
        int tabMarkIndex = 0;
        // When tabs already exist, the selection follows the channel code. Example: old tabs
        // [follow, ranking, defi] with defi selected at 2, new list [defi, follow], so the loop
        // finds defi at 0. A code missing from the new list leaves the index at 0.
        if (!Utils.isEmpty(menuList)) {
            int selected = tabLayout.getCurrentTab();
            if (selected >= 0 && selected < menuList.size()) {
                ResultMenuBase.RecomendBean bean = menuList
                        .get(tabLayout.getCurrentTab());
                for (int k = 0; k < myChannels.size(); k++) {
                    //这里的意思是 找出 当前Tablayout 选择 Item 的标记 在新的 myChannel当中 标记的Index
                    if (myChannels.get(k).getCode().equals(bean.getCode())) {
                        tabMarkIndex = k;
                        break;
                    }
                }

            }

        } else {
            // On the first build, the saved "market_main_position" code picks the starting tab,
            // with "ranking" as the default. No match selects 0.
            String defaultPosition = PreferencesManager.getString("market_main_position", "ranking");
            for (int k = 0; k < myChannels.size(); k++) {
                if (defaultPosition.equals(myChannels.get(k).getCode())) {
                    tabMarkIndex = k;
                    break;
                }
            }
        }


        menuList = myChannels;
        titles = new String[myChannels.size()];
        // Old child fragments are removed and the removal is carried out at once.
        // FragmentPagerAdapter reuses a fragment it finds under the tag for a position, so leaving
        // them would bring stale pages back instead of the new ones.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        } else {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragmentList) {
                transaction.remove(fragment);
            }
            transaction.commit();
            getChildFragmentManager().executePendingTransactions();

            fragmentList.clear();
        }
        // Type 3 and type 4 choose the page class by type. Every other type is chosen by channel
        // code, and any unknown code becomes a RankSubFragment for that code.
        for (int i = 0; i < myChannels.size(); i++) {
            ResultMenuBase.RecomendBean bean = myChannels.get(i);
            titles[i] = bean.getTitle();
            switch (bean.getType()) {
                case 3://新概念
                    fragmentList.add(ConceptFragment.newInstance(bean.getCode()));
                    break;
                case 4://H5

                    fragmentList.add(WebViewFragment.newInstance(bean.getUrl()));
                    break;
                default:
                    // The follow page depends on the login state at rebuild time, so a login
                    // change shows only after the next rebuild.
                    if ("follow".equals(myChannels.get(i).getCode())) {
                        if (UserCenter.isLogin()) {
                            fragmentList.add(MarketMineFragment.newInstance()); //自选
                        } else {
                            fragmentList.add(MarketMineUnLoginFragment.newInstance()); //自选
                        }
                        break;
                    } else if ("concept".equals(myChannels.get(i).getCode())) {
                        fragmentList.add(RankSubFragment.newInstance(
                                "concept"));
                        break;
                    } else if ("futures".equals(myChannels.get(i).getCode())) {
                        //合约
                        fragmentList.add(FuturesFragment.newInstance());

                        break;
                    } else if ("options".equals(myChannels.get(i).getCode())) {
                        //期权
                        fragmentList.add(OptionFragment.newInstance());
                        break;
                    } else if ("statistics".equals(myChannels.get(i).getCode())) {
                        fragmentList.add(NewStatisticsFragment.newInstance());
                        break;
                    } else if ("futuresplatform".equals(myChannels.get(i).getCode())) {
                        fragmentList.add(FuturesPlatformFragment.newInstance());
                        break;
                    } else if ("dex".equals(myChannels.get(i).getCode())) {
                        fragmentList.add(DexFragment.newInstance(0));
                        break;
                    } else if ("miningcoin".equals(myChannels.get(i).getCode())) {
                        fragmentList.add(PowCoinFragment.newInstance());
                        break;

                    } else if ("usdt".equals(myChannels.get(i).getCode())) {
                        fragmentList.add(USDTFragment.newInstance());
                        break;
                    } else if ("defi".equals(myChannels.get(i).getCode())) {
                        fragmentList.add(DefiFragment.newInstance());
                        break;
                    } else if ("staking".equals(myChannels.get(i).getCode())) {
                        fragmentList.add(StakingFragment.newInstance());
                        break;
                    } else if ("hotsearch".equals(myChannels.get(i).getCode())) {
                        fragmentList.add(HotSearchFragment.newInstance());
                        break;
                    } else if ("newest".equals(myChannels.get(i).getCode())) {
                        //新币趋势
                        fragmentList.add(NewCoinTrendFragment.newInstance(""));
                        break;
                    } else {
                        // Fallback for any code not listed above.
                        ResultMenuBase.RecomendBean bean1 = myChannels.get(i);
                        fragmentList.add(RankSubFragment.newInstance(bean1.getCode()));

                    }

                    break;
            }
        }
        // Order matters: the adapter must be set on the pager before the tab bar binds to it.
        // initTabLayout selects tab 0, and the next line then moves to the remembered index
        // without smooth scrolling.
        initPager();
        initTabLayout();
        tabLayout.setCurrentTab(tabMarkIndex, false);

    }

    /**
     * Binds the tab bar to the pager with the titles array, which must have one title per page.
     */
    private void initTabLayout() {
        tabLayout.setViewPager(viewpager, titles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tabLayout.setCurrentTab(0);
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches RESUMED and the
     * others stop at STARTED.
     */
    private void initPager() {
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance. The adapter calls this only when no fragment is
                // attached under the tag for that position.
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
        };
        viewpager.setAdapter(pagerAdapter);


    }

    private void requestMenu() {
        requestMenuFormNet();
    }

    /**
     * Shows the loading layer and fetches the menu for this device. On success a copy goes into
     * originMenu first, because renderMenu keeps the response itself as menu, which the editor
     * later changes.
     */
    private void requestMenuFormNet() {
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        MarketModel.getApi().requestCoinMenu(UniqueIDUtils.getDeviceId(mContext), 1).compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<ResultMenuBase>(content) {
                    @Override
                    protected void onSuccess(ResultMenuBase resultMenuBase) {
                        originMenu = createMenu(resultMenuBase);

                        renderMenu(resultMenuBase);
                        // The agreement dialog is checked only after a menu has loaded.
                        showUserAgreement();
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        super.onFailure(code, errorMsg);
                    }
                });
    }

    /**
     * Asks for "app_home_banner" ads at position 4 on the Google channel and 3 otherwise.
     */
    private void requestAd() {
        //google渠道 position = 4 //其他渠道默认 3
        int position = Utils.isGoogleChannel() ? 4 : 3;
        MarketModel.getApi().requestAd("app_home_banner", position).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<AppAdsEnity>(content) {
                    @Override
                    protected void onSuccess(AppAdsEnity appAdsEnity) {
                        // A null or empty ad list hides the whole banner.
                        if (appAdsEnity.getAds() != null && appAdsEnity.getAds().size() != 0) {
                            adsItemList.addAll(appAdsEnity.getAds());
                            adAdapter.setNewData(adsItemList);
                            adAdapter.notifyDataSetChanged();

                            initLoop();


                        } else {
                            mFrameBannerLayout.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        super.onFailure(code, errorMsg);
                    }
                });
    }

    /**
     * Runs only with more than one ad and disposes any earlier timer, so only one timer runs.
     * Every 3 seconds it moves to the next item after the first visible one and wraps to 0 after
     * the last. With 3 ads: 0, 1, 2, 0.
     */
    private void initLoop() {
        if (adsItemList != null && adsItemList.size() > 1) {
            if (mDispose != null && !mDispose.isDisposed()) {
                mDispose.dispose();
            }
            mDispose = Observable.interval(3, TimeUnit.SECONDS)
                    .compose(SwitchSchedulers.applySchedulers())
                    .compose(RxUtils.bindUntilDestroy(this))
                    .subscribe(aLong -> {
                        // The view field can already be cleared when a tick arrives.
                        if (mBannerRecyclerView != null) {
                            int firstVisibleItemPosition = ((LinearLayoutManager) mBannerRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                            // A negative position means nothing is laid out yet, so the tick is
                            // skipped.
                            if (firstVisibleItemPosition >= 0) {
                                if (firstVisibleItemPosition == adsItemList.size() - 1) {
                                    mBannerRecyclerView.smoothScrollToPosition(0);
                                } else {
                                    mBannerRecyclerView.smoothScrollToPosition(firstVisibleItemPosition + 1);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Sets the red dot, rebuilds the tabs and caches the channel list. An update of 0 hides the
     * dot in the first block, but the second check still shows it when a stored stamp other than
     * -1 differs. Example: stored 5 and update 0 shows the dot; stored -1 and update 0 hides it.
     */
    public void renderMenu(ResultMenuBase resultMenuBase) {
        menu = resultMenuBase;
        long storedMenuUpdate = PreferencesManager.getLong("menu_update_time");
        // The edit button reads this tag back as a long when the editor opens and saves it as the
        // seen stamp.
        btnEdit.setTag(menu.getUpdate());
        if (resultMenuBase.getUpdate() == 0) {
            vMenuRedDot.setVisibility(View.GONE);
        } else {
            if (storedMenuUpdate != menu.getUpdate()) {
                vMenuRedDot.setVisibility(View.VISIBLE);
            } else {
                vMenuRedDot.setVisibility(View.GONE);
            }
        }

        if (storedMenuUpdate != -1 && storedMenuUpdate != menu.getUpdate()) {
            vMenuRedDot.setVisibility(View.VISIBLE);
        }
        List<ResultMenuBase.RecomendBean> data = resultMenuBase.getData();
        resetData(data);
        // The channel list is cached under "market_menus" after the pages are rebuilt.
        CacheManager.save("market_menus", data);
        this.menu = resultMenuBase;
    }

    /**
     * Two-page guide under the label "guide_market": first the tab bar with its hint below, then
     * the edit button with its hint to the left. When the guide is removed, MainActivity's own
     * guide starts if the host activity is a MainActivity that is not destroyed.
     */
    private void showGuide() {
        NewbieGuide.with(this)
                .setLabel("guide_market")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        FragmentActivity activity = requireActivity();
                        if (activity != null && activity instanceof MainActivity) {
                            if (!activity.isDestroyed()) {
                                ((MainActivity) activity).showGuide();
                            }
                        }
                    }
                })
                .addGuidePage(GuidePage.newInstance()

                        .addHighLight(mView.findViewById(R.id.tab_layout_container), HighLight.Shape.RECTANGLE, 0, new RelativeGuide(R.layout.layout_guide_1, Gravity.BOTTOM) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);
                                // Exit stores 1 under this guide's label and six other labels in
                                // the "NewbieGuide" preferences before removing the guide; the
                                // skip button below only removes it.
                                view.findViewById(R.id.exit_guide).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SharedPreferences newbie_guide = getContext().getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
                                        newbie_guide
                                                .edit()
                                                .putInt("guide_market", 1)
                                                .apply();
                                        newbie_guide
                                                .edit()
                                                .putInt("main", 1)
                                                .apply();
                                        newbie_guide
                                                .edit()
                                                .putInt("exchange", 1)
                                                .apply();
                                        newbie_guide
                                                .edit()
                                                .putInt("mine", 1)
                                                .apply();
                                        newbie_guide
                                                .edit()
                                                .putInt("coin_details", 1)
                                                .apply();
                                        newbie_guide
                                                .edit()
                                                .putInt("exchange_details", 1)
                                                .apply();
                                        newbie_guide
                                                .edit()
                                                .putInt("zoom_detail", 1)
                                                .apply();

                                        controller.remove();
                                    }
                                });

                                view.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();

                                    }
                                });
                            }

                            // The base margins are kept, except that left and right are set to 0
                            // so the hint lines up with the screen edges.
                            @Override
                            protected void offsetMargin(MarginInfo marginInfo, ViewGroup relativeGuide, View highLight) {
                                super.offsetMargin(marginInfo, relativeGuide, highLight);
                                marginInfo.leftMargin = 0;
                                marginInfo.rightMargin = 0;
                            }
                        })
                ).addGuidePage(GuidePage.newInstance()
                        .addHighLight(mView.findViewById(R.id.btn_edit), HighLight.Shape.RECTANGLE, 15, new RelativeGuide(R.layout.layout_guide_2, Gravity.LEFT) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);
                            }

                            @Override
                            protected void offsetMargin(MarginInfo marginInfo, ViewGroup relativeGuide, View highLight) {
                                super.offsetMargin(marginInfo, relativeGuide, highLight);
                                marginInfo.leftMargin = 0;
                                marginInfo.rightMargin = 0;

                            }
                        })
                )
                .show();
    }

    /**
     * Builds the agreement dialog each time a menu loads until "user_contract_agree" is true.
     */
    private void showUserAgreement() {
        boolean boolAgree = PreferencesManager.getBoolean("user_contract_agree", false);
        if (!boolAgree) {
            UserSecretAgreementDialog.build(getActivity());
        }
    }

    /**
     * Sends the edited channel order for this device. An empty list is not sent, and the response
     * body is ignored.
     */
    public void editMenu(List<ResultMenuBase.RecomendBean> menu) {
        if (Utils.isEmpty(menu)) return;
        MarketModel.getApi()
                .editMenuV3(new UpdateMenuParams(UniqueIDUtils.getDeviceId(mContext), 1, menu))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<Object>(false) {
                    @Override
                    protected void onSuccess(Object o) {

                    }
                });

    }

    @OnClick({R.id.btn_edit, R.id.et_input, R.id.right_btn, R.id.fl_message})
    public void onViewClicked(View view) {
        // When the check returns true, the click is dropped.
        if (AntiShakeUtils.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.et_input:
                SearchActivity.go(mContext, 0);
                break;
            case R.id.fl_message:
                MessageActivity.go(mContext);
                break;
            case R.id.right_btn:
                MessageActivity.go(mContext);

                break;

            // Toggles the editor. A null menu returns before the selected state flips, so the
            // button stays closed until a menu has loaded.
            case R.id.btn_edit:
                if (menu == null) return;
                if (btnEdit.isSelected()) {
                    // The listener is set along with the rotation because a ViewPropertyAnimator
                    // keeps its listener. The open branch clears it with setListener(null) so this
                    // close handler does not run after the opening rotation. Edits are applied
                    // only if the editor reports a change.
                    btnEdit.animate().rotation(0).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);

                            if (menuView != null) {
                                if (menuView.isChange()) {
                                    menu.setData(menuView.getMyChannel());
                                    menu.setOptional(menuView.getOtherChannel());
                                    editMenu(menu.getData());
                                    resetData(menu.getData());
                                }
                            }
                        }
                    });
                    // Folding starts right away, alongside the rotation, not after it.
                    if (menuView != null) menuView.fold();
                } else {
                    // Saves the current update stamp as seen, so the next renderMenu with the same
                    // stamp leaves the dot hidden.
                    if (btnEdit.getTag() != null) {
                        long tag = (long) btnEdit.getTag();
                        PreferencesManager.putLong("menu_update_time",
                                tag);
                        vMenuRedDot.setVisibility(View.GONE);
                    }
                    btnEdit.animate().setListener(null).rotation(45);
                    menuView = new ChannelView(mContext);
                    menuView.findViewById(R.id.tv_default_text).setVisibility(View.VISIBLE);
                    menuView.setItemSelectedListener(this);
                    // The editor gets the code of the selected tab, or an empty code when the
                    // index is outside the menu data.
                    int position = tabLayout.getCurrentTab();
                    String defCode = "";
                    if (position >= 0 && !Utils.isEmpty(menu.getData()) &&
                    position < menu.getData().size()) {
                        ResultMenuBase.RecomendBean selectItem = menu.getData()
                                .get(position);
                        defCode = selectItem.getCode();
                    }
                    menuView.setChannelMenu(defCode, menu);
                    contentContainer.addView(menuView);
                }

                // Runs for both branches, so the selected state always matches whether the editor
                // was just opened or closed.
                btnEdit.setSelected(!btnEdit.isSelected());
                break;


            default:
                break;
        }
    }


    private void goMessageActivity() {
        MessageActivity.go(mContext);
    }


    /**
     * Rebuilds the tabs from channels posted by another part of the app, through the same
     * empty-list guard in resetData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelEvent(MarketMessageEvent eventBean) {
        resetData(eventBean.getMyChannels());
    }

    /**
     * Passes this fragment's visibility to the current child page and refreshes the adapter first
     * when becoming visible.
     */
    @Override
    protected void userVisiableAction(boolean visiable) {
        super.userVisiableAction(visiable);
        if (tabLayout != null && pagerAdapter != null) {
            if (visiable) {
                pagerAdapter.notifyDataSetChanged();
            }
            int position = tabLayout.getCurrentTab();
            Fragment fragment = pagerAdapter.getItem(position);
            fragment.setUserVisibleHint(visiable);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent mEvent) {
        // CHANGE_TO_DEFI selects the first tab with code "defi"; nothing happens if none exists.
        switch (mEvent.eventAction) {
            case MessageEvent.CHANGE_TO_DEFI:
                if (Utils.isEmpty(menuList)) return;
                for (int i = 0; i < menuList.size(); i++) {
                    if ("defi".equals(menuList.get(i).getCode())) {
                        tabLayout.setCurrentTab(i);
                        break;
                    }
                }
                break;

        }
    }

    /**
     * Matches the picked item by title, not code, and stops at the first match. The tab is
     * selected now and again when the closing rotation ends. The button state is flipped here
     * because the editor closes without going through onViewClicked.
     */
    @Override
    public void OnItemSelected(ResultMenuBase.RecomendBean item) {
        if (item != null && titles != null) {
            for (int i = 0; i < titles.length; i++) {
                if (titles[i].equals(item.getTitle())) {
                    tabLayout.setCurrentTab(i);
                    btnEdit.setSelected(!btnEdit.isSelected());
                    int finalI = i;

                    btnEdit.animate().rotation(0).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            tabLayout.setCurrentTab(finalI);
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

        // The editor is open when this is called, so the simulated click takes the close branch.
        btnEdit.performClick();
    }

    /**
     * Asks the server to reset the menu for this device with the editor's current channels. The
     * editor then shows the response, or a copy of originMenu when the response is null, and is
     * marked as changed so closing the editor applies it. The loading layer is hidden in onFinish.
     */
    @Override
    public void resetMenu() {
        //先显示菜单 loading 然后网络请求  通过检测 data 是否为null 如果是给 默认menu
        //如果正常 那么缓存数据

        if (menuView != null) {
            menuView.getLoading().showViewLayer(IContentLayout.LAYER_LOADING);
        }
        MarketModel
                .getApi()
                .resetMenu(new UpdateMenuParams(true
                        , UniqueIDUtils.getDeviceId(mContext), 1, menuView.getMyChannel()))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<ResultMenuBase>(false) {
                    @Override
                    protected void onSuccess(ResultMenuBase resultMenuBase) {
                        if (menuView != null && resultMenuBase != null) {
                            // The copy is taken before the editor gets the response object, so
                            // originMenu is not changed by later editing.
                            originMenu = createMenu(resultMenuBase);
                            menuView.setChannelMenu("", resultMenuBase);
                            menuView.setChange(true);
                        } else if (menuView != null && originMenu != null) {
                            // A fresh copy is passed so the editor never holds originMenu itself.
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

    /**
     * Makes a deep copy by turning the menu into a JSON string and parsing it back, so the nested
     * lists are new objects too.
     */
    private ResultMenuBase createMenu(ResultMenuBase oldMenu) {
        String tempMenu = GsonUtils.createGsonString(oldMenu);
        return GsonUtils.changeGsonToBean(tempMenu, ResultMenuBase.class);
    }

    /**
     * Hiding or showing this fragment does not change the current child's state on its own, so the
     * child lifecycle is driven by hand. Only a child already in the resumed state is handled, and
     * the tab index must be within fragmentList.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (tabLayout == null) return;
        if (Utils.isEmpty(fragmentList)) return;
        if (tabLayout.getCurrentTab() < 0 ||
                tabLayout.getCurrentTab() >= fragmentList.size()) return;

        Fragment currentFragment = fragmentList.get(tabLayout.getCurrentTab());
        if (!currentFragment.isResumed()) return;
        if (hidden) {
            ((LifecycleRegistry) currentFragment.getLifecycle())
                    .handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        } else {
            ((LifecycleRegistry) currentFragment.getLifecycle())
                    .handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            // Besides moving the lifecycle observers back to RESUMED, the child's own onResume is
            // called directly.
            currentFragment.onResume();
        }
    }
}
