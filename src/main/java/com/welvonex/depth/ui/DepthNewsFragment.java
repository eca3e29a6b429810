package com.welvonex.depth.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvonex.R;
import com.welvonex.depth.model.DepthNewsModel;
import com.welvonex.depth.model.entity.EditDepthMenuParams;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.market.ui.view.ChannelView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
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

/**
 * The news channels: one page per channel of this device's menu (the recommended channel gets the
 * recommended feed, every other one a channel list). The edit button lays a ChannelView over the
 * pages to reorder channels; closing it saves the order on the server and rebuilds the tabs.
 */
public class DepthNewsFragment extends BaseFragment implements ChannelView.OnItemSelectedListener {
    /**
     * Code of the channel that shows the recommended feed instead of a channel list.
     */
    private static final String RECOMMEND_CODE = "recommend";

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager_news)
    HackyViewPager viewpager;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.content_container)
    FrameLayout contentContainer;

    private ResultMenuBase menu;
    /**
     * The menu as last loaded or reset, kept apart from the editor's edits so that a reset without
     * data can refill the editor.
     */
    private ResultMenuBase originMenu;
    private ChannelView menuView;

    public static DepthNewsFragment newInstance() {
        return new DepthNewsFragment();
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
        return inflater.inflate(R.layout.fragment_depth_news, container, false);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        requestMenus();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    private void requestMenus() {
        DepthNewsModel.getApi().requestMenu(UniqueIDUtils.getDeviceId(mContext))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<ResultMenuBase>(content) {
                    @Override
                    protected void onSuccess(ResultMenuBase result) {
                        if (result.getData() == null) {
                            result.setData(new ArrayList<>());
                        }
                        menu = result;
                        originMenu = createMenu(result);
                        handleMenu(result.getData());
                    }
                });
    }

    /**
     * Builds one page and one tab title per channel, in menu order.
     */
    private void handleMenu(List<ResultMenuBase.RecomendBean> menus) {
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[menus.size()];
        for (int i = 0; i < menus.size(); i++) {
            ResultMenuBase.RecomendBean bean = menus.get(i);
            titles[i] = bean.getTitle();
            if (RECOMMEND_CODE.equals(bean.getCode())) {
                fragments.add(DepthRecommendFragment.newInstance());
            } else {
                fragments.add(DepthNewsOtherFragment.newInstance(bean));
            }
        }
        viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
        });
        if (titles.length > 0) {
            tabLayout.setViewPager(viewpager, titles);
        }
    }

    /**
     * Opens or closes the channel editor; while open the button is turned 45 degrees.
     */
    public void onViewClicked() {
        if (btnEdit.isSelected()) {
            btnEdit.animate().rotation(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    btnEdit.animate().setListener(null);
                    if (menuView != null && menuView.isChange() && menu != null) {
                        menu.setData(menuView.getMyChannel());
                        menu.setOptional(menuView.getOtherChannel());
                        saveMenu(menu.getData());
                        handleMenu(menu.getData());
                    }
                }
            });
            if (menuView != null) {
                menuView.fold();
            }
        } else {
            btnEdit.animate().rotation(45);
            menuView = new ChannelView(mContext);
            menuView.setItemSelectedListener(this);
            if (menu != null) {
                String currentCode = "";
                int currentIndex = tabLayout.getCurrentTab();
                if (currentIndex >= 0 && !Utils.isEmpty(menu.getData()) && currentIndex < menu.getData().size()) {
                    currentCode = menu.getData().get(currentIndex).getCode();
                }
                menuView.setChannelMenu(currentCode, menu);
                contentContainer.addView(menuView);
            }
        }
        btnEdit.setSelected(!btnEdit.isSelected());
    }

    private void saveMenu(List<ResultMenuBase.RecomendBean> data) {
        EditDepthMenuParams params = new EditDepthMenuParams(false, UniqueIDUtils.getDeviceId(mContext), data);
        DepthNewsModel.getApi().updateMenu(params)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<ResultMenuBase>() {
                    @Override
                    protected void onSuccess(ResultMenuBase result) {

                    }
                });
    }

    /**
     * A channel tapped in the editor: its tab becomes current and the editor closes.
     */
    @Override
    public void OnItemSelected(ResultMenuBase.RecomendBean item) {
        if (item == null) {
            return;
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (tabLayout.getTitleView(i).getText().equals(item.getTitle())) {
                final int position = i;
                onViewClicked();
                tabLayout.setCurrentTab(position);
                break;
            }
        }
    }

    @Override
    public void emptyClick() {
        btnEdit.performClick();
    }

    @Override
    public void resetMenu() {
        if (menuView != null) {
            menuView.getLoading().showViewLayer(IContentLayout.LAYER_LOADING);
        }
        EditDepthMenuParams params = new EditDepthMenuParams(true, UniqueIDUtils.getDeviceId(mContext),
                menuView == null ? null : menuView.getMyChannel());
        DepthNewsModel.getApi().updateMenu(params)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<ResultMenuBase>() {
                    @Override
                    protected void onSuccess(ResultMenuBase result) {
                        if (menuView != null && result != null && result.getData() != null) {
                            originMenu = createMenu(result);
                            menuView.setChannelMenu("", result);
                            menuView.setChange(true);
                        } else if (menuView != null && originMenu != null) {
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
     * A deep copy through a JSON round trip.
     */
    private ResultMenuBase createMenu(ResultMenuBase menuBase) {
        return GsonUtils.changeGsonToBean(GsonUtils.createGsonString(menuBase), ResultMenuBase.class);
    }
}
