/*
 * Builds the platform screen's top tabs from a menu that the presenter delivers, turning each menu
 * entry into a child page. The edit button opens a ChannelView overlay where the user changes
 * which tabs appear. updateMenu is the central step: it stores the menu, sets the edit button's
 * red dot by comparing the menu's update value with the last one seen, tears down the old child
 * fragments and rebuilds pager, tabs and a guide. Closing the overlay after a change writes its
 * channels back into menu, sends them to the presenter and calls updateMenu again, while
 * originMenu keeps a separate copy that resetMenu uses as a fallback. The header also shows the
 * unread message count and a hot-search hint, and opens messages or search.
 */
package com.welvonex.platform.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.welvonex.Futures.ui.FuturesPlatformFragment;
import com.welvonex.R;
import com.welvonex.common.utils.UnReadUtils;
import com.welvonex.common.view.NoAnimationViewPager;
import com.welvonex.dex.ui.NewDexFragment;
import com.welvonex.dex.ui.PowCoinFragment;
import com.welvonex.discover.ui.StatisticsFragment;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.market.model.entity.UpdateMenuParams;
import com.welvonex.market.presenter.HotSearchViewModel;
import com.welvonex.market.ui.ExchangeInfoFragment;
import com.welvonex.market.ui.FuturesFragment;
import com.welvonex.market.ui.MarketSubFragment;
import com.welvonex.market.ui.view.ChannelView;
import com.welvonex.message.ui.MessageActivity;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.contract.PlatformContract;
import com.welvonex.platform.presenter.PlatformPresenter;
import com.welvonex.rank.ui.ConceptFragment;
import com.welvonex.search.ui.SearchActivity;
import com.welvonex.webview.WebViewActivity;
import com.welvonex.webview.WebViewFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.GsonUtils;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;

import java.util.ArrayList;
import java.util.List;

