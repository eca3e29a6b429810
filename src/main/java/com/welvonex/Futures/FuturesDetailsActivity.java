/*
 * Shows the detail screen for one futures ticker: a web chart, a header with price and pair, a
 * collapsing app bar, a bottom menu and a tab pager of ticker-specific pages. The ticker id
 * arrives in the launch intent, initData loads the details over HTTP, and renderDetails builds the
 * tabs and header from the result. A websocket trade channel for the same ticker is subscribed
 * after loading and on each connect signal while resumed, and each trade batch updates the header,
 * the top price text and DealViewModel. Scrolling the app bar or the current tab's tagged view
 * slides the bottom menu in or out. The menu buttons open search, price alerts, memo options,
 * sharing and a color-preference dialog.
 */
package com.welvonex.Futures;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.Futures.model.DealViewModel;
import com.welvonex.Futures.model.FutureModel;
import com.welvonex.Futures.model.SocketViewModel;
import com.welvonex.Futures.model.entity.FutureTradeInfo;
import com.welvonex.Futures.model.entity.FuturesDetails;
import com.welvonex.Futures.model.entity.SubscribeMessage;
import com.welvonex.Futures.ui.ContractInfoFragment;
import com.welvonex.Futures.ui.FutureAnalyseFragment;
import com.welvonex.Futures.ui.FutureDealFragment;
import com.welvonex.Futures.ui.FutureDepthFragment;
import com.welvonex.Futures.ui.FutureFundFragment;
import com.welvonex.Futures.ui.view.ChartWebViewLayout;
import com.welvonex.Futures.ui.view.FutureChart;
import com.welvonex.Futures.ui.view.FuturesChartHeader;
import com.welvonex.R;
import com.welvonex.coindetail.presenter.AppBarStateChangeListener;
import com.welvonex.common.Constant;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.utils.ActivityHelper;
import com.welvonex.common.utils.ShareUtil;
import com.welvonex.depth.ui.DepthNewsOtherFragment;
import com.welvonex.login.obserber.ActivitySubjectImpl;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.utils.helper.ColorPrefer;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.market.model.FollowModel;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.market.ui.AddMemoActivity;
import com.welvonex.market.ui.MarketMethodKt;
import com.welvonex.market.ui.view.CoinPopView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.NewAddNotificationActivity;
import com.welvonex.notification.NotificationCheckUtils;
import com.welvonex.platform.platFormDetail.ui.ExchangeNewsFragment;
import com.welvonex.price.ui.PriceActivity;
import com.welvonex.search.ui.SearchActivity;
import com.welvonex.websocket.MessageSubscriberUtils;
import com.welvonex.websocket.RxWebSocket;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.fujianlian.klinechart.KLineEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.AppEngine;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ChildHackyViewPager;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives chart trade updates through onUpdateTrade and popup menu picks through onOptionClick.
 */
public class FuturesDetailsActivity extends Hilt_FuturesDetailsActivity implements FutureChart.UpdateCurrentTradeListener, CoinPopView.onOptionClickListener {

    @BindView(R.id.chart_web_layout)
    ChartWebViewLayout chartWebLayout;

    @BindView(R.id.coll_bar)
    CollapsingToolbarLayout collBar;

    @BindView(R.id.id_viewpager)
    ChildHackyViewPager viewPager;

    @BindView(R.id.future_header)
    FuturesChartHeader futureHeader;

    @BindView(R.id.ll_future_container)
    LinearLayout llFutureContainer;

    @BindView(R.id.appbar)
    AppBarLayout appBar;

    @BindView(R.id.tl_3)
    SlidingTabLayout tabLayout;

    @BindView(R.id.add_option)
    TextView addOption;

    @BindView(R.id.ll_menu)
    LinearLayout llMenu;

    @BindView(R.id.iv_coin_logo)
    ImageView ivCoinLogo;

