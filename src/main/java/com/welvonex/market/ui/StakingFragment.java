/*
 * Runs a staking screen with three parts: a dismissible description banner filled from a
 * market-cap request, a tab bar that swaps two child fragments in one container, and a sortable,
 * paged list of staking coins. initView wires the listeners and picks the visible child, and
 * initData shows the loading layer, asks for the banner data and starts the first list page. The
 * list view calls back into fetchData with sort, order and page, and the adapter ends or continues
 * paging from the page size. Pull-to-refresh repeats both requests, and the banner entity is
 * stored in a view model scoped to the host activity, so other fragments of that activity can read
 * it.
 */
package com.welvonex.market.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.UpDownTextView;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.market.model.DefiModel;
import com.welvonex.market.model.MortgageViewModel;
import com.welvonex.market.model.entity.MortgageItem;
import com.welvonex.market.model.entity.StakingEntity;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class StakingFragment extends BaseFragment implements LoadListView.OnRefreshDataListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_learn_staking)
    TextView tvLearnStaking;
    @BindView(R.id.iv_desc_close)
    ImageView ivDescClose;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.defi_tab_layout)
    TabLayout defiTabLayout;
    @BindView(R.id.rcv_mortgage)
    LoadListView rcvMortgage;
    @BindView(R.id.sv_predicate)
    SortView svPredicate;
    @BindView(R.id.tv_mortgage)
    TextView tvMortgage;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.raw_content)
    ContentLayout rawContent;

    /**
     * Starts as an empty placeholder so switchFragment always has a non-null current child;
     * initView swaps in the top-10 child when the child manager already shows it.
     */
    private Fragment currentFragment = new Fragment();
    private MortgageViewModel mModel;
    private MortgageAdapter mortgageAdapter;

    private MortgageVolumeFragment volumeFragment;
    private MortgageTop10Fragment volumeTop10Fragment;
    /**
     * Stays null until the sort view is first clicked, so the first initRefresh in initData passes
     * null.
     */
    private SortView.SortInfo mSortInfo;

    public static StakingFragment newInstance() {
        return new StakingFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_staking, container, false);
    }

    @Override
    protected void initBundleData() {
    }

    @Override
    protected void initView() {
        // Pull-to-refresh is on only while the app bar is fully expanded at offset 0; any collapse
        // makes the offset negative, for example -40, and turns it off.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> refreshLayout.setEnabled(verticalOffset >= 0));
        refreshLayout.setOnRefreshListener(this);
        // The banner background is the primary colour at 9% alpha.
        llDesc.setBackgroundColor(Utils.getColorWithAlpha(0.09f, mContext.getResources().getColor(R.color.colorPrimary)));
        rcvMortgage.setOnRefreshDataListener(this);
        // Scoped to the activity, not this fragment, so the entity set in requestStakingTrends
        // outlives this fragment's view.
        mModel = ViewModelProviders.of(requireActivity()).get(MortgageViewModel.class);
        // After recreation the child manager can still hold a visible top-10 child; recording it
        // as current lets the next switch hide it before the chosen tab's child is shown.
        if (getVolumeTop10Fragment().isAdded() && !volumeTop10Fragment.isHidden()) currentFragment = volumeTop10Fragment;
        // Tab position 0 shows the volume child, and any other selected position shows the top-10
        // child.
        switchFragment(defiTabLayout.getSelectedTabPosition() == 0 ? getVolumeFragment() : getVolumeTop10Fragment());
        // Clearing first keeps repeated initView calls from adding the same tab listener twice.
        defiTabLayout.clearOnTabSelectedListeners();
        defiTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    switchFragment(getVolumeFragment());
                } else if (tab.getPosition() == 1) {
                    switchFragment(getVolumeTop10Fragment());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Sets the sort view's default sort key.
        svPredicate.setSortType("expectincomeyear");
        svPredicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the sort view's current sort info and restarts the list with it; the same
                // info is reused by initData.
                mSortInfo = svPredicate.getSortInfo();
                rcvMortgage.initRefresh(mSortInfo);
            }
        });

        tvMortgage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Purely informational dialog with a single acknowledge button and no callback.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(requireActivity())
                        .content(mContext.getString(R.string.staking_dialog_desc1))
                        .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                        .positiveText(mContext.getString(R.string.push_i_know))
                        .positiveColor(mContext.getResources().getColor(R.color.colorPrimary));
                builder.show();
            }
        });

        mortgageAdapter = new MortgageAdapter(mContext);
        mortgageAdapter.bindToRecyclerView(rcvMortgage);
        // Reaching the list's end asks the list view to load its next page, which arrives through
        // fetchData.
        mortgageAdapter.setOnLoadMoreListener(() -> rcvMortgage.loadRefresh(), rcvMortgage);
    }

    @Override
    protected void initData() {
        // The loading layer stays until the banner request's observer, bound to the same content
        // layout, finishes.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        requestStakingTrends();
        rcvMortgage.initRefresh(mSortInfo);
    }


    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * Reuses a child the manager already holds under its class-name tag, for example one restored
     * after recreation, and creates a new one only when none is found, so each tag maps to a
     * single instance.
     */
    public MortgageVolumeFragment getVolumeFragment() {
        if (volumeFragment == null) {
            volumeFragment = (MortgageVolumeFragment) getChildFragmentManager().findFragmentByTag(MortgageVolumeFragment.class.getName());
        }
        if (volumeFragment == null) {
            volumeFragment = MortgageVolumeFragment.newInstance();
        }
        return volumeFragment;
    }

    public MortgageTop10Fragment getVolumeTop10Fragment() {
        if (volumeTop10Fragment == null) {
            volumeTop10Fragment = (MortgageTop10Fragment) getChildFragmentManager().findFragmentByTag(MortgageTop10Fragment.class.getName());
        }
        if (volumeTop10Fragment == null) {
            volumeTop10Fragment = MortgageTop10Fragment.newInstance();
        }
        return volumeTop10Fragment;

    }

    /**
     * Hides the current child, adds the target under its class-name tag only if it is neither
     * added nor found by tag, then shows it and records it as current. Each step commits its own
     * transaction allowing state loss, so a switch after state saving does not throw.
     */
    private void switchFragment(BaseFragment fragment) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (currentFragment != null && !currentFragment.isHidden()) {
            childFragmentManager.beginTransaction().hide(currentFragment).commitAllowingStateLoss();
        }
        if (!fragment.isAdded() && childFragmentManager.findFragmentByTag(fragment.getClass().getName()) == null) {
            FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
            // Flushes earlier commits, such as the hide above, before this add is queued.
            childFragmentManager.executePendingTransactions();
            fragmentTransaction.add(R.id.fl_staking_container, fragment, fragment.getClass().getName());
            fragmentTransaction.commitAllowingStateLoss();
        }
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction().show(fragment);
        fragmentTransaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }


    /**
     * Result fills the banner and the shared view model; onFinish also stops the pull-to-refresh
     * spinner started by onRefresh.
     */
    private void requestStakingTrends() {
        DefiModel.getApi().requestStakingMarketCapAll(1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<StakingEntity>(content) {
                    @Override
                    protected void onSuccess(StakingEntity entity) {
                        // TextUtils.isEmpty treats null like an empty string, so both hide the
                        // banner.
                        if (TextUtils.isEmpty(entity.getDesc())) {
                            llDesc.setVisibility(View.GONE);
                        } else {
                            llDesc.setVisibility(View.VISIBLE);
                            tvLearnStaking.setText(entity.getDesc());
                            tvLearnStaking.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the article whose id comes with the same entity.
                                    ArticleDetailsActivity.go(mContext, entity.getNewsid());
                                }
                            });
                            ivDescClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    llDesc.setVisibility(View.GONE);
                                }
                            });
                        }
                        // Stored even when the banner is hidden, so the view model always holds
                        // the latest response.
                        mModel.setStakingEntity(entity);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }


    /**
     * Repeats both requests; the list restarts through the overload that takes no sort info.
     */
    @Override
    public void onRefresh() {
        requestStakingTrends();
        rcvMortgage.initRefresh();
    }


    @Override
    public void fetchData(String sort, String order, final int page) {
        DefiModel.getApi().requestStakingCoinList(sort, order, page, rcvMortgage.getPer_page(), 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<MortgageItem>>(rawContent) {
                    @Override
                    protected void onSuccess(Paging<MortgageItem> body) {

                        List<MortgageItem> farmListItems = body.getList();
                        // The first page replaces the adapter data and, when empty, also shows the
                        // empty state; later pages append.
                        if (page == 1) {
                            if (Utils.isEmpty(farmListItems)) {
                                handleEmpty();
                            }
                            mortgageAdapter.setNewData(farmListItems);
                        } else {
                            mortgageAdapter.addData(farmListItems);
                        }
                        // A short page means no more data: with a page size of 20, 12 items end
                        // loading, while exactly 20 allow another load.
                        if (farmListItems.size() < rcvMortgage.getPer_page()) {
                            mortgageAdapter.loadMoreEnd();
                        } else {
                            mortgageAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    /**
     * Binds each staking item to a row with rank, logo, amount, rate and yearly income; clicking a
     * row opens the details screen for that item's code.
     */
    private static class MortgageAdapter extends FooterAdapter<MortgageItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

        public MortgageAdapter(Context context) {
            super(R.layout.item_mortgage_adapter);
            this.mContext = context;
            setOnItemClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, MortgageItem mortgageItem) {
            RankRectBgView rankView = helper.getView(R.id.rank_rect_bg);
            // Rank is the adapter position plus one, so the top row shows 1.
            rankView.setNumber(helper.getAdapterPosition() + 1);
            helper.setText(R.id.tv_coin_code, mortgageItem.getSymbol());

            ImageLoaderV4.getInstance().displayImage(mContext,
                    mortgageItem.getLogo(),
                    (ImageView) helper.getView(R.id.iv_coin_logo));

            // Formats the staked amount through the CFUtils builder and shows the rate as a
            // percentage in the next view.
            helper.setText(R.id.tv_mortgage_count, new CFUtils.Builder()
                    .setnumber(mortgageItem.getMortgage_amount())
                    .setquantity(true)
                    .setformat(true)
                    .build()
                    .cfRules())
                    .setText(R.id.tv_mortgage_percent, CFUtils.pecentage(mortgageItem.getMortgage_rate()));

            ProgressBar progressBar = helper.getView(R.id.mortgage_progress);
            // The rate is cast to int for the progress bar, so 37.8 becomes 37.
            progressBar.setProgress((int) mortgageItem.getMortgage_rate());
            ((UpDownTextView) helper.getView(R.id.tv_year)).setStatus(mortgageItem.getExpect_income_year());
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            MortgageItem item = getItem(position);
            StakingProfitDetailsActivity.go(mContext, item.getCode());
        }
    }
}
