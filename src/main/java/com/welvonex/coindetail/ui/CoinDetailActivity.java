/*
 * Shows the detail screen for one coin, identified by the "code" extra that start puts on the
 * intent. initData fires a batch of ViewModel requests. The LiveData observers registered in
 * initView route each result into a setter that fills the header, announcement ticker, tag list,
 * chart, IDO panel, ad banner or long/short layout. The tab pager is built once, as soon as both
 * CoinInfoData and CoinHeadBean are present, in whichever order they arrive. Scrolling of the app
 * bar or of a tab's content slides the bottom menu llMenu in and out. An Rx interval auto-advances
 * the ad banner until onDestroy disposes it.
 */
package com.welvonex.coindetail.ui;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.coindetail.contract.CoinDetailContract;
import com.welvonex.coindetail.model.NewCoinDetailsViewModel;
import com.welvonex.coindetail.model.entity.Announce;
import com.welvonex.coindetail.model.entity.CoinDetailsUnRead;
import com.welvonex.coindetail.model.entity.CoinHeadBean;
import com.welvonex.coindetail.model.entity.CoinInfoData;
import com.welvonex.coindetail.model.entity.CoinMarketEntity;
import com.welvonex.coindetail.model.entity.CoinPlateBean;
import com.welvonex.coindetail.model.entity.DetailBean;
import com.welvonex.coindetail.model.entity.FrontLineData;
import com.welvonex.coindetail.mychart.FXHDetailKChartViewd;
import com.welvonex.coindetail.presenter.AppBarStateChangeListener;
import com.welvonex.coindetail.presenter.CoinDetailPresenter;
import com.welvonex.coindetail.ui.adapter.AdAdapter;
import com.welvonex.coindetail.ui.adapter.AnnounceAdapter;
import com.welvonex.coindetail.ui.adapter.CoinTagAdapter;
import com.welvonex.coindetail.ui.fragment.BriefFragment;
import com.welvonex.coindetail.ui.fragment.CoinHistoryFragment;
import com.welvonex.coindetail.ui.fragment.HeatCoinFragment;
import com.welvonex.coindetail.ui.fragment.MholdadsFragment;
import com.welvonex.coindetail.ui.fragment.information.InformationFragment;
import com.welvonex.coindetail.ui.fragment.relevant.RelevantFragment;
import com.welvonex.coindetail.ui.view.CoinDetailHeader;
import com.welvonex.coindetail.ui.view.CoinDetailsBottomDialog;
import com.welvonex.coindetail.ui.view.CoinDetailsMorePop;
import com.welvonex.coindetail.ui.view.CoinMarketLayout;
import com.welvonex.coindetail.ui.view.IdoView;
import com.welvonex.coindetail.ui.view.TagTextView;
import com.welvonex.coindetail.utils.CoinDetailStackManager;
import com.welvonex.common.Constant;
import com.welvonex.common.entity.PagingKt;
import com.welvonex.common.event.LoopEvent;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.share.ShareActionType;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.common.utils.ActivityHelper;
import com.welvonex.common.utils.BitmapUtils;
import com.welvonex.common.utils.CheckLoginHelper;
import com.welvonex.common.utils.LoginAction;
import com.welvonex.common.utils.ScreenShotUtils;
import com.welvonex.common.utils.ShareUtil;
import com.welvonex.discover.CoinCompareActivity;
import com.welvonex.login.obserber.ActivitySubjectImpl;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.utils.helper.ColorPrefer;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.welvonex.market.model.FollowModel;
import com.welvonex.market.ui.AddMemoActivity;
import com.welvonex.market.ui.MarketMethodKt;
import com.welvonex.market.ui.view.CoinDetailsPop;
import com.welvonex.market.utils.MarketUtils;
import com.welvonex.mine.ui.LanguageActivity;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.NewAddNotificationActivity;
import com.welvonex.notification.NotificationCheckUtils;
import com.welvonex.platform.platFormDetail.ui.PLGlobalFragment;
import com.welvonex.platform.platFormDetail.ui.view.MyImageView;
import com.welvonex.price.ui.PriceActivity;
import com.welvonex.rank.ui.NewWalletRankFragment;
import com.welvonex.search.ui.SearchActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.AppEngine;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.MobclickAgentUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 币种详情
 */
