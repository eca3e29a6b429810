/*
 * Hosts one screen chosen by the "type" extra and shows the "title" extra in the base title bar.
 * The go methods put both extras in the intent, and initBundleData copies the type into mType.
 * initView then maps mType to a fragment and adds it through showFragment, using mType as the
 * fragment's tag. A few types open a different activity and finish this one instead, and any type
 * not listed falls back to RankSubFragment. Nothing is added when the type is null or empty.
 */
package com.welvonex.rank.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welvonex.Futures.ui.FuturesPlatformFragment;
import com.welvonex.Futures.ui.OptionFragment;
import com.welvonex.R;
import com.welvonex.common.utils.CheckLoginHelper;
import com.welvonex.common.utils.LoginCallback;
import com.welvonex.depth.ui.DepthCourseFragment;
import com.welvonex.depth.ui.DepthNewsOtherFragment;
import com.welvonex.dex.ui.NewDexFragment;
import com.welvonex.dex.ui.PowCoinFragment;
import com.welvonex.discover.CoinCompareMainActivity;
import com.welvonex.discover.PriceNotificationActivity;
import com.welvonex.discover.ui.ConceptMarketFragment;
import com.welvonex.discover.ui.DiscoverMarketFragmentKt;
import com.welvonex.discover.ui.DiscoverSocialFragment;
import com.welvonex.discover.ui.MarketChangeActivity;
import com.welvonex.discover.ui.MonitorActivity;
import com.welvonex.discover.ui.SocialRankFragment;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.market.ui.DefiFragment;
import com.welvonex.market.ui.ExchangeInfoFragment;
import com.welvonex.market.ui.FuturesFragment;
import com.welvonex.market.ui.StakingFragment;
import com.welvonex.market.ui.USDTFragment;
import com.welvonex.message.ui.HistoryNotificationFragment;
import com.welvonex.message.ui.MarketChangeFragment;
import com.welvonex.message.ui.MorningReportFragment;
import com.welvonex.message.ui.OriginArticleFragment;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.ui.PlatfromCenterFragment;
import com.welvonex.statistics.NewStatisticsFragment;
import com.welvonex.zoom.ZoomFragment;
import com.xh.lib.AppEngine;
import com.xh.lib.vp.IPresenter;

public class SingleRankActivity extends Hilt_SingleRankActivity {


    /**
     * Key taken from the "type" extra; it selects the fragment in initView and also serves as the
     * fragment's tag in showFragment.
     */
    private String mType;