    @BindView(R.id.tv1_symbol)
    TextView tv1Pairs;

    @BindView(R.id.tpt_price)
    TextView mTvPrice;

    @BindView(R.id.tvPairs)
    TextView tvPairs;

    @BindView(R.id.tvPairDesc)
    TextView tvPairDesc;

    @BindView(R.id.top_layout)
    LinearLayout mTopLayout;

    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;

    @BindView(R.id.tv1_name)
    TextView tv1PairDesc;

    @BindView(R.id.content_layout)
    ContentLayout contentLayout;


    /**
     * Tab pages in display order; updateTab appends to it and the pager adapter reads it by
     * position, so it must stay index-aligned with titles.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Ticker key read from the launch intent; used for the chart, every tab page, the websocket
     * trade subscription and the favorite, alert and memo actions.
     */
    private String ticker_id;
    /**
     * Null until the details request succeeds; updateHeader, the alert button and the favorite
     * callback all skip their work while it is null.
     */
    private FuturesDetails mDetails;
    private FragmentPagerAdapter myFragmentAdapter;
    private String[] titles;
    private SocketViewModel mModel;
    private DealViewModel dealModel;
    private CoinPopView coinPopView;
    protected AlertDialog mDialog;
    /**
     * Trade-stream subscription kept across pause and resume, so onResume subscribes again only
     * after the earlier one was disposed.
     */
    private Disposable tradeDisposable;


    /**
     * Puts the ticker under the "ticker_id" extra that initBundleData reads back; a null id
     * reaches this screen as null.
     */
    public static void go(Context context, String ticker_id) {
        Intent intent = new Intent(context, FuturesDetailsActivity.class);
        intent.putExtra("ticker_id", ticker_id);
        context.startActivity(intent);
    }

    @Override
    protected void initBundleData() {
        ticker_id = getIntent().getStringExtra("ticker_id");
    }

