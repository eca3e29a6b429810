/*
 * Shows a market dashboard whose child views are bound by the companion binding class and filled
 * by a DiscoverMarketPresenter through the DiscoverMarketContract.View callbacks. initData asks
 * the presenter for the BTC index, complex index and more-market data. A pull-to-refresh and a
 * one-minute polling loop repeat those requests, using the currently selected index tab. Results
 * come back through the render methods, which push data into the bound views and insert or replace
 * ad views in the container by tag. Selecting a tab on the chart's index tab strip re-requests the
 * BTC index for that tab's tag.
 */
package com.welvonex.discover.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvonex.Futures.model.entity.BtcIndex;
import com.welvonex.Futures.ui.view.Discover24HPerformView;
import com.welvonex.Futures.ui.view.DiscoverMotionView;
import com.welvonex.R;
import com.welvonex.depth.model.entity.DepthPopularItemBean;
import com.welvonex.depth.ui.view.AdsViewPagerLayout;
import com.welvonex.discover.contract.DiscoverMarketContract;
import com.welvonex.discover.model.entity.ComplexIndexBean;
import com.welvonex.discover.model.entity.DiscoverEvents;
import com.welvonex.discover.model.entity.DiscoverTransactionBean;
import com.welvonex.discover.model.entity.MoreMarketInfo;
import com.welvonex.discover.presenter.DiscoverMarketPresenter;
import com.welvonex.discover.ui.view.BtcChartLayout;
import com.welvonex.discover.ui.view.BtcLongShortLayout;
import com.welvonex.discover.ui.view.DiscoverRankView;
import com.welvonex.discover.ui.view.MoreMarketTrendsView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.ui.CoinDynamicLayout;
import com.welvonex.platform.ui.Exchange24HDealView;
import com.welvonex.webview.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own SwipeRefreshLayout listener and as the contract view that the presenter calls
 * back into.
 */