public class PlatformFragment extends BaseFragment<PlatformPresenter>
        implements PlatformContract.View, ChannelView.OnItemSelectedListener {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    NoAnimationViewPager viewpager;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;
    @BindView(R.id.v_menu_red_dot)
    View vMenuRedDot;
    @BindView(R.id.et_input)
    TextView etInput;
    @BindView(R.id.content_container)
    FrameLayout contentContainer;

    /**
     * Rebuilt on each updateMenu; it reads the titles field whenever it needs a page title.
     */
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Child pages in tab order; index i here matches titles[i].
     */
    private List<Fragment> fragmentList;
    private String[] titles;
    private ChannelView menuView;
    /**
     * menu is the one tabs are built from and the overlay edits; originMenu is a deep copy made by
     * createMenu, so edits to menu never reach it.
     */
    private ResultMenuBase menu, originMenu;

    public static PlatformFragment newInstance() {
        return new PlatformFragment();
    }

    @Override
    protected PlatformPresenter getPresenter() {
        return new PlatformPresenter(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_platform, container, false);
    }

    @Override
    protected void initView() {
        // The subscription ends when the fragment is destroyed; the badge is visible only for a
        // total above zero, though its text is set for zero too.
        UnReadUtils.getInstance().getUnReadSubject()
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(result -> {
                    if (result != null) {
                        tvUnreadCount.setVisibility(result.getTotal() > 0 ? View.VISIBLE : View.GONE);
                        tvUnreadCount.setText(String.valueOf(result.getTotal()));
                    }
                });
        // Puts the edit button in its unrotated, closed position, which matches its unselected
        // state.
        btnEdit.animate().rotation(0);
    }

    @Override
    protected void initData() {
        requestMenu();
        // The ViewModel is scoped to the hosting activity, so the hot-search value is shared with
        // other users of that activity; the default entry's full name fills the search field.
        ViewModelProviders.of(getActivity()).get(HotSearchViewModel.class)
                .getHotSearch().observe(this, hotSearch -> {
            if (hotSearch != null && hotSearch.getDefaultData() != null) {
                etInput.setText(hotSearch.getDefaultData().getFullname());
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

    private void requestMenu() {
        mPresenter.requestMenu();
    }
    private void initPager(List<Fragment> fragments) {
        // Only the current page is resumed; position indexes fragments and titles directly, so
        // both must have the same length.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewpager.setAdapter(pagerAdapter);
    }
    private void initTab(int current, String[] titles) {
        // Tab strip and pager are moved to the same index so they start in step.
        tabLayout.setViewPager(viewpager, titles);
        tabLayout.setCurrentTab(current);
        viewpager.setCurrentItem(current);
    }

    @OnClick({R.id.fl_message, R.id.et_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_message:
                MessageActivity.go(mContext);
                break;
            case R.id.et_input:
                SearchActivity.go(mContext, 0);
                break;
        }
    }

    @OnClick(R.id.btn_edit)
    public void onViewClicked() {
        // Does nothing until a menu has arrived; after this the button's selected state means the
        // overlay is open.
        if (menu == null) {
            return;
        }
        // 关闭
        if (btnEdit.isSelected()) {
            // Closing waits for the rotate-back animation to end, then saves only if the overlay
            // reports a change: its channels are copied into menu, sent through editMenu, and the
            // tabs are rebuilt.
            btnEdit.animate().rotation(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if(menuView != null && menuView.isChange()){
                        menu.setData(menuView.getMyChannel());
                        menu.setOptional(menuView.getOtherChannel());
                        mPresenter.editMenu(menu.getData());
                        updateMenu(menu);
                    }
                }
            });
            if(menuView != null){
                menuView.fold();
            }
        } else {
            // The tag holds the menu update value set by updateMenu; storing it marks that version
            // as seen, so the next updateMenu with the same value keeps the red dot hidden.
            if (btnEdit.getTag() != null) {
                PreferencesManager.putLong("menu_platform_update_time",(long) btnEdit.getTag());
                vMenuRedDot.setVisibility(View.GONE);
            }
            // 展开
            btnEdit.animate().rotation(45).setListener(null);
            // The rotation listener is cleared first so the closing listener of an earlier toggle
            // cannot run at the end of this opening animation; a new overlay is built on each
            // opening, with its default text shown and this fragment as its item listener.
            menuView = new ChannelView(mContext);
            View childAt = menuView.findViewById(R.id.tv_default_text);
            childAt.setVisibility(View.VISIBLE);
            menuView.setItemSelectedListener(this);
            // The overlay gets the current tab's code, or an empty string when the index falls
            // outside the menu data, e.g. tab 2 with only 2 entries gives "".
            int pos = tabLayout.getCurrentTab();
            String tab = "";
            if (pos >= 0 && !Utils.isEmpty(this.menu.getData()) && pos < this.menu.getData().size()) {
                tab = this.menu.getData().get(pos).getCode();
            }
            menuView.setChannelMenu(tab, menu);
            contentContainer.addView(menuView);
        }
        // Flipped after either branch, so selected always tracks whether the overlay was just
        // opened.
        btnEdit.setSelected(!btnEdit.isSelected());
    }

    @Override
    public void setOriginMenu(ResultMenuBase originMenu) {
        // Kept as a copy so later changes to the passed menu do not alter the reset fallback.
        this.originMenu = createMenu(originMenu);
    }

    private void showGuide() {
        // Highlights the tab container with a guide layout placed below it; its link opens a rank
        // page under the H5 base URL, the other label is underlined, and side margins are zeroed
        // so the guide spans the container width.
        NewbieGuide.with(this)
                .setLabel("exchange")
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLight(mView.findViewById(R.id.ll_tab_container), HighLight.Shape.RECTANGLE,0,
                                        new RelativeGuide(R.layout.layout_guide_9, Gravity.BOTTOM) {
                                     @Override
                                     protected void onLayoutInflated(View view, Controller controller) {
                                         super.onLayoutInflated(view, controller);
                                         View tvKnow = view.findViewById(R.id.tv_know_er);
                                         tvKnow.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 WebViewActivity.launch(mContext, BuildCons.BQI_H5_URL + "/exrank.html", "");
                                             }
                                         });
                                         TextView textView = view.findViewById(R.id.tv_i_know);
                                         TextPaint tp = textView.getPaint();
                                         tp.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                     }

                                     @Override
                                     protected void offsetMargin(MarginInfo leftTopMargin, ViewGroup container, View target) {

                                         super.offsetMargin(leftTopMargin, container, target);
                                         leftTopMargin.leftMargin = 0;
                                         leftTopMargin.rightMargin = 0;
                                     }

                                        }))
                .show();
    }

    @Override
    public void updateMenu(ResultMenuBase resultMenuBase) {
        // menu is replaced before the empty check, so an empty menu becomes the current menu while
        // the old pages stay on screen.
        this.menu = resultMenuBase;
        List<ResultMenuBase.RecomendBean> recomdata = menu.getData();
        if (Utils.isEmpty(recomdata)) {
            return;
        }
        // Red dot: hidden when the update value is 0, otherwise shown unless the stored value
        // equals it, e.g. stored 100 with update 100 hides it and with update 120 shows it.
        long menu_modify_time = PreferencesManager.getLong("menu_platform_update_time");
        btnEdit.setTag(resultMenuBase.getUpdate());
        if (menu.getUpdate() == 0) {
            vMenuRedDot.setVisibility(View.GONE);
        } else {
            if (!(menu_modify_time == menu.getUpdate())) {
                vMenuRedDot.setVisibility(View.VISIBLE);
            } else {
                vMenuRedDot.setVisibility(View.GONE);
            }
        }
        // -1 is treated as no stored value; any other stored value unequal to the update shows the
        // dot, update 0 included, so stored 100 with update 0 is hidden above and shown again
        // here.
        if (!(menu_modify_time == -1)) {
            if (!(menu_modify_time == menu.getUpdate())) {
                vMenuRedDot.setVisibility(View.VISIBLE);
            }
        }

        // Keeps the selected index when it fits the new list; the loop finds the first entry with
        // the same code as the entry at that index, so tab 3 of 5 stays 3 unless an earlier entry
        // shares its code.
        int current = 0;
        if (Utils.isEmpty(recomdata) || tabLayout.getCurrentTab() < 0 || tabLayout.getCurrentTab() >= recomdata.size()) {
            current = 0;
        } else {
            ResultMenuBase.RecomendBean item = recomdata.get(tabLayout.getCurrentTab());
            for (int i = 0; i < recomdata.size(); i ++) {
                if (recomdata.get(i).getCode().equals(item.getCode())) {
                    current = i;
                    break;
                }
            }
        }
        List<String> titleList = new ArrayList<>();
        // Old pages are removed and the transaction is run at once, before the new adapter is set;
        // FragmentPagerAdapter finds existing fragments by a tag built from pager id and position,
        // so leftovers would be shown instead of the new instances.
        if(fragmentList==null){
            fragmentList = new ArrayList<>();
        } else {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment fg: fragmentList
            ) {
                transaction.remove(fg);
            }
            transaction.commitAllowingStateLoss();
            getChildFragmentManager().executePendingTransactions();
            fragmentList.clear();
        }

        // Types 1 and 2 give MarketSubFragment with that type, 3 a ConceptFragment by code, 4 a
        // web page of the entry's URL, and 5 a page chosen by code, where unknown codes fall to
        // PlatfromCenterFragment and "errank" is passed as an empty code; any other type adds no
        // page.
        for (int i = 0; i < recomdata.size(); i++) {
            ResultMenuBase.RecomendBean recomendBean = recomdata.get(i);
            switch (recomendBean.getType()) {
                case 1:
                    fragmentList.add(MarketSubFragment.newInstance(1, recomendBean.getCode(),recomendBean.getTitle(), true));
                    break;
                case 2:
                    fragmentList.add(MarketSubFragment.newInstance(2, recomendBean.getCode(),recomendBean.getTitle(), true));
                    break;
                case 3:
                    fragmentList.add(ConceptFragment.newInstance(recomendBean.getCode()));
                    break;
                case 4:
                    fragmentList.add(WebViewFragment.newInstance(recomendBean.getUrl()));
                    break;
                case 5:
                    if ("futures".equals(recomendBean.getCode())) {   // 交易所合约
                        fragmentList.add(FuturesFragment.newInstance());
                    } else if ("follow".equals(recomendBean.getCode())) {       // 关注
                        fragmentList.add(PlatformFocusFragment.newInstance());
                    } else if ("statistics".equals(recomendBean.getCode())) {       // 数据统计
                        fragmentList.add(StatisticsFragment.newInstance());
                    } else if ("futuresplatform".equals(recomendBean.getCode())) {   // 期货平台
                        fragmentList.add(FuturesPlatformFragment.newInstance());
                    }else if ("platformdata".equals(recomendBean.getCode())) {       // 平台数据
                        fragmentList.add(ExchangeInfoFragment.newInstance());
                    }else if ("dex".equals(recomendBean.getCode())) {       // dex
                        fragmentList.add(NewDexFragment.newInstance());
                    }else if ("miningcoin".equals(recomendBean.getCode())) {   // 挖矿币
                        fragmentList.add(PowCoinFragment.newInstance());
                    }else if ("exchangeasset".equals(recomendBean.getCode())) {   // 交易所资产
                        fragmentList.add(ExchangeAssetFragment.newInstance());
                    }else  {
                        ResultMenuBase.RecomendBean item = recomdata.get(i);
                        String code = "";
                        if ("errank".equals(item.getCode())) {
                            code = "";
                        } else {
                            code  = item.getCode();
                        }
                        fragmentList.add(PlatfromCenterFragment.newInstance(code));
                    }
            }
            // A title is added only when this entry added a fragment, keeping titles aligned with
            // pages; e.g. an entry of type 7 adds neither.
            if (fragmentList.size() > titleList.size()) {
                titleList.add(recomendBean.getTitle());
            }
        }
        titles = titleList.toArray(new String[0]);
        // Skipped entries can leave fewer pages than menu entries: with 5 entries, one skipped, a
        // kept index of 4 falls back to 0.
        if (current >= titles.length) {
            current = 0;
        }

        initPager(fragmentList);
        initTab(current, titles);
        // The guide is requested on every rebuild, not only the first.
        showGuide();
    }
    @Override
    public void OnItemSelected(ResultMenuBase.RecomendBean item) {
        // Matches the chosen channel to a tab by title, so the first tab with an equal title wins;
        // with no match the overlay stays open.
        if (item == null || titles == null) {
            return;
        }
        for (int i = 0; i < titles.length; i ++) {
            if (titles[i].equals(item.getTitle())) {
                // 关闭
                btnEdit.setSelected(!btnEdit.isSelected());
                // Marks the overlay closed and switches tab only after the rotate-back animation;
                // unlike closing through the edit button, nothing is saved here.
                int index = i;
                btnEdit.animate().rotation(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        tabLayout.setCurrentTab(index);
                    }
                });
                menuView.fold();
                break;
            }
        }
    }

    @Override
    public void emptyClick() {
        // The overlay's empty action behaves exactly like a tap on the edit button.
        btnEdit.performClick();
    }

    @Override
    public void resetMenu() {
        if (menuView != null) {
            // The overlay shows its loading layer while the reset request runs; the request
            // carries the overlay's current channels, the flags true and 2, and the device ID.
            menuView.getLoading().showViewLayer(IContentLayout.LAYER_LOADING);
        }
        MarketModel.getApi().resetMenu(new UpdateMenuParams(true, UniqueIDUtils.getDeviceId(mContext), 2, menuView.getMyChannel()))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<ResultMenuBase>(false) {
                    @Override
                    protected void onSuccess(ResultMenuBase response) {
                        // With a response, a copy becomes the new originMenu and the overlay is
                        // reloaded with no preselected tab and marked changed, so closing it saves
                        // the result; without one, the overlay is restored from a copy of
                        // originMenu.
                        if (menuView != null && response != null) {
                            originMenu = createMenu(response);
                            menuView.setChannelMenu("", response);
                            menuView.setChange(true);
                        } else if (menuView != null && originMenu != null) {
                            menuView.setChannelMenu("", createMenu(originMenu));
                            menuView.setChange(true);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // Hides the overlay's loading layer once the request ends, if the overlay
                        // still exists.
                        super.onFinish();
                        if (menuView != null) {
                            menuView.getLoading().hideViewLayer(IContentLayout.LAYER_LOADING);
                        }
                    }
                });
    }
    /**
     * Deep copy made by serializing to JSON with Gson and parsing the string back, so the copy
     * shares no objects with the source.
     */
    private ResultMenuBase createMenu(ResultMenuBase basest) {
        String gsonString = GsonUtils.createGsonString(basest);
        return GsonUtils.changeGsonToBean(gsonString, ResultMenuBase.class);
    }
}