    /**
     * Starts the screen from the caller's context; initBundleData and initView read both extras
     * back.
     */
    public static void go(Context context, String title, String type) {
        Intent intent = new Intent(context, SingleRankActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Variant for callers without an Activity: it starts from the application context, and Android
     * requires FLAG_ACTIVITY_NEW_TASK for that, which is why the flag is set.
     */
    public static void go(String title, String type) {
        Intent intent = new Intent(AppEngine.getApplication(), SingleRankActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        AppEngine.getApplication().startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_single_rank;
    }


    @Override
    protected void initBundleData() {
        // initView depends on mType, so this has to run before it.
        mType = getIntent().getStringExtra("type");

    }

    @Override
    protected void initView() {
        baseTitle.setTitle(getIntent().getStringExtra("title"));
        Fragment fragment = null;
        // A null or empty type skips the switch, leaving only the title and an empty container.
        if (!TextUtils.isEmpty(mType)) {
            switch (mType) {
                case "pow_coin":
                    fragment = PowCoinFragment.newInstance();
                    break;
                case "futuresplatform":
                    fragment = FuturesPlatformFragment.newInstance();
                    break;
                case "futures_summary":
                    fragment = FuturesFragment.newInstance();
                    break;
                case "usdt_page":
                    fragment = USDTFragment.newInstance();
                    break;
                case "richlist_btc":
                    fragment = RichestBTCFragment.newInstance();
                    break;
                case "staking":
                    fragment = StakingFragment.newInstance();
                    break;
                case "zoom_page":
                    fragment = ZoomFragment.newInstance();
                    break;
                case "platform_er_rank":
                    fragment = PlatfromCenterFragment.newInstance("");
                    break;
                case "hot_coin":
                    fragment = HistoryNotificationFragment.newInstance(HistoryNotificationFragment.Companion.getHOTCOIN());
                    break;
                case "half":
                    fragment = ConceptFragment.newInstance("50");
                    break;
                // These eight keys share one fragment, which is given the key itself.
                case "address_add":
                case "address_less":
                case "large_households_add":
                case "large_households_less":
                case "development_active":
                case "activity_facebook":
                case "activity_reddit":
                case "activity_twitter":
                    fragment = SocialRankFragment.newInstance(mType);
                    break;
                case "community_activity":
                    fragment = DiscoverSocialFragment.newInstance();
                    break;
                case "btc_opinion":
                    fragment = DiscoverMarketFragmentKt.newInstance();
                    break;
                case "market_statistics":
                    fragment = ExchangeInfoFragment.newInstance();
                    break;
                case "concep_market":
                    fragment = ConceptMarketFragment.newInstance();
                    break;
                case "beginner_tutorial":
                    fragment = DepthCourseFragment.newInstance();
                    break;
                case "local_market_monitor":
                    fragment = MarketChangeFragment.newInstance(0);
                    break;
                case "industry_trends":
                    fragment = MarketChangeFragment.newInstance(1);
                    break;
                case "local_origin_message":
                    fragment = OriginArticleFragment.newInstance();
                    break;
                case "morning_report":
                    fragment = MorningReportFragment.newInstance(0);
                    break;
                case "rank_report":
                    fragment = MorningReportFragment.newInstance(1);
                    break;
                // Besides its fragment, this type adds a right-hand title action; the action first
                // goes through CheckLoginHelper and opens WalletFollowActivity only in
                // onLoginSuccess.
                case "wallet_ranking":
                    fragment = NewWalletRankFragment.newInstance("");
                    baseTitle.setRightText(getString(R.string.discover_my_follow), R.color.colorPrimary, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new CheckLoginHelper().check(SingleRankActivity.this, new LoginCallback() {
                                @Override
                                public void onLoginSuccess() {
                                    WalletFollowActivity.go(SingleRankActivity.this);
                                }
                            });
                        }
                    });
                    break;
                // These four types forward to their own activity and finish this one; fragment
                // stays null, so showFragment adds nothing.
                case "coin_comparison":
                    CoinCompareMainActivity.go(mContext);
                    finish();
                    break;
                case "pricereminder":
                    PriceNotificationActivity.go(mContext);
                    finish();
                    break;
                case "chain_monitoring":
                    MonitorActivity.go(mContext);
                    finish();
                    break;
                case "marketmove":
                    MarketChangeActivity.go(mContext);
                    finish();
                    break;
                case "statistics":
                    fragment = NewStatisticsFragment.newInstance();
                    break;
                // Reuses FuturesFragment, the same fragment as "futures_summary".
                case "platform_contract":
                    fragment = FuturesFragment.newInstance();
                    break;
                case "DEX":
                    fragment = NewDexFragment.newInstance();
                    break;
                // Both news types reuse DepthNewsOtherFragment and differ only in the RecomendBean
                // values passed to it.
                case "exchange_notice":
                    fragment = DepthNewsOtherFragment.newInstance(new ResultMenuBase.RecomendBean("1", 2));
                    break;
                case "news_information":
                    fragment = DepthNewsOtherFragment.newInstance(new ResultMenuBase.RecomendBean("24", 1));
                    break;
                case "defi":
                    fragment = DefiFragment.newInstance();
                    break;
                case "option_summary":
                    fragment = OptionFragment.newInstance();
                    break;
                // Any type not matched above, whatever its value, is handed to RankSubFragment.
                default:
                    fragment = RankSubFragment.newInstance(mType);
                    break;
            }
            showFragment(fragment);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    /**
     * Adds f to the base layout's container, tagged with mType. A null fragment, as with the
     * redirect types, returns at once. If a fragment with that tag already exists, for example one
     * the fragment manager restored after the activity was recreated, the new instance is dropped
     * so the screen never holds two copies.
     */
    private void showFragment(Fragment f) {
        if (f == null) return;
        FragmentManager manager = getSupportFragmentManager();
        if (manager.findFragmentByTag(mType) != null) return;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(com.xh.lib.R.id.container, f, mType);
        // Flags the fragment and its menu as visible to the user before the commit.
        f.setMenuVisibility(true);
        f.setUserVisibleHint(true);
        // Commits synchronously so the fragment is attached before initView returns, and does not
        // throw if the activity's state has already been saved.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