@BindEventBus
public class DiscoverMarketFragment extends BaseFragment<DiscoverMarketPresenter> implements SwipeRefreshLayout.OnRefreshListener, DiscoverMarketContract.View {
    /**
     * Root linear layout; renderAd and renderComplexIndex add and remove ad children here, finding
     * them by the tags "ads" and "ads_view".
     */
    @BindView(com.xh.lib.R.id.container)
    LinearLayout container;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.btc_chart)
    BtcChartLayout btcChart;
    @BindView(R.id.more_trends_view)
    MoreMarketTrendsView moreTrendsView;
    @BindView(R.id.coin_dynamic)
    CoinDynamicLayout coinDynamic;
    @BindView(R.id.rank_view)
    DiscoverRankView rankView;
    @BindView(R.id.deal_view)
    Exchange24HDealView dealView;
    @BindView(R.id.motion_view)
    DiscoverMotionView motionView;
    @BindView(R.id.perform)
    Discover24HPerformView perform;
    @BindView(R.id.long_short_view)
    BtcLongShortLayout longShortView;

    /**
     * Tab strip found inside btcChart in initView, so it is null until initView runs; each tab's
     * tag is the index type string sent to the presenter.
     */
    private TabLayout indexTab;

    public static DiscoverMarketFragment newInstance() {
        return new DiscoverMarketFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_dicover_market, container, false);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        // requestLoop runs before indexTab is assigned; this works because the first tick comes
        // only after one minute, and by then the next line has set indexTab.
        requestLoop();
        // Looked up inside btcChart rather than the fragment layout, so the tab strip must belong
        // to the chart view.
        indexTab = btcChart.findViewById(R.id.index_tab);
        indexTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag, turned into text with String.valueOf, is the type key; a tab without a
                // tag would send the text "null".
                mPresenter.requestBtcIndexAct(String.valueOf(tab.getTag()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Returns the selected tab's tag as text, or an empty string when no tab is selected
     * (getSelectedTabPosition gives -1) or the position is out of range; for example, with tabs
     * tagged a and b and b selected, it returns "b".
     */
    private String getIndexCurrentSelected() {
        if (indexTab.getSelectedTabPosition() >= 0 && indexTab.getSelectedTabPosition() < indexTab.getTabCount()) {
            return String.valueOf(indexTab.getTabAt(indexTab.getSelectedTabPosition()).getTag());
        }
        return "";
    }

    /**
     * Polls every minute while the fragment lives: the first tick fires after one minute, ticks
     * with no network are dropped by the filter, and each remaining tick refreshes more-market
     * info and the BTC index for the selected tab. bindUntilDestroy ties the subscription to the
     * fragment so it ends on destroy.
     */
    public void requestLoop() {
        Observable.interval(1, 1, TimeUnit.MINUTES)
                .filter(new Predicate<Long>() {
                    @Override
                    public boolean test(@NonNull Long aLong) throws Exception {
                        return Utils.isNetWorkAvailable();
                    }
                })
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        mPresenter.requestMoreMarketInfoAct();
                        mPresenter.requestBtcIndexAct(getIndexCurrentSelected());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initData() {
        // The first load uses the fixed "bitcoin" type instead of reading a tab selection.
        mPresenter.requestBtcIndexAct("bitcoin");
        mPresenter.requestComplexIndex();
        mPresenter.requestMoreMarketInfoAct();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected DiscoverMarketPresenter getPresenter() {
        return new DiscoverMarketPresenter(this);
    }

    /**
     * Shows only the first ad of the list, in a single view tagged "ads". The first time a
     * non-empty list arrives, the ad layout is inflated and inserted into container at the index
     * given by that ad's getLocation. Later calls reuse the view and only swap the image and
     * label, without moving it. An empty list removes the view, and does nothing if no view
     * exists.
     */
    private void renderAd(List<DepthPopularItemBean.AdsItem> adList) {
        View adView = container.findViewWithTag("ads");
        if (adView == null) {
            if (!Utils.isEmpty(adList)) {
                adView = View.inflate(mContext, R.layout.layout_discover_market_ad, null);
                adView.setTag("ads");
                ImageView ivAds = adView.findViewById(R.id.iv_ads);
                TextView tvAdLabel = adView.findViewById(R.id.tv_ad_label);

                ImageLoaderV4.getInstance().displayImage(mContext, adList.get(0).getImageurl(), ivAds);
                tvAdLabel.setVisibility(adList.get(0).isIsnewsad() ? View.VISIBLE : View.GONE);
                // addView throws if the index is greater than the current child count (-1
                // appends), so the location must fit the container's children at this moment.
                container.addView(adView, adList.get(0).getLocation());
            }
        } else {
            ImageView ivAds = adView.findViewById(R.id.iv_ads);
            TextView tvAdLabel = adView.findViewById(R.id.tv_ad_label);
            if (!Utils.isEmpty(adList)) {
                ImageLoaderV4.getInstance().displayImage(mContext, adList.get(0).getImageurl(), ivAds);
                tvAdLabel.setVisibility(adList.get(0).isIsnewsad() ? View.VISIBLE : View.GONE);
            } else {
                container.removeView(adView);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Repeats the three initData requests, but with the selected tab's type instead of the
        // fixed bitcoin type.
        mPresenter.requestBtcIndexAct(getIndexCurrentSelected());
        mPresenter.requestComplexIndex();
        mPresenter.requestMoreMarketInfoAct();
    }

    @Override
    public void showList(String type, List dataList) {
        DiscoverRankView rankView = (DiscoverRankView) container.findViewWithTag("rank_view");
        for (int i = 0; i < container.getChildCount(); i++) {
            if ("rank_view".equals(container.getChildAt(i).getTag())) {

            }
        }

    }

    @Override
    public void renderTransaction(DiscoverTransactionBean transactionBean) {
        // Ads from the transaction response drive the single-ad slot.
        renderAd(transactionBean.getAdlist());
    }

    @Override
    public void renderBTCInfo(BtcIndex btcIndex, String type) {
        btcChart.setData(btcIndex, type);
    }

    @Override
    public void hideRefresh() {
        // Stops the spinner that the swipe gesture started.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void renderMoreMarketInfo(MoreMarketInfo info) {
        // All three views read from the same MoreMarketInfo response.
        moreTrendsView.setData(info);
        coinDynamic.setData(info.getPlate_disk(), info.getCoin_dynamic());
        rankView.setData(info.getMenus());
    }

    @Override
    public void renderComplexIndex(ComplexIndexBean data) {
        dealView.setData(0, data.getTransferflows_time(), data.getTransferflows());
        //市场情绪
        motionView.setData(data.getSentiment_updatetime(), data.getSentiment_index(), data.getSentiment_desc());
        // Each render sets a new listener in place of the old one, so a click opens the link from
        // the latest data.
        motionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.launch(mContext, data.getSentiment_index_linkurl(), "");
            }
        });
        //24小时表现
        perform.setData(data);
        //主流合约持仓比
        longShortView.setData(data.getContracts_updatetime(), data.getContracts_ratio());
        //广告
        if (!Utils.isEmpty(data.getAds())) {
            // Any previous pager is removed first, so at most one view tagged ads_view exists;
            // when the new data has no ads, the old pager stays.
            View view = container.findViewWithTag("ads_view");
            if (view != null) {
                container.removeView(view);
            }
            AdsViewPagerLayout adsViewPagerLayout = new AdsViewPagerLayout(mContext, 0, data.getAds());
            adsViewPagerLayout.setTag("ads_view");
            // Index 0 puts the pager at the top of container.
            container.addView(adsViewPagerLayout, 0);
            // Indicator colours are set after the pager is built and added;
            // Resources.getColor(int) resolves each colour without a theme.
            adsViewPagerLayout.getIndicator().setNormalColor(mContext.getResources().getColor(R.color.fifth_text_color));
            adsViewPagerLayout.getIndicator().setSelectColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiscoverEvents event) {
        event.getType();
    }
}