    @Override
    protected void initView() {
        // The chart page is loaded straight from the ticker id, before any details arrive.
        chartWebLayout.loadUrl(ticker_id);
        // Both view models are scoped to this activity through ViewModelProviders.of(this), so
        // they survive configuration changes.
        mModel = ViewModelProviders.of(this).get(SocketViewModel.class);
        dealModel = ViewModelProviders.of(this).get(DealViewModel.class);

        // Hides or shows the bottom menu by comparing each new app bar offset to the last one;
        // offsets grow more negative as the bar collapses, so 0 then -30 hides the menu, -30 then
        // -10 shows it, and an equal offset does nothing.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            int offset = 0;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (offset > verticalOffset) {
                    // 向上滑动
                    goneAnimate();
                } else if (offset < verticalOffset) {
                    //向下滑动
                    visibleAnimate();
                }
                offset = verticalOffset;
            }
        });

        // Second listener on the same app bar toggles the header blocks: only the fully expanded
        // state shows the top block, while collapsed and every in-between state show the bottom
        // one.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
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
    }

    /**
     * Builds the pager from one details result; calling it again would append a second set of
     * pages to the same list.
     */
    private void updateTab(FuturesDetails item) {
        fragments.add(FutureDepthFragment.newInstance(ticker_id));
        fragments.add(FutureDealFragment.newInstance(ticker_id));
        fragments.add(FutureFundFragment.newInstance(ticker_id));
        fragments.add(FutureAnalyseFragment.newInstance(ticker_id));

        // With an empty ticker id the method returns here, leaving four pages in the list and no
        // titles or adapter set.
        if (TextUtils.isEmpty(ticker_id)) return;
        // The news tab gets the part before the first underscore, e.g. "A_B" gives "A"; an id made
        // only of underscores splits to an empty array and passes an empty string.
        String[] split = ticker_id.split("_");
        fragments.add(ExchangeNewsFragment.newInstance(split.length == 0 ? "" : split[0]));
        fragments.add(DepthNewsOtherFragment.newInstance(new ResultMenuBase.RecomendBean("24", 1)));
        // These six titles pair with the six pages added above, in the same order.
        List<String> temp = new ArrayList<>(Arrays.asList(
                mContext.getString(R.string.future_depth),
                mContext.getString(R.string.future_volume),
                mContext.getString(R.string.future_fund),
                mContext.getString(R.string.future_analyse),
                mContext.getString(R.string.future_notice),
                mContext.getString(R.string.future_news)
        ));

        // The summary tab is appended to both lists together, and only when the details menu
        // reports info, so titles and pages keep the same length.
        if (item.getMenu().getInfo()) {
            temp.add(mContext.getString(R.string.future_summary));
            fragments.add(ContractInfoFragment.newInstance(ticker_id));
        }

        titles = temp.toArray(new String[temp.size()]);

        // Only the visible page is resumed and the others stay started, so work a page does in
        // onResume runs for the current tab only.
        myFragmentAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(myFragmentAdapter);
        tabLayout.setViewPager(viewPager, titles);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Rewires the menu-hiding scroll listener to the newly selected page's scrolling
                // view.
                handleScroller(fragments.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected is not called for the first page, so it is wired here after the pending
        // layout pass; if its view still does not exist, handleScroller just returns.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                handleScroller(fragments.get(0));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each emission of the connect subject sends a fresh trade subscribe for this ticker; this
        // subscription is bound until pause.
        MessageSubscriberUtils.getInstance().getConnectSubject().compose(RxUtils.<Boolean>bindUntilPause(this))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        SubscribeMessage message = new SubscribeMessage();
                        message.setOp("subscribe");
                        message.addArgs("trade", ticker_id);
                        RxWebSocket.asyncSend(message);
                    }
                });
        // Subscribes to the trade stream only when no live subscription exists, since it is bound
        // until stop and may still be active when the activity resumes from pause.
        if (tradeDisposable == null || tradeDisposable.isDisposed())
        tradeDisposable = MessageSubscriberUtils.getInstance().getTradeSubject()
                .compose(RxUtils.<FutureTradeInfo>bindUntilStop(this))
                .doOnTerminate(() -> {
                    SubscribeMessage message = new SubscribeMessage();
                    message.setOp("unsubscribe");
                    message.addArgs("trade", ticker_id);
                    RxWebSocket.asyncSend(message);
                })
                .doOnNext(future -> {
                    // Each batch updates the header's price, the top price text and the trades
                    // held by DealViewModel.
                    if (futureHeader != null && dealModel != null) {
                        futureHeader.updatePrice(future.getData());
                        updateHeader(future.getData());
                        dealModel.setTrades(future.getData());
                    }
                })
                .subscribe();
    }

    /**
     * Recomputes the top price line from the first trade in the batch; nothing happens for an
     * empty batch, before details load, or when the price equals the stored one.
     */
    private void updateHeader(List<FutureTradeInfo.Trade> datum) {
        if (Utils.isEmpty(datum)) return;
        if (mDetails == null) return;
        FutureTradeInfo.Trade latest = datum.get(0);
        if (latest.getPrice() != mDetails.getPrice()) {
            // Change is measured against the open price, and a zero open yields 0 instead of
            // dividing by zero: open 100 and price 105 give changeNum 5 (percent) and valueNum
            // 0.05.
            double changeNum = mDetails.getOpen() == 0 ? 0 : (latest.getPrice() - mDetails.getOpen()) / mDetails.getOpen() * 100;
            double valueNum = mDetails.getOpen() == 0 ? 0 : (latest.getPrice() - mDetails.getOpen()) / mDetails.getOpen();
            SharePresHelper.getInstance().getNumColor(valueNum);
            // Storing the new price makes a later trade at the same price skip the update.
            mDetails.setPrice(latest.getPrice());

            mTvPrice.setText(String.format("%s %s",
                    new CFUtils.Builder()
                            .setword(true)
                            .setnumber(latest.getPrice())
                            .setmCPType("usd")
                            .setformat_unit("usd")
                            .build()
                            .cfRules(),
                    CFUtils.percentage(changeNum)));
            // The text color is looked up from the percent change through
            // SharePresHelper.getNumColor.
            mTvPrice.setTextColor(SharePresHelper.getInstance().getNumColor(changeNum));
        }
    }

    @Override
    protected void initData() {
        requestFuturesDetails(ticker_id);
    }

    private void requestFuturesDetails(String ticker_id) {
        // The loading layer is shown on subscribe, ContentObserver on content handles the result
        // layers, and success both renders the details and subscribes to the trade channel.
        FutureModel.getApi().requestFuturesDetails(ticker_id)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(FuturesDetailsActivity.this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        content.setViewLayer(IContentLayout.LAYER_LOADING);
                    }
                })
                .subscribe(new ContentObserver<FuturesDetails>(content) {
                    @Override
                    protected void onSuccess(FuturesDetails result) {
                        renderDetails(result);
                        // This subscribe is sent once the details are rendered, in addition to the
                        // ones sent from onResume's connect signal.
                        SubscribeMessage message = new SubscribeMessage();
                        message.setOp("subscribe");
                        message.addArgs("trade", ticker_id);
                        RxWebSocket.asyncSend(message);
                    }
                });
    }

    /**
     * Stores the details first because the volume-type update just below reads mDetails.
     */
    private void renderDetails(FuturesDetails item) {
        this.mDetails = item;
        updateTab(item);
        dealModel.getVolumeType().setValue(mDetails);
        ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), ivCoinLogo);
        tvPairs.setText(String.format("%s/%s", item.getSymbol(), item.getMarket()));
        tv1Pairs.setText(String.format("%s/%s", item.getSymbol(), item.getMarket()));
        // Contract text is joined with a middle dot only when non-empty: exchange "Ex" with
        // contract "Q" gives "Ex·Q", and an empty contract gives "Ex"; both description views get
        // the same text.
        tvPairDesc.setText(String.format("%s%s", item.getExchangename(), item.getContractText().isEmpty() ? "" : "·" + item.getContractText()));
        tv1PairDesc.setText(String.format("%s%s", item.getExchangename(), !item.getContractText().isEmpty() ? "·" + item.getContractText() : ""));
        futureHeader.setData(item);
        updateFollowStatus(item.getIsfocus());
    }

    /**
     * The button's selected state and its label both follow isFollow; it is called with the loaded
     * value and after each follow toggle.
     */
    public void updateFollowStatus(boolean isFollow) {
        addOption.setSelected(isFollow);
        addOption.setText(isFollow ? mContext.getString(R.string.mine_already_add_favor) : mContext.getString(R.string.market_add_to_favor));
    }

    @OnClick({R.id.iv_search, R.id.iv_more, R.id.ic_back, R.id.price_notify, R.id.memo, R.id.add_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_option:
                // handFavor runs only when Utils.isFastClick() returns true.
                if (Utils.isFastClick()) {
                    handFavor();
                }
                break;
            case R.id.iv_search:
                SearchActivity.go(mContext, 0);
                break;
            case R.id.price_notify:
                // Price alerts need, in order, the notification check to pass, "push_price" to be
                // absent from Constant.PRETEND_FUNCTION (otherwise a coming-soon toast), and a
                // logged-in user; the alert screen then opens only once details are loaded.
                if (!new NotificationCheckUtils().check(this))
                    break;
                if (!Utils.isEmpty(Constant.PRETEND_FUNCTION)) {
                    boolean contains = Constant.PRETEND_FUNCTION.contains("push_price");
                    if (contains) {
                        ToastUtils.show(R.string.function_comming_soon);
                        break;
                    }
                }
                if (UserCenter.isLogin()) {
                    if (mDetails != null)
                        NewAddNotificationActivity.go(mContext, ticker_id, mDetails);
                } else {
                    MarketMethodKt.showLimitLoginDialog(mContext, mContext.getString(R.string.mine_login_price_notify_dialog));
                }
                break;
            case R.id.memo:
                // A new popup is built on each click; its position comes from
                // calculatePopWindowPos, lifted a further 5 dp.
                coinPopView = new CoinPopView(mContext, 1);
                coinPopView.setOptionClickListener(this);
                int[] coords = calculatePopWindowPos(view, coinPopView.getContentView());
                coords[1] += -Utils.dip2px(mContext, 5);
                coinPopView.showAtLocation(view, Gravity.NO_GRAVITY, coords[0], coords[1]);
                break;
            case R.id.iv_more:
                ShareUtil.doShare(FuturesDetailsActivity.this, llFutureContainer, "future_details");
                break;
            case R.id.ic_back:
                finish();
                break;
        }
    }

    /**
     * FollowModel toggles the follow group for this ticker; the callback updates the stored flag
     * and the button only once details exist.
     */
    private void handFavor() {
        new FollowModel(this, isFollow -> {
            if (mDetails != null) {
                mDetails.setIsfocus(isFollow);
                updateFollowStatus(isFollow);
            }
        }).requestFollowGroup(ticker_id);
    }

    /**
     * Finds the view tagged "menu_scroll" in the page and makes its scrolling hide or show the
     * bottom menu; pages without a view or tag get no listener, and all of this wiring is skipped
     * below API 23.
     */
    private void handleScroller(Fragment fragment) {
        if (fragment == null || fragment.getView() == null) return;
        View tagView = fragment.getView().findViewWithTag("menu_scroll");
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (tagView instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) tagView;
                // Clearing first keeps repeated selections of the same page from stacking
                // listeners; it also removes any scroll listener the page added itself.
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Any downward content scroll (dy > 0) hides the menu, while an upward or
                        // zero scroll shows it.
                        if (dy <= 0) {
                            visibleAnimate();
                        } else {
                            goneAnimate();
                        }
                    }
                });
            } else if (tagView instanceof NestedScrollView) {
                View nestedScrollView = tagView;
                // setOnScrollChangeListener replaces any earlier listener, so repeated wiring does
                // not stack.
                nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // A positive delta means the content scrolled down: 120 to 150 gives 30
                        // and hides a visible menu.
                        int scrollDelta = scrollY - oldScrollY;
                        if (scrollDelta > 0 && llMenu.getVisibility() == View.VISIBLE) {
                            goneAnimate();
                        } else if (scrollDelta <= 0 && llMenu.getVisibility() == View.GONE) {
                            visibleAnimate();
                        }
                    }
                });
            }
        }
    }

    /**
     * Slides the menu up from one full own height below its place into its place over 150 ms; it
     * returns early when already visible, so the animation does not restart.
     */
    private void visibleAnimate() {
        if (llMenu.getVisibility() == View.VISIBLE) return;
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,//x轴的初始位置
                Animation.RELATIVE_TO_SELF, 0.0f,//x坐标移动到的位置
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(150);
        llMenu.startAnimation(translateAnimation);
        // Visibility is set right after the animation starts, so the menu is laid out as visible
        // while it slides in.
        llMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Reverse slide, from its place down by one own height over 150 ms; it returns early when
     * already gone.
     */
    private void goneAnimate() {
        if (llMenu.getVisibility() == View.GONE) return;
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,//x轴的初始位置
                Animation.RELATIVE_TO_SELF, 0.0f,//x坐标移动到的位置
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(150);
        llMenu.startAnimation(translateAnimation);
        llMenu.setVisibility(View.GONE);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_futures_details;
    }

    /**
     * No presenter is used; data comes from FutureModel, the view models and the websocket
     * directly.
     */
    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    /**
     * Chart callback that pushes the current K-line entity to the header, ignoring null.
     */
    @Override
    public void onUpdateTrade(KLineEntity currentEntity) {
        if (currentEntity != null) {
            futureHeader.updateData(currentEntity);
        }
    }


    /**
     * Shows a two-choice dialog for the price color preference: the first radio is checked when
     * the stored value is 0, and the second for any other value.
     */
    private void changeColorHandle() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dlg_select_change_color, null);
        if (SharePresHelper.getInstance().getChangeColorPreference() == 0) {
            RadioButton radioButton = contentView.findViewById(R.id.radio_1);
            radioButton.setChecked(true);
        } else {
            RadioButton radioButton = contentView.findViewById(R.id.radio_2);
            radioButton.setChecked(true);
        }
        contentView.findViewById(R.id.item_1).setOnClickListener(v -> {
            // Acts only when switching away from another value: it stores 0, notifies the subject,
            // broadcasts the action, posts a sticky widget event, recreates each activity
            // ActivityHelper returns and resets ColorPrefer; the dialog is dismissed either way.
            if (SharePresHelper.getInstance().getChangeColorPreference() != 0) {
                SharePresHelper.getInstance().setChangeColorPreference(AppEngine.getApplication(), 0);
                Intent intent1 = new Intent("action_change_color_Preference_change");
                ActivitySubjectImpl.getInstance().update("action_change_color_Preference_change", null);
                mContext.sendBroadcast(intent1);
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.WIDGET_ATTACH_EVENT));
                for (Activity item : ActivityHelper.getActivities()) {
                    item.recreate();
                }
                ColorPrefer.INSTANCE.resetColorPrefer();
            }
            mDialog.dismiss();
        });
        contentView.findViewById(R.id.item_2).setOnClickListener(v -> {
            // Mirror of the first choice for value 1, and it runs only while the stored value is
            // 0.
            if (SharePresHelper.getInstance().getChangeColorPreference() == 0) {
                SharePresHelper.getInstance().setChangeColorPreference(AppEngine.getApplication(), 1);
                Intent intent1 = new Intent("action_change_color_Preference_change");
                ActivitySubjectImpl.getInstance().update("action_change_color_Preference_change", null);
                mContext.sendBroadcast(intent1);
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.WIDGET_ATTACH_EVENT));
                for (Activity item : ActivityHelper.getActivities()) {
                    item.recreate();
                }
                ColorPrefer.INSTANCE.resetColorPrefer();
            }
            mDialog.dismiss();
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        builder.setView(contentView);
        // mDialog is kept so that both item click listeners can dismiss it.
        mDialog = builder.create();
        mDialog.show();
    }

    @Override
    public void onOptionClick(int action) {
        // Popup actions: 0 opens the memo editor for this ticker (skipped with no ticker), 1 opens
        // the price page and 2 the color dialog; other codes do nothing.
        switch (action) {
            case 0:
                if (TextUtils.isEmpty(ticker_id)) return;
                AddMemoActivity.go(mContext, ticker_id, "0");
                break;
            case 1:
                PriceActivity.lunch(mContext);
                break;
            case 2:
                changeColorHandle();
                break;
        }
    }

    /**
     * 计算pop window显示位置
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        // Returns x and y for the popup's top-left so it sits centered above the anchor: anchor
        // x=200, anchor width 40 and popup width 120 give x=200+20-60=160, and anchor y=500 with
        // popup height 80 gives y=420.
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        // measure(0, 0) passes unspecified specs, so the content reports its natural size before
        // it is shown.
        contentView.measure(0, 0);
        int height = contentView.getMeasuredHeight();
        int width = contentView.getMeasuredWidth();
        // 水平居中于anchor，显示在anchor上方
        windowPos[0] = anchorLoc[0] + anchorView.getWidth() / 2 - width / 2;
        windowPos[1] = anchorLoc[1] - height;
        return windowPos;
    }


}