@BindEventBus
public class CoinDetailActivity extends Hilt_CoinDetailActivity
        implements CoinDetailContract.View, CoinDetailsMorePop.onItemSelectListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.iv_coin_logo)
    ImageView ivCoinLogo;
    @BindView(R.id.tv1_name)
    TextView tv1Name;
    @BindView(R.id.tv1_symbol)
    TextView tv1Symbol;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.id_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tl_3)
    SlidingTabLayout mTabLayout_3;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.layout_example)
    ConstraintLayout exampleLayout;
    @BindView(R.id.coll_bar)
    CollapsingToolbarLayout collBar;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.header)
    CoinDetailHeader header;
    @BindView(R.id.coinmarket_layout)
    CoinMarketLayout coinMarketLayout;
    @BindView(R.id.fxkchart)
    FXHDetailKChartViewd fxkchart;
    @BindView(R.id.ido_view)
    IdoView idoView;
    @BindView(R.id.content_layout)
    ContentLayout contentLayout;
    @BindView(R.id.add_option)
    TextView addOption;
    @BindView(R.id.banner)
    RecyclerView mBannerRecyclerView;
    @BindView(R.id.content)
    LinearLayout contentRlay;
    /**
     * The announcement list shows items from two sources. setCoinInfoData and setIntelligence both
     * append to announces, and showAnnounce attaches this same adapter instance every time the
     * dialog opens.
     */
    AnnounceAdapter adapter;
    @BindView(R.id.tag_text)
    TagTextView mTagText;
    @BindView(R.id.tag_recyclerview)
    RecyclerView mTagRecyclerView;
    /**
     * Coin identifier read from the "code" extra. It is passed to every ViewModel request, to
     * every tab fragment and to the compare, memo and notification screens.
     */
    String code;
    @BindView(R.id.notification_line)
    View noLine;
    @BindView(R.id.notify_container)
    LinearLayout notifyContainer;
    @BindView(R.id.tv_notify_text)
    TextView tvNotifyText;
    @BindView(R.id.top_layout)
    LinearLayout mTopLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_symbol) TextView tvSymbol;
    @BindView(2131365035)
    TextView mTvPrice;
    @BindView(R.id.scroll_view_lay)
    LinearLayout scrollViewLay;
    /**
     * Found inside header rather than bound. It anchors the CoinDetailsPop dropdown in upHeadUI.
     */
    private TextView tv_24h_wave;
    /**
     * Null until the first coin info arrives. Together with mCoinHeadBean it gates initTab and the
     * price-notify action.
     */
    CoinInfoData mCoinInfoData;

    @NonNull
    @Override
    protected CoinDetailPresenter getPresenter() {
        return new CoinDetailPresenter(this);
    }

    /**
     * The coin code travels as the "code" string extra, which initBundleData reads back.
     */
    public static void start(Context mContext, String str) {
        Intent intent = new Intent(mContext, CoinDetailActivity.class);
        intent.putExtra("code", str);
        mContext.startActivity(intent);
    }

    @Override
    protected void initBundleData() {
        code = getIntent().getStringExtra("code");
    }

    @Override
    protected void initView() {
        // iconBottom and tv_24h_wave are children of the header view, so they are looked up
        // through it. The pop's dismiss listener and the last guide page both use iconBottom.
        iconBottom = header.findViewById(R.id.icon_bottom);
        tv_24h_wave = header.findViewById(R.id.tv_24h_wave);

        // onDestroy removes this same instance from the stack manager.
        CoinDetailStackManager.getManager().push(this);

        // The ViewModel is scoped to this activity. The observers below and the requests in
        // initData all go through this one instance.
        mViewModel = new ViewModelProvider(this).get(NewCoinDetailsViewModel.class);

        adapter = new AnnounceAdapter(mContext);

        // verticalOffset is 0 when the bar is fully expanded and becomes more negative as it
        // collapses. A drop, for example from -40 to -60, hides the menu. A rise, for example from
        // -60 to -20, shows it. An equal value does nothing.
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            int offset = 0;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (offset > verticalOffset) {
                    goneAnimate();
                } else if (offset < verticalOffset) {
                    visibleAnimate();
                }

                // The offset is stored after the comparison, so the next callback compares against
                // this one.
                offset = verticalOffset;
            }
        });

        // This second listener on the same app bar swaps the large title block for the compact
        // one. Only a fully EXPANDED bar shows mTopLayout; the collapsed and intermediate states
        // both show mBottomLayout.
        app_bar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                if (state == State.EXPANDED) {
                    //展开状态
                    mTopLayout.setVisibility(View.VISIBLE);
                    mBottomLayout.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    mTopLayout.setVisibility(View.GONE);
                    mBottomLayout.setVisibility(View.VISIBLE);
                } else {
                    //中间状态

                    mTopLayout.setVisibility(View.GONE);
                    mBottomLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // This dropdown is opened by the header click set up in upHeadUI. Closing it makes
        // iconBottom visible again.
        newCoinPop = new CoinDetailsPop(this);
        newCoinPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iconBottom.setVisibility(View.VISIBLE);
            }
        });

        // requestCoinHead stores mCoinHeadBean, which initTab and fxkchart.setChartInfo both read.
        // The tabs are built once both coin info and head data have arrived, because initTab
        // builds the tabs only once.
        mViewModel.getCoinHeadData().observe(this, this::requestCoinHead);
        // The integer state codes emitted by the ViewModel are passed unchanged to contentLayout.
        mViewModel.getLayerState().observe(this, integer -> {
            contentLayout.setCurrentState(integer);
        });

        // Long/short market data goes to requestCoinComment, which also stores the two percents
        // for the coinmarket_layout click.
        mViewModel.getCoinMarket().observe(this, entity -> {
            requestCoinComment(entity);
        });

        mViewModel.getAdDetails().observe(this, enity -> {
            setAdData(enity);
        });

        // Any ad load error simply hides the banner.
        mViewModel.getAdError().observe(this, s -> {
            setRecyclerViewType();
        });

        // The plate list only feeds the header dropdown pop.
        mViewModel.getCoinPlateDetails().observe(this, list -> {
            setPlateData(list);
        });

        mViewModel.getCoinInfoData().observe(this, data -> {
            setCoinInfoData(data);
        });
        // Each emitted page of front-line items is appended to announces by setIntelligence.
        mViewModel.getCoinIntelligence().observe(this, intelligence -> {
            setIntelligence(intelligence);
        });

        // The banner scrolls horizontally. initLoop casts this manager to LinearLayoutManager to
        // find the first visible item.
        mBannerRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Tags wrap in flex rows. The divider drawable only has a size set, so it acts as a 16dp
        // by 1dp spacer between items.
        FlexboxLayoutManager manager =
                new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        FlexboxItemDecoration headDecor =
                new FlexboxItemDecoration(mContext);
        GradientDrawable divider = new GradientDrawable();
        divider.setSize(Utils.dip2px(mContext, 16), Utils.dip2px(mContext, 1));
        headDecor.setDrawable(divider);
        mTagRecyclerView.setLayoutManager(manager);

        mTagRecyclerView.addItemDecoration(headDecor);
        coinTagAdapter = new CoinTagAdapter(this);
        mTagRecyclerView.setAdapter(coinTagAdapter);

        adAdapter = new AdAdapter(this);
        mBannerRecyclerView.setAdapter(adAdapter);

        // The snap helper makes the banner settle on a single ad, both after a fling and after
        // initLoop's smooth scroll.
        PagerSnapHelper snapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            }
        };
        mBannerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int topPosition = ((LinearLayoutManager) mBannerRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            }
        });
        snapHelper.attachToRecyclerView(mBannerRecyclerView);
        // Child clicks inside ad items arrive at onItemChildClick, which handles only the close
        // button.
        adAdapter.setOnItemChildClickListener(this);

        // This pattern must match the one onItemChildClick writes under "ad_time". If the strings
        // differed, a closed banner would never stay hidden.
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年-MM月dd日");
        String currentDate = simpleDateFormat.format(date);

        // A stored string equal to today's means the user closed the banner today. The banner
        // stays hidden until the formatted date changes.
        if (PreferencesManager.getString("ad_time").equals(currentDate)) {
            mBannerRecyclerView.setVisibility(GONE);
        } else {
            mBannerRecyclerView.setVisibility(VISIBLE);
        }
    }

    /**
     * Runs on every coin-info emission, including the refreshes triggered by LoopEvent. It builds
     * the tabs only if head data is already present, since requestCoinHead covers the opposite
     * order. It fills the announcements only on the first call, and refreshes the ticker, tags,
     * guide, chart switch and IDO panel every time.
     */
    private void setCoinInfoData(CoinInfoData coinInfoData) {
        mCoinInfoData = coinInfoData;
        if (mCoinHeadBean != null) {
            initTab(coinInfoData);
        }

        // isNew lets only the first emission append announcements, so later refreshes don't add
        // the same items to the shared list again.
        if (isNew) {
            isNew = false;
            announces.addAll(coinInfoData.getAnnounce());
            adapter.notifyDataSetChanged();
        }

        if (Utils.isEmpty(coinInfoData.getAnnounce())) {
            notifyContainer.setVisibility(GONE);
            noLine.setVisibility(GONE);
        } else {
            notifyContainer.setVisibility(VISIBLE);
            noLine.setVisibility(VISIBLE);
            // The ticker shows only the first announcement. Selecting the TextView lets a
            // marquee-configured view scroll its text.
            tvNotifyText.setText(coinInfoData.getAnnounce().get(0).getContent());
            tvNotifyText.setSelected(true);
            tvNotifyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this emission's data and is replaced on each refresh,
                    // so the dialog title follows the latest pair.
                    showAnnounce(coinInfoData);
                }
            });
        }

        // The tag section shows only when special data exists and its detail list is non-empty.
        if (coinInfoData.getSpecial() == null) {
            exampleLayout.setVisibility(GONE);
        } else {
            // An empty detail list hides the tag section, and the chart and IDO setup below still
            // run.
            if (coinInfoData.getSpecial().getDetail().size() == 0) {
                exampleLayout.setVisibility(GONE);
            } else {
                exampleLayout.setVisibility(VISIBLE);
                // The tag text receives a single-element list holding the identity string,
                // alongside the explanation text.
                List<String> list = new ArrayList<>();
                list.add(coinInfoData.getSpecial().getIdenty());
                // The list is cleared before the refill, so repeated emissions replace the tags
                // rather than adding to them.
                specailList.clear();
                specailList.addAll(coinInfoData.getSpecial().getDetail());
                coinTagAdapter.setNewData(specailList);
                mTagText.setContentAndTag(coinInfoData.getSpecial().getExplain(), list);
            }
        }

        // Called on every emission. showGuide itself returns early while a guide is already on
        // screen.
        showGuide(coinInfoData);

        // The chart's switch shows only when a pair exists and its code is non-empty. showGuide
        // applies the same test before adding the k-line guide page.
        if (coinInfoData.getPair() != null) {
            if (TextUtils.isEmpty(coinInfoData.getPair().getCode())){
                fxkchart.getSwitch().setVisibility(GONE);
            } else {
                fxkchart.getSwitch().setVisibility(VISIBLE);
            }
        } else {
            fxkchart.getSwitch().setVisibility(GONE);
        }
        //定制Fxhkchart
        fxkchart.setChartInfo(coinInfoData, mCoinHeadBean, code);
        if (coinInfoData.getIco() == null) {
            idoView.setVisibility(GONE);
        } else {
            idoView.setVisibility(VISIBLE);
            idoView.setData(coinInfoData);
            // The end time is compared in seconds, so the millisecond clock is divided by 1000.
            // For example, 5,000,000 ms becomes 5,000 s, which is past an end time of 4,999, so
            // the panel is hidden even though setData has run.
            if (System.currentTimeMillis() / 1000 > coinInfoData.getIco().getEndtime()) {
                idoView.setVisibility(GONE);
            }
        }
    }

    /**
     * These lists run in parallel: titles at index i labels mTabFragments at index i. initTab
     * fills them once.
     */
    List<String> titles = new ArrayList<>();
    ArrayList<Fragment> mTabFragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    FragmentStatePagerAdapter myFragmentAdapter;
    CoinTagAdapter coinTagAdapter;
    /**
     * One-shot flags: isNew guards the first announcement fill and isNewTab guards the single tab
     * build.
     */
    private Boolean isNew = true;
    private Boolean isNewTab = true;

    /**
     * Reached from setCoinInfoData or requestCoinHead, whichever sees both values present. Tabs
     * run in fixed order, and the optional ones are inserted only when their flag allows, giving
     * six to nine tabs.
     */
    private void initTab(CoinInfoData coinInfoData) {
        if (isNewTab) {
            // The quotation tab leads only when at least one of the futures, options, spots or etf
            // support values is non-zero. If all four are zero, the pager starts with the brief
            // tab and, with no optional tabs, has six pages.
            if (mCoinHeadBean != null && (mCoinHeadBean.getSupportfutures() != 0 || mCoinHeadBean.getSupportoptions() != 0 || mCoinHeadBean.getSupportspots() != 0 || mCoinHeadBean.getSupportetf() != 0)) {
                titles.add(getString(R.string.quotation));
                mTabFragments.add(CoinDetailsMarketFragment.newInstance(code));
            }
            titles.add(getString(R.string.brief_introduction));
            mTabFragments.add(BriefFragment.newInstance(code));
            titles.add(getString(R.string.search_news));
            mTabFragments.add(InformationFragment.newInstance(code));
            titles.add(getString(R.string.coin_exchange));
            mTabFragments.add(PLGlobalFragment.newInstance(code,1));
            // Holders and related tabs depend on the support flags in CoinInfoData.
            // switchHolderPager finds nothing when the holders tab was skipped.
            if (coinInfoData.getSupport().getHolders()) {
                titles.add(getString(R.string.money_holding));
                mTabFragments.add(MholdadsFragment.newInstance(code));
            }
            titles.add(getString(R.string.coin_heat));
            mTabFragments.add(HeatCoinFragment.newInstance(code));
            if (coinInfoData.getSupport().getRelated()) {
                titles.add(getString(R.string.coindetails_tab_ralevan_text));
                mTabFragments.add(RelevantFragment.newInstance(code));
            }
            titles.add(getString(R.string.wallet));
            mTabFragments.add(NewWalletRankFragment.newInstance(code));
            titles.add(getString(R.string.coin_history));
            mTabFragments.add(CoinHistoryFragment.newInstance(code));
            // SlidingTabLayout takes the titles as an array, in the same order as the fragments.
            String[] mTitles = new String[titles.size()];
            titles.toArray(mTitles);

            fragmentManager = getSupportFragmentManager();
            // The adapter serves the prebuilt instances from mTabFragments rather than creating
            // new ones, so handleScroller sees the same fragment objects the pager displays.
            myFragmentAdapter = new FragmentStatePagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return mTabFragments.get(position);
                }

                @Override
                public int getCount() {
                    return mTabFragments.size();
                }

                // Leaving destroyItem empty keeps off-screen fragments attached with their views,
                // so the instances held in mTabFragments keep a non-null getView() when
                // handleScroller reaches them again.
                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                }
            };
            // One page on each side of the current one is created ahead of time.
            mViewPager.setOffscreenPageLimit(1);
            mViewPager.setAdapter(myFragmentAdapter);
            mTabLayout_3.setViewPager(mViewPager, mTitles);

            // Every page selection rewires that page's scrolling view so it drives the bottom
            // menu.
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    handleScroller(mTabFragments.get(position));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Page 0 is wired through post rather than directly. Its fragment view may not exist
            // yet, and handleScroller returns without doing anything on a null view.
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    handleScroller(mTabFragments.get(0));
                }
            });
        }
        // This is set outside the if, so the tab set stays fixed after the first build even if
        // later emissions change the support flags.
        isNewTab = false;
    }

    /**
     * The head bean is stored before initTab runs so its support checks can read it. The title,
     * price and follow state are then refreshed on every head emission.
     */
    public void requestCoinHead(CoinHeadBean coinHeadBean) {
        mCoinHeadBean = coinHeadBean;
        if (mCoinInfoData != null) {
            initTab(mCoinInfoData);
        }
        upHeadUI(coinHeadBean);
        updateFollowStatus(coinHeadBean.getIsfocus());
    }

    private void setPlateData(ArrayList<CoinPlateBean> list) {
        newCoinPop.setPlateData(list);
    }

    /**
     * Shows the loading layer and issues every request. Results come back through the observers
     * registered in initView.
     */
    @Override
    protected void initData() {
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        mViewModel.requestCoinDetails(code);
        mViewModel.requestUnRead(code);
        mViewModel.requestComment(code);
        mViewModel.requesAd();
        mViewModel.requestPlate(code);
        mViewModel.requestFrontLineData(code, 1);
        mViewModel.requestCoinAllot(code);
        mViewModel.requestCoinBrief(code);
        mViewModel.requestCoinHeadData(code);
    }

    private CoinDetailsPop newCoinPop;

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_coin_detail;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Re-requesting on each resume refreshes the long/short data after returning from another
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.requestComment(code);
    }

    /**
     * Disposing stops the banner interval so it no longer scrolls views of a destroyed activity.
     * The instance is also removed from the stack manager.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDispose != null && !mDispose.isDisposed()) {
            mDispose.dispose();
        }
        CoinDetailStackManager.getManager().remove(this);
    }

    @Override
    public IContentLayout getContent() {
        return content;
    }

    @Override
    public void updateDetailsUnRead(CoinDetailsUnRead obj) {
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showMessage(int resId) {

    }

    private NewCoinDetailsViewModel mViewModel;
    private float short_percent;
    private float long_percent;

    /**
     * Tabs are conditional, so the index is found by matching the title text against the same
     * string resource initTab used. If no title matches, the current tab is left unchanged.
     */
    public void switchExchangePage() {
        for (int i = 0; i < mTabLayout_3.getTabCount(); i++) {
            if (mTabLayout_3.getTitleView(i).getText().equals(getString(R.string.coin_exchange))) {
                mTabLayout_3.setCurrentTab(i);
                break;
            }
        }
    }


    /**
     * Same lookup by title. The holding tab exists only when the holders support flag was true
     * when the tabs were built.
     */
    public void switchHolderPager() {
        for (int i = 0; i < mTabLayout_3.getTabCount(); i++) {
            if (mTabLayout_3.getTitleView(i).getText().equals(getString(R.string.money_holding))) {
                mTabLayout_3.setCurrentTab(i);
                break;
            }
        }
    }

    private List<AppAdsEnity.AdsItem> adsItemList = new ArrayList<>();
    private AdAdapter adAdapter;
    private List<Announce> announces = new ArrayList<>();

    public void setRecyclerViewType(){
        mBannerRecyclerView.setVisibility(View.GONE);
    }

    /**
     * A null or empty ads list hides the banner. Otherwise the items are appended to adsItemList,
     * which initLoop reads for its wrap-around index, and the loop is restarted.
     */
    public void setAdData(AppAdsEnity enity) {
        if (enity.getAds() == null || enity.getAds().size() == 0) {
            mBannerRecyclerView.setVisibility(View.GONE);
        } else {
            adsItemList.addAll(enity.getAds());
            adAdapter.setNewData(adsItemList);
            adAdapter.notifyDataSetChanged();
            initLoop();
        }
    }

    /**
     * The layout is hidden only when both percents are exactly 0. The values are kept for the
     * click that opens MoreAndNullActivity. The arrow icon depends on the night_mode preference.
     */
    public void requestCoinComment(CoinMarketEntity entity) {
        if (entity.getShort_percent() == 0.0f && entity.getLong_percent() == 0.0f) {
            coinMarketLayout.setVisibility(View.GONE);
        } else {
            coinMarketLayout.setVisibility(View.VISIBLE);
        }
        if (PreferencesManager.getBoolean("night_mode")) {
            Glide.with(mContext).load(R.drawable.ic_cell).into(rightIcon);
        } else {
            Glide.with(mContext).load(R.drawable.ic_cell_arrows).into(rightIcon);
        }
        short_percent = entity.getShort_percent();
        long_percent = entity.getLong_percent();
        coinMarketLayout.setData(entity);
    }

    CoinHeadBean mCoinHeadBean;
    ImageView iconBottom;

    /**
     * The logo, symbol and name fill both the expanded and the collapsed title blocks. The header
     * click listener is re-set on each emission and opens the pop below tv_24h_wave only if it
     * isn't already showing.
     */
    public void upHeadUI(CoinHeadBean headBean) {
        ImageLoaderV4.getInstance().displayImage(mContext, headBean.getLogo(), ivCoinLogo);
        tvSymbol.setText(headBean.getSymbol());
        tvName.setText(MarketUtils.CoinNameDesc(headBean.getNative_name(), headBean.getName()));
        tv1Symbol.setText(headBean.getSymbol());
        tv1Name.setText(MarketUtils.CoinNameDesc(headBean.getNative_name(), headBean.getName()));
        header.setData(headBean);
        newCoinPop.setNewCoin(headBean);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != newCoinPop && !newCoinPop.isShowing()) {
                    newCoinPop.showAsDropDown(tv_24h_wave, 0, 0);
                }
            }
        });
        // The text is the formatted price followed by the change-rate percentage. Its colour comes
        // from getNumColor applied to the change value.
        mTvPrice.setText(String.format("%s %s", new CFUtils.Builder().setword(true).setnumber(headBean.getPrice()).build().cfRules(),
                CFUtils.percentage(headBean.getChangerate())));
        mTvPrice.setTextColor(SharePresHelper.getInstance().getNumColor(headBean.getChange()));
    }

    /**
     * The selected state drives the button's look, and the text switches between the added and
     * add-to-favourites strings.
     */
    @Override
    public void updateFollowStatus(boolean isFollow) {
        addOption.setSelected(isFollow);
        addOption.setText(isFollow ? mContext.getString(R.string.mine_already_add_favor) : mContext.getString(R.string.market_add_to_favor));
    }

    /**
     * Looks for a view tagged "menu_scroll" inside the fragment. A RecyclerView or
     * NestedScrollView is wired to the menu, and any other view is left alone. Everything is
     * inside the API 23 check because View.setOnScrollChangeListener exists only from that level.
     */
    private void handleScroller(Fragment fragment) {
        if (fragment == null || fragment.getView() == null) {
            return;
        }

        View menu = fragment.getView().findViewWithTag("menu_scroll");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (menu instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) menu;
                // This removes every scroll listener on that RecyclerView, including any the
                // fragment added itself. Reselecting a page therefore never stacks duplicate
                // listeners.
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Any positive dy hides the menu, while zero or negative dy shows it. The
                        // animate helpers ignore calls that wouldn't change visibility.
                        if (dy <= 0) {
                            //上滑
                            visibleAnimate();
                        } else {
                            //下滑
                            goneAnimate();
                        }
                    }
                });
            } else if (menu instanceof NestedScrollView) {
                // setOnScrollChangeListener replaces the previous listener. For example, scrolling
                // from 200 to 260 gives dy = 60 and hides a visible menu, and scrolling from 260
                // to 230 gives -30 and shows a gone one.
                menu.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    if (llMenu == null) return;
                    int dy = scrollY - oldScrollY;
                    if (dy > 0 && llMenu.getVisibility() == View.VISIBLE) {
                        //隐藏菜单
                        goneAnimate();
                    } else if (dy <= 0 && llMenu.getVisibility() == View.GONE) {
                        //显示菜单
                        visibleAnimate();
                    }
                });
            }
        }
    }


    /**
     * The menu slides up from one full height below its resting place over 150 ms. The early
     * return keeps repeated scroll callbacks from restarting the animation.
     */
    private void visibleAnimate() {
        if (llMenu == null) return;
        if (llMenu.getVisibility() == View.VISIBLE) return;
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                1, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(150);
        llMenu.startAnimation(translateAnimation);
        llMenu.setVisibility(View.VISIBLE);
    }

    /**
     * The mirror of visibleAnimate: the menu slides down by its own height over 150 ms and is set
     * GONE. It does nothing when the menu is already gone.
     */
    private void goneAnimate() {
        if (llMenu != null) {
            if (llMenu.getVisibility() == View.GONE) return;
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                    0, Animation.RELATIVE_TO_SELF, 1);
            translateAnimation.setDuration(150);
            llMenu.startAnimation(translateAnimation);
            llMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a snapshot of contentRlay and shows it as a preview in the share sheet. If the bitmap
     * comes back null, nothing is shown.
     */
    private void doShare() {
        MobclickAgentUtils.onEvent("CoinDetails_share");
        Bitmap bitmap = ScreenShotUtils.generateBitmap(BitmapUtils.getBitmapFromView(contentRlay));
        if (bitmap == null) return;
        ShareBean shareBean = new ShareBean();
        shareBean.setObject(bitmap);

        MyImageView imageView = new MyImageView(mContext);
        imageView.setImageBitmap(bitmap);

        ShareBuilder.build(this)
                .showToast()
                .setCancel(false)
                .addContentView(imageView)
                .withDefaultAction(shareBean)
                .withAction(ShareActionType.MorePhoto)
                .withAction(ShareActionType.SavePhoto)
                .setOnActionListener((shareBean1, type) -> {
                    // The file is written on every action callback, before the type is checked.
                    // Both handled actions proceed only if it exists as a regular file.
                    File file = ShareUtil.bitMap2File(bitmap);
                    boolean isVisible = (file != null && file.exists() && file.isFile());
                    switch (type) {
                        case MorePhoto:
                            if (isVisible) {
                                Uri uri = FileUtils.file2Uri(file);
                                // Falls back to the literal "coin_name" when head data hasn't
                                // loaded.
                                ShareUtil.shareImage(this, uri,
                                        mCoinHeadBean != null ?
                                                mCoinHeadBean.getName() :
                                                "coin_name");
                            }
                            break;
                        case SavePhoto:
                            if (isVisible) {
                                Utils.saveImage(this, file);
                            }
                            break;
                        default:
                            break;
                    }
                })
                .create();
    }

    /**
     * The follow request is sent only after the login check. The callback updates the bean, the
     * button and the toast only when head data is loaded.
     */
    private void handFavor() {
        new CheckLoginHelper().goLoginWithDialog(this, new LoginAction() {
            @Override
            public void onLoginAction() {
                new FollowModel(CoinDetailActivity.this, b -> {
                    if (mCoinHeadBean != null) {
                        mCoinHeadBean.setIsfocus(b);
                        updateFollowStatus(b);
                        ToastUtils.show(mContext.getString(R.string.favor_edit_success));
                    }
                }).requestFollowGroup(code);
            }
        });
    }


    /**
     * The refresh runs only while isVisibleToUser is true. The new coin info goes back through
     * setCoinInfoData, where the tab and announcement flags prevent rebuilding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoopEvent event) {
        if (isVisibleToUser) {
            mViewModel.requestCoinDetails(code);
        }
    }

    @OnClick({R.id.ic_back,
            R.id.iv_more,
            R.id.iv_search,
            R.id.coin_compare,
            R.id.add_option,
            R.id.coinmarket_layout,
            R.id.memo,
            R.id.price_notify
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.coin_compare:
                ArrayList<String> list = new ArrayList<>(Arrays.asList(code));
                CoinCompareActivity.go(mContext, list);
                break;
            case R.id.iv_search:
                SearchActivity.go(mContext, 0);
                break;
            case R.id.add_option:
                // handFavor runs only when Utils.isFastClick() returns true.
                if (Utils.isFastClick()) {
                    handFavor();
                }
                break;
            case R.id.coinmarket_layout:
                // The percents are the values stored by requestCoinComment, and both are 0 before
                // market data arrives.
                MoreAndNullActivity.start(mContext, code, short_percent, long_percent);
                break;
            case R.id.iv_more:
                doShare();
                break;
            case R.id.memo:

                // Dialog positions 1 to 4 map to memo, price home, colour choice and language. Any
                // other position is ignored.
                CoinDetailsBottomDialog extendDialog = new CoinDetailsBottomDialog(this);
                extendDialog.show();
                extendDialog.setOnShareExtendItemClickListener(new CoinDetailsBottomDialog.OnItemClickListener() {
                    @Override
                    public void onClickItem(int position) {
                        switch (position) {
                            case 1://备注
                                if (!UserCenter.isLogin()) {
                                    MarketMethodKt.showLimitLoginDialog(mContext, mContext.getString(R.string.mine_login_memo_dialog));
                                } else {
                                    AddMemoActivity.go(mContext, code, "0");
                                }
                                break;
                            case 2://价格主页
                                PriceActivity.lunch(mContext);
                                break;
                            case 3:

                                changeColorHandle();
                                break;
                            case 4:
                                LanguageActivity.launch(CoinDetailActivity.this);
                                break;
                        }
                    }
                });
                break;
            case R.id.price_notify:
                // The notification check must pass first; otherwise the click ends here.
                if (!(new NotificationCheckUtils().check(this))) {
                    return;
                }
                // A PRETEND_FUNCTION value containing "push_price" turns the action into a
                // coming-soon toast.
                if (!Utils.isEmpty(Constant.PRETEND_FUNCTION) && Constant.PRETEND_FUNCTION.contains("push_price")) {
                    ToastUtils.show(R.string.function_comming_soon);
                    return;
                }
                if (UserCenter.isLogin()) {
                    // Nothing happens when coin info or head data hasn't loaded yet.
                    if (mCoinInfoData != null && mCoinHeadBean != null) {
                        // Price alerts require k-line support. The platform is taken from the pair
                        // when one exists, and is an empty string otherwise.
                        if (mCoinInfoData.getSupport().getKline()) {
                            NewAddNotificationActivity.go(this, mCoinHeadBean.getCode(), mCoinInfoData.getPair() != null ? mCoinInfoData.getPair().getPlatform() : "");
                        } else {
                            ToastUtils.show(R.string.favor_unsupport_price_notify);
                        }
                    }
                } else {
                    MarketMethodKt.showLimitLoginDialog(mContext, mContext.getString(R.string.mine_login_price_notify_dialog));
                }
                break;
        }
    }

    private int[] calculatePopWindowPos(final View anchorView, final View popView) {
        int[] retPos = new int[2];
        final int[] anchorPos = new int[2];
        anchorView.getLocationOnScreen(anchorPos);
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int popHeight = popView.getMeasuredHeight();
        final int popWidth = popView.getMeasuredWidth();
        retPos[0] = anchorPos[0] + anchorView.getWidth() / 2 - popWidth / 2;
        retPos[1] = anchorPos[1] - popHeight;

        return retPos;
    }

    protected AlertDialog mDialog;

    /**
     * Callback from CoinDetailsMorePop. "compare" needs a non-empty code, "share" reuses doShare,
     * and any other string is ignored.
     */
    @Override
    public void onItemSelect(String item) {
        switch (item) {
            case "compare":
                if (!TextUtils.isEmpty(code)) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(code);
                    CoinCompareActivity.go(mContext, list);
                }
                break;
            case "share":
                doShare();
                break;
            default:
                break;
        }
    }

    /**
     * Returns while a guide is showing, because setCoinInfoData calls this on every emission. Up
     * to three pages are built: the menu, the chart's k-line switch (only with a non-empty pair
     * code and a non-null mask) and the bottom icon.
     */
    private void showGuide(CoinInfoData coinInfoData) {
        if (guideControl != null && guideControl.isShowing()) {
            return;
        }
        Builder builder = NewbieGuide.with(this)
                .setLabel("coin_details")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(llMenu, HighLight.Shape.RECTANGLE, 15, new RelativeGuide(R.layout.layout_guide_7,
                                Gravity.TOP) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);
                            }

                            @Override
                            protected void offsetMargin(MarginInfo marginInfo, ViewGroup parent, View child) {
                                super.offsetMargin(marginInfo, parent, child);
                                // Zeroing the side margins lets the guide layout span the full
                                // width.
                                marginInfo.leftMargin = 0;
                                marginInfo.rightMargin = 0;
                            }
                        }));
        View itemView = fxkchart.getMask();
        // This local shadows the code field and holds the pair code, not the coin code.
        String code = "";
        if (coinInfoData.getPair() != null) {
            code = coinInfoData.getPair().getCode();
        }
        if (!TextUtils.isEmpty(code)) {
            if (itemView != null) {
                builder.addGuidePage(GuidePage.newInstance().addHighLight(itemView, HighLight.Shape.RECTANGLE, 0,
                        (new RelativeGuide(R.layout.layout_switch_kline_guide, Gravity.BOTTOM) {
                            @Override
                            protected void offsetMargin(MarginInfo marginInfo, ViewGroup parent, View child) {
                                super.offsetMargin(marginInfo, parent, child);
                                marginInfo.leftMargin = 0;
                                marginInfo.rightMargin = 0;
                            }
                        })));
            }
        }
        builder.addGuidePage(GuidePage.newInstance().addHighLight(iconBottom, HighLight.Shape.RECTANGLE, 0,
                new RelativeGuide(R.layout.layout_coindetail_bottom_guide, Gravity.BOTTOM) {
                    @Override
                    protected void offsetMargin(MarginInfo marginInfo, ViewGroup parent, View child) {
                        super.offsetMargin(marginInfo, parent, child);
                        marginInfo.leftMargin = 0;
                        marginInfo.rightMargin = 0;
                    }
                }));
        guideControl = builder.build();
        guideControl.show();
    }

    private Controller guideControl;
    private Disposable mDispose;

    /**
     * The loop needs at least two ads and disposes any earlier loop before starting a new one.
     * Every 3 s the banner moves to the next item and wraps at the end; with three ads it goes 0,
     * 1, 2, 0. A position of -1 (nothing laid out) skips that tick.
     */
    private void initLoop() {
        if (adsItemList == null || adsItemList.size() <= 1) return;
        if (mDispose != null && !mDispose.isDisposed()) {
            mDispose.dispose();
        }

        mDispose = Observable.interval(3, TimeUnit.SECONDS)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(tick -> {
                    if (mBannerRecyclerView != null) {
                        int top = ((LinearLayoutManager) mBannerRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        if (top >= 0) {
                            if (top == adsItemList.size() - 1) {
                                mBannerRecyclerView.smoothScrollToPosition(0);
                            } else {
                                mBannerRecyclerView.smoothScrollToPosition(top + 1);
                            }
                        }
                    }
                });
    }


    /**
     * Only the close button matters here. It stores today's date in the same format initView reads
     * back, then hides the banner.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.close) {
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年-MM月dd日");
            String currentDate = simpleDateFormat.format(date);
            PreferencesManager.putString("ad_time", currentDate);
            mBannerRecyclerView.setVisibility(GONE);
        }
    }

    /**
     * Opens a two-option colour dialog with the current choice pre-checked. Choosing the other
     * option saves it, notifies observers, broadcasts, posts a sticky widget event, recreates
     * every tracked activity and resets ColorPrefer. Choosing the current option only dismisses.
     * mDialog is assigned before either option can be clicked.
     */
    private void changeColorHandle() {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.dlg_select_change_color, null);

        if (SharePresHelper.getInstance().getChangeColorPreference() == 0) {
            RadioButton btn = popupView.findViewById(R.id.radio_1);
            btn.setChecked(true);
        } else {
            RadioButton btn = popupView.findViewById(R.id.radio_2);
            btn.setChecked(true);
        }

        popupView.findViewById(R.id.item_1).setOnClickListener(v -> {
            // Option 1 writes 0 only when the value differs. Option 2 writes 1 only when the value
            // is 0, so any non-zero value counts as option 2, matching the radio pre-check above.
            if (SharePresHelper.getInstance().getChangeColorPreference() != 0) {
                SharePresHelper.getInstance().setChangeColorPreference(AppEngine.getApplication(), 0);
                Intent intent = new Intent("action_change_color_Preference_change");
                ActivitySubjectImpl.getInstance().update("action_change_color_Preference_change", null);
                mContext.sendBroadcast(intent);
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.WIDGET_ATTACH_EVENT));
                for (Activity currActivity : ActivityHelper.getActivities()) {
                    currActivity.recreate();
                }
                ColorPrefer.INSTANCE.resetColorPrefer();
            }
            mDialog.dismiss();
        });

        popupView.findViewById(R.id.item_2).setOnClickListener(v -> {
            if (SharePresHelper.getInstance().getChangeColorPreference() == 0) {

                SharePresHelper.getInstance().setChangeColorPreference(AppEngine.getApplication(), 1);
                Intent intent = new Intent("action_change_color_Preference_change");
                ActivitySubjectImpl.getInstance().update("action_change_color_Preference_change", null);
                mContext.sendBroadcast(intent);
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.WIDGET_ATTACH_EVENT));
                for (Activity currActivity : ActivityHelper.getActivities()) {
                    currActivity.recreate();
                }
                ColorPrefer.INSTANCE.resetColorPrefer();
            }

            mDialog.dismiss();
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        builder.setView(popupView);
        mDialog = builder.create();
        mDialog.show();
    }

    /**
     * Each front-line item becomes an Announce built from createtime twice, then its content,
     * link, id as a string and the constant 1. The items are appended to the shared list without
     * clearing it.
     */
    private void setIntelligence(PagingKt<FrontLineData> intelligence) {
        for (int i = 0; i < intelligence.getList().size(); i++) {
            Announce announce = new Announce(intelligence.getList().get(i).getCreatetime()
                    , intelligence.getList().get(i).getCreatetime(),
                    intelligence.getList().get(i).getContent(),
                    intelligence.getList().get(i).getLink(),
                    intelligence.getList().get(i).getId()+"",
                    1
            );
            announces.add(announce);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Backing list for coinTagAdapter, replaced in place on each coin-info emission.
     */
    private List<DetailBean> specailList=new ArrayList<>();//资产标签
    /**
     * The title shows the pair symbol only when a pair exists. The dialog reuses the shared
     * adapter and submits the accumulated announces list, and the cancel icon dismisses it.
     */
    private void showAnnounce(CoinInfoData coinInfoData) {
        View announceDialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_announce_dialog,
                null);
        TextView title = announceDialogView.findViewById(com.github.fujianlian.klinechart.R.id.tv_title);
        RecyclerView recyclerview = announceDialogView.findViewById(R.id.rcv_announce);
        ImageView cancel = announceDialogView.findViewById(R.id.iv_cancel);
        if (coinInfoData.getPair() != null) {
            title.setText(coinInfoData.getPair().getSymbol() + "相关事件");
        }
        recyclerview.setAdapter(adapter);
        adapter.submitList(announces);
        MaterialDialog dialog =
                new MaterialDialog.Builder(mContext).customView(announceDialogView, false).build();
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


}
