/*
 * Builds and hands out the app's shared objects by hand. A root component lazily creates one
 * OkHttpClient, one Gson, one Retrofit and sixteen Retrofit-backed service interfaces, and reuses
 * them for as long as that root instance lives. Nested components for retained activities,
 * activities, fragments, views, views with fragments, services and view models are made through
 * builders; each one that needs services keeps a reference back to the root. View models are
 * looked up by fully qualified class name in a 33-entry map, whose providers switch on an integer
 * id to call the right constructor with freshly built repositories. A few activities and fragments
 * get services or repositories pushed into their fields, while every other inject method does
 * nothing. The root must first be built through Builder with an ApplicationContextModule.
 */
package com.welvonex;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welvonex.Futures.FuturesDetailsActivity;
import com.welvonex.Futures.model.FutureDataSource;
import com.welvonex.Futures.model.FutureRepository;
import com.welvonex.Futures.model.api.FutureService;
import com.welvonex.Futures.ui.BasisRiskFragment;
import com.welvonex.Futures.ui.FutureBlowFragment;
import com.welvonex.Futures.ui.FutureDealFragment2;
import com.welvonex.Futures.ui.FutureFundsFragment;
import com.welvonex.Futures.ui.FutureHoldFragment;
import com.welvonex.Futures.ui.FxhFutureActivity;
import com.welvonex.Futures.ui.LongShortFragment;
import com.welvonex.Futures.ui.OptionFragment;
import com.welvonex.Futures.ui.OptionSummaryDealFragment;
import com.welvonex.Futures.ui.OptionSummaryDetailsActivity;
import com.welvonex.Futures.ui.OptionSummarySubFragment;
import com.welvonex.article.model.ArticleRepository;
import com.welvonex.article.model.ArticleViewModel;
import com.welvonex.article.model.ArticleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.article.model.api.ArticleService;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.coincompose.tradesum.ui.SearchTradeAddActivity;
import com.welvonex.coincompose.tradesum.ui.SearchTradeDefaultFragment;
import com.welvonex.coincompose.tradesum.ui.SearchTradeExchangesFragmentKt;
import com.welvonex.coindetail.model.BriefViewModel;
import com.welvonex.coindetail.model.BriefViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.coindetail.model.CalendarViewModel;
import com.welvonex.coindetail.model.CalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.coindetail.model.CoinDetailsRepository;
import com.welvonex.coindetail.model.CoinMoreAndNullViewModel;
import com.welvonex.coindetail.model.CoinMoreAndNullViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.coindetail.model.FaqViewModel;
import com.welvonex.coindetail.model.FaqViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.coindetail.model.NewCoinDetailsViewModel;
import com.welvonex.coindetail.model.NewCoinDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.coindetail.model.ProjectTrendsViewModel;
import com.welvonex.coindetail.model.ProjectTrendsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.coindetail.model.TwitterViewModel;
import com.welvonex.coindetail.model.TwitterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.coindetail.model.api.CoinDetailService;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.coindetail.ui.DetailKChartNewActivity;
import com.welvonex.coindetail.ui.DetailNewKChartActivity;
import com.welvonex.coindetail.ui.MoreAndNullActivity;
import com.welvonex.coindetail.ui.fragment.CoinBriefFragment;
import com.welvonex.coindetail.ui.fragment.CoinTeamFragment;
import com.welvonex.coindetail.ui.fragment.CoreFragment;
import com.welvonex.coindetail.ui.fragment.FaqFragment;
import com.welvonex.coindetail.ui.fragment.ProjectTrendsFragment;
import com.welvonex.coindetail.ui.fragment.ProjectTrendsInnerFragment;
import com.welvonex.coindetail.ui.fragment.capital.CapitalFragment;
import com.welvonex.coindetail.ui.fragment.capital.CapitalFragment_MembersInjector;
import com.welvonex.coindetail.ui.fragment.information.CalendarFragment;
import com.welvonex.coindetail.ui.fragment.information.TwitterFragment;
import com.welvonex.coindetail.ui.fragment.relevant.PlateFragment;
import com.welvonex.coindetail.ui.fragment.relevant.PlateFragment_MembersInjector;
import com.welvonex.coindetail.ui.fragment.relevant.RelateCoinFragment;
import com.welvonex.coindetail.ui.fragment.relevant.RelateCoinFragment_MembersInjector;
import com.welvonex.common.api.CommonRemoteDataSource;
import com.welvonex.common.api.CommonRepository;
import com.welvonex.common.api.CommonService;
import com.welvonex.common.api.CommonViewModel;
import com.welvonex.common.api.CommonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.common.http.HttpModule;
import com.welvonex.common.http.HttpModule_ProvideGsonFactory;
import com.welvonex.common.http.HttpModule_ProvideOkHttpClientFactory;
import com.welvonex.common.http.HttpModule_ProvideRetrofitFactory;
import com.welvonex.concept.ui.ConceptActivityKt;
import com.welvonex.concept.ui.ConceptViewModel;
import com.welvonex.concept.ui.ConceptViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.contract.ui.ContractDetailsActivity;
import com.welvonex.dex.model.DexRepository;
import com.welvonex.dex.model.DexViewModel;
import com.welvonex.dex.model.DexViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.dex.model.api.DexService;
import com.welvonex.dex.ui.DexStatisticsDetailsActivity;
import com.welvonex.dex.ui.DexStatisticsDetailsFragment;
import com.welvonex.dex.ui.DexSummaryFragment;
import com.welvonex.dex.ui.NewDexFragment;
import com.welvonex.di.ServicesModule;
import com.welvonex.di.ServicesModule_ProvideArticleServiceFactory;
import com.welvonex.di.ServicesModule_ProvideCoinDetailsServiceFactory;
import com.welvonex.di.ServicesModule_ProvideCommonServiceFactory;
import com.welvonex.di.ServicesModule_ProvideDexServiceFactory;
import com.welvonex.di.ServicesModule_ProvideDiscoverServiceFactory;
import com.welvonex.di.ServicesModule_ProvideFutureServiceFactory;
import com.welvonex.di.ServicesModule_ProvideMarketServiceFactory;
import com.welvonex.di.ServicesModule_ProvideMessageServiceFactory;
import com.welvonex.di.ServicesModule_ProvideMineServiceFactory;
import com.welvonex.di.ServicesModule_ProvideNotificationServiceFactory;
import com.welvonex.di.ServicesModule_ProvidePlatformServiceFactory;
import com.welvonex.di.ServicesModule_ProvideRankServiceFactory;
import com.welvonex.di.ServicesModule_ProvideSearchServiceFactory;
import com.welvonex.di.ServicesModule_ProvideStatisticsServiceFactory;
import com.welvonex.di.ServicesModule_ProvideWalletServiceFactory;
import com.welvonex.di.ServicesModule_ProvideZoomServiceFactory;
import com.welvonex.discover.model.DiscoverRepository;
import com.welvonex.discover.model.DiscoverViewModel;
import com.welvonex.discover.model.DiscoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.discover.model.api.DiscoverService;
import com.welvonex.discover.ui.CoinIndexDetailsActivity;
import com.welvonex.discover.ui.DiscoverMarketFragmentKt;
import com.welvonex.discover.ui.UnUsualCoinActivity;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.market.ExchangeNewMinerFragment;
import com.welvonex.market.MarketDataSource;
import com.welvonex.market.MarketMineFragment2;
import com.welvonex.market.MarketRepository;
import com.welvonex.market.model.FuturesViewModel;
import com.welvonex.market.model.FuturesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.market.model.MarketViewModel;
import com.welvonex.market.model.MarketViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.market.model.NewCoinViewModel;
import com.welvonex.market.model.NewCoinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.market.model.api.MarketService;
import com.welvonex.market.ui.AddMemoActivity;
import com.welvonex.market.ui.FuturesFragment;
import com.welvonex.market.ui.MarketFragment;
import com.welvonex.market.ui.NewCoinPublishFragment;
import com.welvonex.market.ui.NewCoinTrendFragment;
import com.welvonex.market.ui.OptionHorizontalActivity;
import com.welvonex.market.ui.TodoCoinFragment;
import com.welvonex.message.model.api.MessageService;
import com.welvonex.message.ui.HistoryNotificationFragment;
import com.welvonex.message.ui.HistoryNotificationFragment_MembersInjector;
import com.welvonex.message.ui.MessageActivity;
import com.welvonex.message.ui.MessageActivity_MembersInjector;
import com.welvonex.mine.model.MineRepository;
import com.welvonex.mine.model.MineViewModel;
import com.welvonex.mine.model.MineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.mine.model.api.MineService;
import com.welvonex.mine.ui.AppealActivity;
import com.welvonex.mine.ui.AppealActivity_MembersInjector;
import com.welvonex.mine.ui.MineFragment;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.mine.ui.NetWorkSwitchViewModel;
import com.welvonex.mine.ui.NetWorkSwitchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.mine.ui.SettingPushActivity;
import com.welvonex.mine.ui.SettingPushActivity_MembersInjector;
import com.welvonex.notification.AddNotificationActivity2;
import com.welvonex.notification.AddNotificationViewModel;
import com.welvonex.notification.AddNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.notification.ChooseCoinActivity;
import com.welvonex.notification.ChooseExchangeActivity;
import com.welvonex.notification.ChooseNotificationViewModel;
import com.welvonex.notification.ChooseNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.notification.ChoosePairActivity;
import com.welvonex.notification.MyCoinNotificationsActivity;
import com.welvonex.notification.NewAddNotificationActivity;
import com.welvonex.notification.NotificationDataSource;
import com.welvonex.notification.NotificationListActivity;
import com.welvonex.notification.NotificationListViewModel;
import com.welvonex.notification.NotificationListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.notification.NotificationRepository;
import com.welvonex.notification.NotificationService;
import com.welvonex.notification.PushSettingViewModel;
import com.welvonex.notification.PushSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.notification.SelectedNotificationListActivity;
import com.welvonex.platform.model.PlatformRepository;
import com.welvonex.platform.model.PlatformViewModel;
import com.welvonex.platform.model.PlatformViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.platform.model.api.PlatformService;
import com.welvonex.platform.platFormDetail.ui.AllPlatformFragment;
import com.welvonex.platform.platFormDetail.ui.CoinsTotalFragment;
import com.welvonex.platform.platFormDetail.ui.ExchangeMinerFragment;
import com.welvonex.platform.platFormDetail.ui.MarketFuturesFragment;
import com.welvonex.platform.platFormDetail.ui.PlatformAssetsFragment;
import com.welvonex.platform.platFormDetail.ui.PlatformDetailsActivityKt;
import com.welvonex.platform.platFormDetail.ui.PlatformMarketFragment;
import com.welvonex.platform.platFormDetail.ui.PlatformMarketSubFragment;
import com.welvonex.platform.platFormDetail.ui.PlatformNewCoinFragment;
import com.welvonex.platform.platFormDetail.ui.PlatformNewCoinSubFragment;
import com.welvonex.platform.platFormDetail.ui.WalletListFragment;
import com.welvonex.platform.ui.ExchangeAssetFragment;
import com.welvonex.rank.model.RankRepository;
import com.welvonex.rank.model.RankViewModel;
import com.welvonex.rank.model.RankViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.rank.model.api.RankService;
import com.welvonex.rank.ui.HotSearchFragment;
import com.welvonex.rank.ui.NewWalletRankFragment;
import com.welvonex.rank.ui.SingleRankActivity;
import com.welvonex.rank.ui.WalletFollowActivity;
import com.welvonex.rank.ui.WalletRankActivity;
import com.welvonex.search.model.SearchExchangeViewModel;
import com.welvonex.search.model.SearchExchangeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.search.model.SearchLocalDataSource;
import com.welvonex.search.model.SearchPairViewModel;
import com.welvonex.search.model.SearchPairViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.search.model.SearchRemoteDataSource;
import com.welvonex.search.model.SearchRepository;
import com.welvonex.search.model.SearchTotalViewModel;
import com.welvonex.search.model.SearchTotalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.search.model.SearchViewModel;
import com.welvonex.search.model.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.search.model.SearchWalletViewModel;
import com.welvonex.search.model.SearchWalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.search.model.api.SearchService;
import com.welvonex.search.ui.SearchActivity;
import com.welvonex.search.ui.SearchNewsFragmentKt;
import com.welvonex.search.ui.SearchPairFragment;
import com.welvonex.search.ui.SearchResultCoinFragmentKt;
import com.welvonex.search.ui.SearchResultExchangeFragment;
import com.welvonex.search.ui.SearchSummaryFragmentKt;
import com.welvonex.search.ui.SearchWalletFragmentKt;
import com.welvonex.statistics.FilterCoinViewModel;
import com.welvonex.statistics.FilterCoinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.statistics.FiltrationCoinActivity;
import com.welvonex.statistics.MarketReverseActivity;
import com.welvonex.statistics.MarketReverseFragment;
import com.welvonex.statistics.NewStatisticsFragment;
import com.welvonex.statistics.QuantizationDetailsActivity;
import com.welvonex.statistics.StatisticsDataSource;
import com.welvonex.statistics.StatisticsRepository;
import com.welvonex.statistics.StatisticsViewModel;
import com.welvonex.statistics.StatisticsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.statistics.TrendOptionFragment;
import com.welvonex.statistics.TrendPanOptionActivity;
import com.welvonex.statistics.TrendViewModel;
import com.welvonex.statistics.TrendViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.statistics.api.StatisticsService;
import com.welvonex.wallet.WalletCommentFragment;
import com.welvonex.wallet.WalletDetailsActivity;
import com.welvonex.wallet.WalletNoticeFragment;
import com.welvonex.wallet.WalletRepository;
import com.welvonex.wallet.WalletService;
import com.welvonex.wallet.WalletSummaryFragment;
import com.welvonex.wallet.WalletViewModel;
import com.welvonex.wallet.WalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.zoom.ZoomArticleFragment;
import com.welvonex.zoom.model.ZoomRepository;
import com.welvonex.zoom.model.ZoomService;
import com.welvonex.zoom.model.ZoomViewModel;
import com.welvonex.zoom.model.ZoomViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welvonex.zoom.ui.AuthorHomePageActivityKt;
import com.welvonex.zoom.ui.MyArticleCollectionFragment;
import com.welvonex.zoom.ui.MyCollectionActivity;
import com.welvonex.zoom.ui.UpdateIntroductionActivity;
import com.welvonex.zoom.ui.ZoomStarFragment;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The warnings are suppressed because getHiltViewModelMap widens each typed Provider through a raw
 * Provider cast, and SwitchingProvider.get() casts every constructed view model to T without a
 * check.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFxhApp_HiltComponents_SingletonC extends FxhApp_HiltComponents.SingletonC {
  // Each lazily built singleton lives in a volatile Object that starts as its own
  // MemoizedSentinel. That sentinel is both the "not built yet" marker and the lock object, so
  // each binding locks on its own monitor. Once the real object replaces the sentinel, later
  // callers skip the lock entirely. volatile makes the stored object visible to every thread that
  // reads the field afterwards.
  private volatile Object okHttpClient = new MemoizedSentinel();

  // Only retrofit() reads this field, so Gson is created the first time Retrofit is.
  private volatile Object gson = new MemoizedSentinel();

  // Building Retrofit needs both fields above, so the first retrofit() call also forces
  // OkHttpClient and Gson into existence.
  private volatile Object retrofit = new MemoizedSentinel();

  // This field and the fifteen after it, up to zoomService, each hold one service interface
  // created from the shared Retrofit. Because of that, whichever service is requested first also
  // triggers creation of Retrofit, OkHttpClient and Gson.
  private volatile Object messageService = new MemoizedSentinel();

  private volatile Object mineService = new MemoizedSentinel();

  private volatile Object notificationService = new MemoizedSentinel();

  private volatile Object coinDetailService = new MemoizedSentinel();

  private volatile Object articleService = new MemoizedSentinel();

  private volatile Object commonService = new MemoizedSentinel();

  private volatile Object marketService = new MemoizedSentinel();

  private volatile Object dexService = new MemoizedSentinel();

  private volatile Object discoverService = new MemoizedSentinel();

  private volatile Object statisticsService = new MemoizedSentinel();

  private volatile Object futureService = new MemoizedSentinel();

  private volatile Object platformService = new MemoizedSentinel();

  private volatile Object rankService = new MemoizedSentinel();

  private volatile Object searchService = new MemoizedSentinel();

  private volatile Object walletService = new MemoizedSentinel();

  private volatile Object zoomService = new MemoizedSentinel();

  // Needed only to supply the Application to the view model factories built in ActivityCImpl and
  // FragmentCImpl; Builder.build refuses to construct the root without it.
  private final ApplicationContextModule applicationContextModule;

  // Private, so Builder.build is the only way to get an instance and the module presence check
  // cannot be skipped.
  private DaggerFxhApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
  }

  // Each call returns an independent builder; nothing is shared between builders or between the
  // roots they produce.
  public static Builder builder() {
    return new Builder();
  }

  // Double-checked lazy creation. The field is read once without a lock; if it still holds the
  // sentinel, the thread locks on that sentinel object and reads again.
  private OkHttpClient okHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        // Re-read under the lock because another thread may have finished building while this one
        // waited; without it, two clients could be created.
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          // Only the thread that still sees the sentinel while holding the lock reaches the
          // provider call. If the call throws, the field keeps the sentinel and the next call
          // tries again.
          local = HttpModule_ProvideOkHttpClientFactory.provideOkHttpClient();
          // DoubleCheck.reentrantCheck returns the new object when the field still holds the
          // sentinel. If a nested call during provideOkHttpClient had already stored a different
          // object, it throws IllegalStateException instead of keeping two clients.
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    // The cast holds because the only value that can ever replace the sentinel is the provider's
    // OkHttpClient.
    return (OkHttpClient) local;
  }

  // Same double-checked pattern as okHttpClient(). Here the only caller is retrofit(), so this
  // lock is taken while the retrofit lock is already held.
  private Gson gson() {
    Object local = gson;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gson;
        if (local instanceof MemoizedSentinel) {
          local = HttpModule_ProvideGsonFactory.provideGson();
          gson = DoubleCheck.reentrantCheck(gson, local);
        }
      }
    }
    return (Gson) local;
  }

  // Holds the retrofit sentinel's lock while okHttpClient() and gson() may take theirs. In this
  // file locks nest only in the order service, then Retrofit, then OkHttpClient or Gson, never the
  // reverse, so the nested locks cannot wait on each other in a cycle.
  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          // Arguments are evaluated left to right, so on a cold start the OkHttpClient is built
          // before the Gson, and both are built before Retrofit.
          local = HttpModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient(), gson());
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  // Shared by MessageActivity and HistoryNotificationFragment through their members injectors, so
  // both always receive the same MessageService instance.
  private MessageService messageService() {
    Object local = messageService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = messageService;
        if (local instanceof MemoizedSentinel) {
          // retrofit() may itself lock and build while this lock is held; the same holds for every
          // service method below.
          local = ServicesModule_ProvideMessageServiceFactory.provideMessageService(retrofit());
          messageService = DoubleCheck.reentrantCheck(messageService, local);
        }
      }
    }
    return (MessageService) local;
  }

  // Reused in three places: inside each NotificationDataSource, inside each MineRepository, and in
  // AppealActivity's injected field. All of them see one MineService.
  private MineService mineService() {
    Object local = mineService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mineService;
        if (local instanceof MemoizedSentinel) {
          local = ServicesModule_ProvideMineServiceFactory.provideMineService(retrofit());
          mineService = DoubleCheck.reentrantCheck(mineService, local);
        }
      }
    }
    return (MineService) local;
  }

  // Read only by NotificationDataSource, so it is first created when a notification repository is
  // first needed.
  private NotificationService notificationService() {
    Object local = notificationService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = notificationService;
        if (local instanceof MemoizedSentinel) {
          local = ServicesModule_ProvideNotificationServiceFactory.provideNotificationService(retrofit());
          notificationService = DoubleCheck.reentrantCheck(notificationService, local);
        }
      }
    }
    return (NotificationService) local;
  }

  // Both ViewModelCImpl and FragmentCImpl wrap this one service in their own new
  // CoinDetailsRepository objects. Repositories differ per consumer, but the network service
  // underneath is shared.
  private CoinDetailService coinDetailService() {
    Object local = coinDetailService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = coinDetailService;
        if (local instanceof MemoizedSentinel) {
          local = ServicesModule_ProvideCoinDetailsServiceFactory.provideCoinDetailsService(retrofit());
          coinDetailService = DoubleCheck.reentrantCheck(coinDetailService, local);
        }
      }
    }
    return (CoinDetailService) local;
  }

  // Consumed only through ArticleRepository, which backs ArticleViewModel (switch id 1).
  private ArticleService articleService() {
    Object local = articleService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = articleService;
        if (local instanceof MemoizedSentinel) {
          local = ServicesModule_ProvideArticleServiceFactory.provideArticleService(retrofit());
          articleService = DoubleCheck.reentrantCheck(articleService, local);
        }
      }
    }
    return (ArticleService) local;
  }

  // Feeds CommonRemoteDataSource. That data source is used through CommonRepository by
  // CommonViewModel and WalletViewModel, and directly by NetWorkSwitchViewModel.
  private CommonService commonService() {
    Object local = commonService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = commonService;
        if (local instanceof MemoizedSentinel) {
          local = ServicesModule_ProvideCommonServiceFactory.provideCommonService(retrofit());
          commonService = DoubleCheck.reentrantCheck(commonService, local);
        }
      }
    }
    return (CommonService) local;
  }

  // Read by MarketDataSource and by MineRepository, so the market and mine view models share this
  // one instance.
  private MarketService marketService() {
    Object local = marketService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = marketService;
        if (local instanceof MemoizedSentinel) {
          local = ServicesModule_ProvideMarketServiceFactory.provideMarketService(retrofit());
          marketService = DoubleCheck.reentrantCheck(marketService, local);
        }
      }
    }
    return (MarketService) local;
  }

  // Used only by DexRepository for DexViewModel (id 8).
  private DexService dexService() {
    Object local = dexService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = dexService;
        if (local instanceof MemoizedSentinel) {
          local = ServicesModule_ProvideDexServiceFactory.provideDexService(retrofit());
          dexService = DoubleCheck.reentrantCheck(dexService, local);
        }
      }
    }
    return (DexService) local;
  }

  // Used only by DiscoverRepository for DiscoverViewModel (id 9).
  private DiscoverService discoverService() {
    Object local = discoverService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = discoverService;
        if (local instanceof MemoizedSentinel) {
          local = ServicesModule_ProvideDiscoverServiceFactory.provideDiscoverService(retrofit());
          discoverService = DoubleCheck.reentrantCheck(discoverService, local);
        }
      }
    }
    return (DiscoverService) local;
  }

  // Wrapped in StatisticsDataSource, which backs the FilterCoin, Statistics and Trend view models
  // (ids 11, 28 and 29).
  private StatisticsService statisticsService() {
    Object local = statisticsService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = statisticsService;
        if (local instanceof MemoizedSentinel) {
          local = ServicesModule_ProvideStatisticsServiceFactory.provideStatisticsService(retrofit());
          statisticsService = DoubleCheck.reentrantCheck(statisticsService, local);
        }
      }
    }
    return (StatisticsService) local;
  }

  // Reached only through FutureDataSource, whose repository is used solely by FuturesViewModel (id
  // 12).
  private FutureService futureService() {
    Object local = futureService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = futureService;
        if (local instanceof MemoizedSentinel) {
          local = ServicesModule_ProvideFutureServiceFactory.provideFutureService(retrofit());
          futureService = DoubleCheck.reentrantCheck(futureService, local);
        }
      }
    }
    return (FutureService) local;
  }

  // Used only by PlatformRepository for PlatformViewModel (id 19).
  private PlatformService platformService() {
    Object local = platformService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = platformService;
        if (local instanceof MemoizedSentinel) {
          local = ServicesModule_ProvidePlatformServiceFactory.providePlatformService(retrofit());
          platformService = DoubleCheck.reentrantCheck(platformService, local);
        }
      }
    }
    return (PlatformService) local;
  }

  // Used only by RankRepository for RankViewModel (id 22).
  private RankService rankService() {
    Object local = rankService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = rankService;
        if (local instanceof MemoizedSentinel) {
          local = ServicesModule_ProvideRankServiceFactory.provideRankService(retrofit());
          rankService = DoubleCheck.reentrantCheck(rankService, local);
        }
      }
    }
    return (RankService) local;
  }

  // Wrapped in SearchRemoteDataSource, which every SearchRepository receives. All five search view
  // models (ids 23 to 27) therefore reach this single service.
  private SearchService searchService() {
    Object local = searchService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = searchService;
        if (local instanceof MemoizedSentinel) {
          local = ServicesModule_ProvideSearchServiceFactory.provideSearchService(retrofit());
          searchService = DoubleCheck.reentrantCheck(searchService, local);
        }
      }
    }
    return (SearchService) local;
  }

  // Used only by WalletRepository, which WalletViewModel (id 31) combines with a CommonRepository.
  private WalletService walletService() {
    Object local = walletService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = walletService;
        if (local instanceof MemoizedSentinel) {
          local = ServicesModule_ProvideWalletServiceFactory.provideWalletService(retrofit());
          walletService = DoubleCheck.reentrantCheck(walletService, local);
        }
      }
    }
    return (WalletService) local;
  }

  // Used only by ZoomRepository for ZoomViewModel (id 32).
  private ZoomService zoomService() {
    Object local = zoomService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = zoomService;
        if (local instanceof MemoizedSentinel) {
          local = ServicesModule_ProvideZoomServiceFactory.provideZoomService(retrofit());
          zoomService = DoubleCheck.reentrantCheck(zoomService, local);
        }
      }
    }
    return (ZoomService) local;
  }

  // Every call yields a new builder and therefore a new retained component with its own lifecycle
  // object, all pointing back to this root.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(this);
  }

  // The service builder gets no reference to the root, so service components built from it cannot
  // reach the shared services.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  // FxhApp has no members to set, so this override has an empty body; it exists because the parent
  // component type declares it.
  @Override
  public void injectFxhApp(FxhApp fxhApp) {
  }

  // Collects the modules before the root exists. Only applicationContextModule is actually stored;
  // the other two setters merely validate their argument.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null module is rejected here, at the call, rather than later when build() runs.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used by the component; this method only checks it for null.
     */
    @Deprecated
    public Builder httpModule(HttpModule httpModule) {
      // HttpModule's bindings are reached through static factory calls in okHttpClient(), gson()
      // and retrofit(), so the instance has nowhere to go after the null check.
      Preconditions.checkNotNull(httpModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used by the component; this method only checks it for null.
     */
    @Deprecated
    public Builder servicesModule(ServicesModule servicesModule) {
      // ServicesModule's bindings are static factory calls that take only the Retrofit instance,
      // so there is no field to keep this object in.
      Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public FxhApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule() was never called, so a root
      // without an application context cannot be created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerFxhApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  // Holds no state and exposes nothing beyond its parent type; the Service passed in is not kept.
  private static final class ServiceCImpl extends FxhApp_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {
    }
  }

  // Requires a non-null Service before build; no other inputs exist.
  private static final class ServiceCBuilder implements FxhApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FxhApp_HiltComponents.ServiceC build() {
      // Fails with IllegalStateException if service() was never called on this builder.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  // Takes no inputs of its own; each build() returns a fresh retained component tied to the same
  // root.
  private static final class ActivityRetainedCBuilder implements FxhApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerFxhApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerFxhApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public FxhApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Lives across configuration changes of one activity and creates the activity builders for it.
  // It owns one lazily created lifecycle object.
  private static final class ActivityRetainedCImpl extends FxhApp_HiltComponents.ActivityRetainedC {
    private final DaggerFxhApp_HiltComponents_SingletonC singletonC;

    /**
     * Uses the same sentinel-as-lock scheme as the root's fields, but the scope is per retained
     * component instead of per app.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl(DaggerFxhApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Typed as Object and cast by the caller. The double check ensures one lifecycle per retained
     * component, even if two threads ask at once.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            // If newInstance throws, the sentinel stays in place and the next call tries again.
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (Object) local;
    }

    /**
     * Only the root is passed on, so activity components built here have no link back to this
     * retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is valid because lifecycle() only ever stores what
      // ActivityRetainedComponentManager_Lifecycle_Factory.newInstance returns.
      return ((ActivityRetainedLifecycle) lifecycle());
    }
  }

  // Builds one ActivityCImpl per activity; activity() must be called with a non-null Activity
  // before build().
  private static final class ActivityCBuilder implements FxhApp_HiltComponents.ActivityC.Builder {
    private final DaggerFxhApp_HiltComponents_SingletonC singletonC;

    private Activity activity;

    private ActivityCBuilder(DaggerFxhApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null immediately, so build() can only fail for a missing activity, not a null one.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FxhApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity() was skipped.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activity);
    }
  }

  // Builds the per-view-model component. The view model factory obtains a fresh builder from
  // getHiltInternalFactoryFactory each time it needs one.
  private static final class ViewModelCBuilder implements FxhApp_HiltComponents.ViewModelC.Builder {
    private final DaggerFxhApp_HiltComponents_SingletonC singletonC;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerFxhApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is refused here rather than at build time.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public FxhApp_HiltComponents.ViewModelC build() {
      // build() cannot proceed without a SavedStateHandle having been set.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, savedStateHandle);
    }
  }

  // Creates view models on demand. Its providers are stored lazily, and each request builds a new
  // view model with new repositories over the root's shared services.
  private static final class ViewModelCImpl extends FxhApp_HiltComponents.ViewModelC {
    private final DaggerFxhApp_HiltComponents_SingletonC singletonC;

    /**
     * Handed to every SwitchingProvider so that get() can reach this component's private
     * repository factory methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    // Providers are created on first use.
    private volatile Provider<AddNotificationViewModel> addNotificationViewModelProvider;

    /**
     * Like the field above, each provider field here is paired with an accessor below and an id in
     * SwitchingProvider.get(). There are 33 fields in all, numbered 0 to 32 in field order.
     */
    private volatile Provider<ArticleViewModel> articleViewModelProvider;

    private volatile Provider<BriefViewModel> briefViewModelProvider;

    private volatile Provider<CalendarViewModel> calendarViewModelProvider;

    private volatile Provider<ChooseNotificationViewModel> chooseNotificationViewModelProvider;

    private volatile Provider<CoinMoreAndNullViewModel> coinMoreAndNullViewModelProvider;

    private volatile Provider<CommonViewModel> commonViewModelProvider;

    private volatile Provider<ConceptViewModel> conceptViewModelProvider;

    private volatile Provider<DexViewModel> dexViewModelProvider;

    private volatile Provider<DiscoverViewModel> discoverViewModelProvider;

    private volatile Provider<FaqViewModel> faqViewModelProvider;

    private volatile Provider<FilterCoinViewModel> filterCoinViewModelProvider;

    private volatile Provider<FuturesViewModel> futuresViewModelProvider;

    private volatile Provider<MarketViewModel> marketViewModelProvider;

    private volatile Provider<MineViewModel> mineViewModelProvider;

    private volatile Provider<NetWorkSwitchViewModel> netWorkSwitchViewModelProvider;

    private volatile Provider<NewCoinDetailsViewModel> newCoinDetailsViewModelProvider;

    private volatile Provider<NewCoinViewModel> newCoinViewModelProvider;

    private volatile Provider<NotificationListViewModel> notificationListViewModelProvider;

    private volatile Provider<PlatformViewModel> platformViewModelProvider;

    private volatile Provider<ProjectTrendsViewModel> projectTrendsViewModelProvider;

    private volatile Provider<PushSettingViewModel> pushSettingViewModelProvider;

    private volatile Provider<RankViewModel> rankViewModelProvider;

    private volatile Provider<SearchExchangeViewModel> searchExchangeViewModelProvider;

    private volatile Provider<SearchPairViewModel> searchPairViewModelProvider;

    private volatile Provider<SearchTotalViewModel> searchTotalViewModelProvider;

    private volatile Provider<SearchViewModel> searchViewModelProvider;

    private volatile Provider<SearchWalletViewModel> searchWalletViewModelProvider;

    private volatile Provider<StatisticsViewModel> statisticsViewModelProvider;

    private volatile Provider<TrendViewModel> trendViewModelProvider;

    private volatile Provider<TwitterViewModel> twitterViewModelProvider;

    private volatile Provider<WalletViewModel> walletViewModelProvider;

    private volatile Provider<ZoomViewModel> zoomViewModelProvider;

    /**
     * Keeps only the root, which is where every repository below gets its services.
     */
    private ViewModelCImpl(DaggerFxhApp_HiltComponents_SingletonC singletonC,
        SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
    }

    /**
     * A new data source on every call, combining the shared notification and mine services.
     */
    private NotificationDataSource notificationDataSource() {
      return new NotificationDataSource(singletonC.notificationService(), singletonC.mineService());
    }

    /**
     * Each call builds a new repository over a new data source. AddNotification,
     * ChooseNotification, NotificationList and PushSetting view models (ids 0, 4, 18, 21) never
     * share one.
     */
    private NotificationRepository notificationRepository() {
      return new NotificationRepository(notificationDataSource());
    }

    /**
     * Fresh per call; the StatisticsService inside is the root's single instance.
     */
    private StatisticsDataSource statisticsDataSource() {
      return new StatisticsDataSource(singletonC.statisticsService());
    }

    /**
     * Backs three view models (ids 11, 28, 29), each with its own repository and data source.
     */
    private StatisticsRepository statisticsRepository() {
      return new StatisticsRepository(statisticsDataSource());
    }

    /**
     * Fresh per call, wrapping the shared MarketService.
     */
    private MarketDataSource marketDataSource() {
      return new MarketDataSource(singletonC.marketService());
    }

    /**
     * Used by ids 7, 12, 13 and 17: Concept, Futures, Market and NewCoin view models.
     */
    private MarketRepository marketRepository() {
      return new MarketRepository(marketDataSource());
    }

    /**
     * Fresh per call, wrapping the shared FutureService.
     */
    private FutureDataSource futureDataSource() {
      return new FutureDataSource(singletonC.futureService());
    }

    /**
     * Only FuturesViewModel (id 12) asks for this repository.
     */
    private FutureRepository futureRepository() {
      return new FutureRepository(futureDataSource());
    }

    /**
     * Backs seven view models: ids 2, 3, 5, 10, 16, 20 and 30. Each gets its own repository over
     * one CoinDetailService.
     */
    private CoinDetailsRepository coinDetailsRepository() {
      return new CoinDetailsRepository(singletonC.coinDetailService());
    }

    /**
     * Only ArticleViewModel (id 1) uses it.
     */
    private ArticleRepository articleRepository() {
      return new ArticleRepository(singletonC.articleService());
    }

    /**
     * Requested twice: directly by NetWorkSwitchViewModel (id 15), and inside commonRepository().
     */
    private CommonRemoteDataSource commonRemoteDataSource() {
      return new CommonRemoteDataSource(singletonC.commonService());
    }

    /**
     * Used by CommonViewModel (id 6) and as the second argument of WalletViewModel (id 31).
     */
    private CommonRepository commonRepository() {
      return new CommonRepository(commonRemoteDataSource());
    }

    /**
     * Only PlatformViewModel (id 19) uses it.
     */
    private PlatformRepository platformRepository() {
      return new PlatformRepository(singletonC.platformService());
    }

    /**
     * Only RankViewModel (id 22) uses it.
     */
    private RankRepository rankRepository() {
      return new RankRepository(singletonC.rankService());
    }

    /**
     * The only source here that needs no service; it is still created anew for every repository.
     */
    private SearchLocalDataSource searchLocalDataSource() {
      return new SearchLocalDataSource();
    }

    /**
     * Fresh per call over the shared SearchService.
     */
    private SearchRemoteDataSource searchRemoteDataSource() {
      return new SearchRemoteDataSource(singletonC.searchService());
    }

    /**
     * The remote source comes first in the argument list and the local source second. Swapping
     * them would not type-check unless the constructor accepted both types in either position.
     */
    private SearchRepository searchRepository() {
      return new SearchRepository(searchRemoteDataSource(), searchLocalDataSource());
    }

    /**
     * Only WalletViewModel (id 31) uses it.
     */
    private WalletRepository walletRepository() {
      return new WalletRepository(singletonC.walletService());
    }

    /**
     * Takes two services, mine first and market second, so MineViewModel (id 14) reaches both
     * endpoints through one repository.
     */
    private MineRepository mineRepository() {
      return new MineRepository(singletonC.mineService(), singletonC.marketService());
    }

    /**
     * Only DexViewModel (id 8) uses it.
     */
    private DexRepository dexRepository() {
      return new DexRepository(singletonC.dexService());
    }

    /**
     * Only DiscoverViewModel (id 9) uses it.
     */
    private DiscoverRepository discoverRepository() {
      return new DiscoverRepository(singletonC.discoverService());
    }

    /**
     * Only ZoomViewModel (id 32) uses it.
     */
    private ZoomRepository zoomRepository() {
      return new ZoomRepository(singletonC.zoomService());
    }

    /**
     * Reads the volatile field once into a local. If it is still null, this creates a
     * SwitchingProvider with id 0 and stores it. No lock is taken, so two threads racing here may
     * each create one and the last write stays; both carry the same id and construct the same kind
     * of view model. Every accessor below works the same way with its own id.
     */
    private Provider<AddNotificationViewModel> addNotificationViewModelProvider() {
      Provider<AddNotificationViewModel> local = addNotificationViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 0);
        addNotificationViewModelProvider = local;
      }
      return local;
    }

    /**
     * Id 1: get() returns an ArticleViewModel over a new ArticleRepository.
     */
    private Provider<ArticleViewModel> articleViewModelProvider() {
      Provider<ArticleViewModel> local = articleViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 1);
        articleViewModelProvider = local;
      }
      return local;
    }

    private Provider<BriefViewModel> briefViewModelProvider() {
      Provider<BriefViewModel> local = briefViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 2);
        briefViewModelProvider = local;
      }
      return local;
    }

    private Provider<CalendarViewModel> calendarViewModelProvider() {
      Provider<CalendarViewModel> local = calendarViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 3);
        calendarViewModelProvider = local;
      }
      return local;
    }

    private Provider<ChooseNotificationViewModel> chooseNotificationViewModelProvider() {
      Provider<ChooseNotificationViewModel> local = chooseNotificationViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 4);
        chooseNotificationViewModelProvider = local;
      }
      return local;
    }

    private Provider<CoinMoreAndNullViewModel> coinMoreAndNullViewModelProvider() {
      Provider<CoinMoreAndNullViewModel> local = coinMoreAndNullViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 5);
        coinMoreAndNullViewModelProvider = local;
      }
      return local;
    }

    private Provider<CommonViewModel> commonViewModelProvider() {
      Provider<CommonViewModel> local = commonViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 6);
        commonViewModelProvider = local;
      }
      return local;
    }

    private Provider<ConceptViewModel> conceptViewModelProvider() {
      Provider<ConceptViewModel> local = conceptViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 7);
        conceptViewModelProvider = local;
      }
      return local;
    }

    private Provider<DexViewModel> dexViewModelProvider() {
      Provider<DexViewModel> local = dexViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 8);
        dexViewModelProvider = local;
      }
      return local;
    }

    private Provider<DiscoverViewModel> discoverViewModelProvider() {
      Provider<DiscoverViewModel> local = discoverViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 9);
        discoverViewModelProvider = local;
      }
      return local;
    }

    private Provider<FaqViewModel> faqViewModelProvider() {
      Provider<FaqViewModel> local = faqViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 10);
        faqViewModelProvider = local;
      }
      return local;
    }

    private Provider<FilterCoinViewModel> filterCoinViewModelProvider() {
      Provider<FilterCoinViewModel> local = filterCoinViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 11);
        filterCoinViewModelProvider = local;
      }
      return local;
    }

    /**
     * Id 12 is the one case whose view model takes two repositories: market first, then futures.
     */
    private Provider<FuturesViewModel> futuresViewModelProvider() {
      Provider<FuturesViewModel> local = futuresViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 12);
        futuresViewModelProvider = local;
      }
      return local;
    }

    private Provider<MarketViewModel> marketViewModelProvider() {
      Provider<MarketViewModel> local = marketViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 13);
        marketViewModelProvider = local;
      }
      return local;
    }

    private Provider<MineViewModel> mineViewModelProvider() {
      Provider<MineViewModel> local = mineViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 14);
        mineViewModelProvider = local;
      }
      return local;
    }

    /**
     * Id 15 hands NetWorkSwitchViewModel the common data source itself, not a repository around
     * it.
     */
    private Provider<NetWorkSwitchViewModel> netWorkSwitchViewModelProvider() {
      Provider<NetWorkSwitchViewModel> local = netWorkSwitchViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 15);
        netWorkSwitchViewModelProvider = local;
      }
      return local;
    }

    private Provider<NewCoinDetailsViewModel> newCoinDetailsViewModelProvider() {
      Provider<NewCoinDetailsViewModel> local = newCoinDetailsViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 16);
        newCoinDetailsViewModelProvider = local;
      }
      return local;
    }

    private Provider<NewCoinViewModel> newCoinViewModelProvider() {
      Provider<NewCoinViewModel> local = newCoinViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 17);
        newCoinViewModelProvider = local;
      }
      return local;
    }

    private Provider<NotificationListViewModel> notificationListViewModelProvider() {
      Provider<NotificationListViewModel> local = notificationListViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 18);
        notificationListViewModelProvider = local;
      }
      return local;
    }

    private Provider<PlatformViewModel> platformViewModelProvider() {
      Provider<PlatformViewModel> local = platformViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 19);
        platformViewModelProvider = local;
      }
      return local;
    }

    private Provider<ProjectTrendsViewModel> projectTrendsViewModelProvider() {
      Provider<ProjectTrendsViewModel> local = projectTrendsViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 20);
        projectTrendsViewModelProvider = local;
      }
      return local;
    }

    private Provider<PushSettingViewModel> pushSettingViewModelProvider() {
      Provider<PushSettingViewModel> local = pushSettingViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 21);
        pushSettingViewModelProvider = local;
      }
      return local;
    }

    private Provider<RankViewModel> rankViewModelProvider() {
      Provider<RankViewModel> local = rankViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 22);
        rankViewModelProvider = local;
      }
      return local;
    }

    private Provider<SearchExchangeViewModel> searchExchangeViewModelProvider() {
      Provider<SearchExchangeViewModel> local = searchExchangeViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 23);
        searchExchangeViewModelProvider = local;
      }
      return local;
    }

    private Provider<SearchPairViewModel> searchPairViewModelProvider() {
      Provider<SearchPairViewModel> local = searchPairViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 24);
        searchPairViewModelProvider = local;
      }
      return local;
    }

    private Provider<SearchTotalViewModel> searchTotalViewModelProvider() {
      Provider<SearchTotalViewModel> local = searchTotalViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 25);
        searchTotalViewModelProvider = local;
      }
      return local;
    }

    private Provider<SearchViewModel> searchViewModelProvider() {
      Provider<SearchViewModel> local = searchViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 26);
        searchViewModelProvider = local;
      }
      return local;
    }

    private Provider<SearchWalletViewModel> searchWalletViewModelProvider() {
      Provider<SearchWalletViewModel> local = searchWalletViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 27);
        searchWalletViewModelProvider = local;
      }
      return local;
    }

    private Provider<StatisticsViewModel> statisticsViewModelProvider() {
      Provider<StatisticsViewModel> local = statisticsViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 28);
        statisticsViewModelProvider = local;
      }
      return local;
    }

    private Provider<TrendViewModel> trendViewModelProvider() {
      Provider<TrendViewModel> local = trendViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 29);
        trendViewModelProvider = local;
      }
      return local;
    }

    private Provider<TwitterViewModel> twitterViewModelProvider() {
      Provider<TwitterViewModel> local = twitterViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 30);
        twitterViewModelProvider = local;
      }
      return local;
    }

    /**
     * Id 31 builds WalletViewModel from a wallet repository and a common repository, in that
     * order.
     */
    private Provider<WalletViewModel> walletViewModelProvider() {
      Provider<WalletViewModel> local = walletViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 31);
        walletViewModelProvider = local;
      }
      return local;
    }

    /**
     * Id 32 is the highest id; any provider created with a larger number would reach the
     * AssertionError in get().
     */
    private Provider<ZoomViewModel> zoomViewModelProvider() {
      Provider<ZoomViewModel> local = zoomViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(viewModelCImpl, 32);
        zoomViewModelProvider = local;
      }
      return local;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // A new map on every call, with 33 entries keyed by fully qualified class name. These keys
      // must match the strings produced in ActivityCImpl.keySetSetOfString, or a view model would
      // be listed there but not found here. The values are the memoized providers, so repeated
      // calls reuse the same provider objects, but each get() on them still builds a new view
      // model.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(33).put("com.welvonex.notification.AddNotificationViewModel", ((Provider) addNotificationViewModelProvider())).put("com.welvonex.article.model.ArticleViewModel", ((Provider) articleViewModelProvider())).put("com.welvonex.coindetail.model.BriefViewModel", ((Provider) briefViewModelProvider())).put("com.welvonex.coindetail.model.CalendarViewModel", ((Provider) calendarViewModelProvider())).put("com.welvonex.notification.ChooseNotificationViewModel", ((Provider) chooseNotificationViewModelProvider())).put("com.welvonex.coindetail.model.CoinMoreAndNullViewModel", ((Provider) coinMoreAndNullViewModelProvider())).put("com.welvonex.common.api.CommonViewModel", ((Provider) commonViewModelProvider())).put("com.welvonex.concept.ui.ConceptViewModel", ((Provider) conceptViewModelProvider())).put("com.welvonex.dex.model.DexViewModel", ((Provider) dexViewModelProvider())).put("com.welvonex.discover.model.DiscoverViewModel", ((Provider) discoverViewModelProvider())).put("com.welvonex.coindetail.model.FaqViewModel", ((Provider) faqViewModelProvider())).put("com.welvonex.statistics.FilterCoinViewModel", ((Provider) filterCoinViewModelProvider())).put("com.welvonex.market.model.FuturesViewModel", ((Provider) futuresViewModelProvider())).put("com.welvonex.market.model.MarketViewModel", ((Provider) marketViewModelProvider())).put("com.welvonex.mine.model.MineViewModel", ((Provider) mineViewModelProvider())).put("com.welvonex.mine.ui.NetWorkSwitchViewModel", ((Provider) netWorkSwitchViewModelProvider())).put("com.welvonex.coindetail.model.NewCoinDetailsViewModel", ((Provider) newCoinDetailsViewModelProvider())).put("com.welvonex.market.model.NewCoinViewModel", ((Provider) newCoinViewModelProvider())).put("com.welvonex.notification.NotificationListViewModel", ((Provider) notificationListViewModelProvider())).put("com.welvonex.platform.model.PlatformViewModel", ((Provider) platformViewModelProvider())).put("com.welvonex.coindetail.model.ProjectTrendsViewModel", ((Provider) projectTrendsViewModelProvider())).put("com.welvonex.notification.PushSettingViewModel", ((Provider) pushSettingViewModelProvider())).put("com.welvonex.rank.model.RankViewModel", ((Provider) rankViewModelProvider())).put("com.welvonex.search.model.SearchExchangeViewModel", ((Provider) searchExchangeViewModelProvider())).put("com.welvonex.search.model.SearchPairViewModel", ((Provider) searchPairViewModelProvider())).put("com.welvonex.search.model.SearchTotalViewModel", ((Provider) searchTotalViewModelProvider())).put("com.welvonex.search.model.SearchViewModel", ((Provider) searchViewModelProvider())).put("com.welvonex.search.model.SearchWalletViewModel", ((Provider) searchWalletViewModelProvider())).put("com.welvonex.statistics.StatisticsViewModel", ((Provider) statisticsViewModelProvider())).put("com.welvonex.statistics.TrendViewModel", ((Provider) trendViewModelProvider())).put("com.welvonex.coindetail.model.TwitterViewModel", ((Provider) twitterViewModelProvider())).put("com.welvonex.wallet.WalletViewModel", ((Provider) walletViewModelProvider())).put("com.welvonex.zoom.model.ZoomViewModel", ((Provider) zoomViewModelProvider())).build();
    }

    /**
     * One provider class serves all 33 view models. It dispatches on an integer id instead of
     * needing a separate provider class per view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never changed; it selects the switch branch on every get().
       */
      private final int id;

      SwitchingProvider(ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * No result is cached here. Every call runs a constructor and the repository factories, so
       * only the services underneath are shared between calls.
       */
      @Override
      public T get() {
        // The only ids created in this file are 0 to 32, matching the accessors above.
        switch (id) {
          case 0: // com.welvonex.notification.AddNotificationViewModel
          // Chain: NotificationRepository over NotificationDataSource over the notification and
          // mine services.
          return (T) new AddNotificationViewModel(viewModelCImpl.notificationRepository());

          case 1: // com.welvonex.article.model.ArticleViewModel
          return (T) new ArticleViewModel(viewModelCImpl.articleRepository());

          case 2: // com.welvonex.coindetail.model.BriefViewModel
          // Ids 2, 3, 5, 10, 16, 20 and 30 all start from coinDetailsRepository(), each time with
          // a new repository.
          return (T) new BriefViewModel(viewModelCImpl.coinDetailsRepository());

          case 3: // com.welvonex.coindetail.model.CalendarViewModel
          return (T) new CalendarViewModel(viewModelCImpl.coinDetailsRepository());

          case 4: // com.welvonex.notification.ChooseNotificationViewModel
          return (T) new ChooseNotificationViewModel(viewModelCImpl.notificationRepository());

          case 5: // com.welvonex.coindetail.model.CoinMoreAndNullViewModel
          return (T) new CoinMoreAndNullViewModel(viewModelCImpl.coinDetailsRepository());

          case 6: // com.welvonex.common.api.CommonViewModel
          // The CommonRepository here wraps a new CommonRemoteDataSource over the shared
          // CommonService.
          return (T) new CommonViewModel(viewModelCImpl.commonRepository());

          case 7: // com.welvonex.concept.ui.ConceptViewModel
          // ConceptViewModel reuses the market repository chain rather than having its own
          // service.
          return (T) new ConceptViewModel(viewModelCImpl.marketRepository());

          case 8: // com.welvonex.dex.model.DexViewModel
          return (T) new DexViewModel(viewModelCImpl.dexRepository());

          case 9: // com.welvonex.discover.model.DiscoverViewModel
          return (T) new DiscoverViewModel(viewModelCImpl.discoverRepository());

          case 10: // com.welvonex.coindetail.model.FaqViewModel
          return (T) new FaqViewModel(viewModelCImpl.coinDetailsRepository());

          case 11: // com.welvonex.statistics.FilterCoinViewModel
          return (T) new FilterCoinViewModel(viewModelCImpl.statisticsRepository());

          case 12: // com.welvonex.market.model.FuturesViewModel
          // Two independent chains are built: MarketRepository over MarketDataSource, and
          // FutureRepository over FutureDataSource.
          return (T) new FuturesViewModel(viewModelCImpl.marketRepository(), viewModelCImpl.futureRepository());

          case 13: // com.welvonex.market.model.MarketViewModel
          return (T) new MarketViewModel(viewModelCImpl.marketRepository());

          case 14: // com.welvonex.mine.model.MineViewModel
          // MineRepository gets the mine and market services directly, without a data source
          // layer.
          return (T) new MineViewModel(viewModelCImpl.mineRepository());

          case 15: // com.welvonex.mine.ui.NetWorkSwitchViewModel
          // Skips the repository layer and receives CommonRemoteDataSource directly.
          return (T) new NetWorkSwitchViewModel(viewModelCImpl.commonRemoteDataSource());

          case 16: // com.welvonex.coindetail.model.NewCoinDetailsViewModel
          return (T) new NewCoinDetailsViewModel(viewModelCImpl.coinDetailsRepository());

          case 17: // com.welvonex.market.model.NewCoinViewModel
          return (T) new NewCoinViewModel(viewModelCImpl.marketRepository());

          case 18: // com.welvonex.notification.NotificationListViewModel
          return (T) new NotificationListViewModel(viewModelCImpl.notificationRepository());

          case 19: // com.welvonex.platform.model.PlatformViewModel
          return (T) new PlatformViewModel(viewModelCImpl.platformRepository());

          case 20: // com.welvonex.coindetail.model.ProjectTrendsViewModel
          return (T) new ProjectTrendsViewModel(viewModelCImpl.coinDetailsRepository());

          case 21: // com.welvonex.notification.PushSettingViewModel
          return (T) new PushSettingViewModel(viewModelCImpl.notificationRepository());

          case 22: // com.welvonex.rank.model.RankViewModel
          return (T) new RankViewModel(viewModelCImpl.rankRepository());

          case 23: // com.welvonex.search.model.SearchExchangeViewModel
          // Ids 23 to 27 each get a SearchRepository with a new remote and a new local data
          // source.
          return (T) new SearchExchangeViewModel(viewModelCImpl.searchRepository());

          case 24: // com.welvonex.search.model.SearchPairViewModel
          return (T) new SearchPairViewModel(viewModelCImpl.searchRepository());

          case 25: // com.welvonex.search.model.SearchTotalViewModel
          return (T) new SearchTotalViewModel(viewModelCImpl.searchRepository());

          case 26: // com.welvonex.search.model.SearchViewModel
          return (T) new SearchViewModel(viewModelCImpl.searchRepository());

          case 27: // com.welvonex.search.model.SearchWalletViewModel
          return (T) new SearchWalletViewModel(viewModelCImpl.searchRepository());

          case 28: // com.welvonex.statistics.StatisticsViewModel
          // Ids 11, 28 and 29 each construct a separate StatisticsRepository and
          // StatisticsDataSource.
          return (T) new StatisticsViewModel(viewModelCImpl.statisticsRepository());

          case 29: // com.welvonex.statistics.TrendViewModel
          return (T) new TrendViewModel(viewModelCImpl.statisticsRepository());

          case 30: // com.welvonex.coindetail.model.TwitterViewModel
          return (T) new TwitterViewModel(viewModelCImpl.coinDetailsRepository());

          case 31: // com.welvonex.wallet.WalletViewModel
          // Two repositories, wallet first and common second, each freshly built.
          return (T) new WalletViewModel(viewModelCImpl.walletRepository(), viewModelCImpl.commonRepository());

          case 32: // com.welvonex.zoom.model.ZoomViewModel
          return (T) new ZoomViewModel(viewModelCImpl.zoomRepository());

          // The AssertionError carries the unknown id as its message, so a bad id is visible in
          // the stack trace.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // One per activity. It provides the view model factory parts for that activity, performs field
  // injection for three activities, and creates fragment and view builders.
  private static final class ActivityCImpl extends FxhApp_HiltComponents.ActivityC {
    private final DaggerFxhApp_HiltComponents_SingletonC singletonC;

    /**
     * Used only to build this activity's default ViewModelProvider.Factory in provideFactory().
     */
    private final Activity activity;

    /**
     * Passed to FragmentCBuilder so fragment components can reuse this activity's key set and
     * default factory set.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerFxhApp_HiltComponents_SingletonC singletonC, Activity activityParam) {
      this.singletonC = singletonC;
      this.activity = activityParam;
    }

    /**
     * Separate from ViewModelCImpl's copy and built anew on each call; it is used only for
     * SettingPushActivity.
     */
    private NotificationDataSource notificationDataSource() {
      return new NotificationDataSource(singletonC.notificationService(), singletonC.mineService());
    }

    /**
     * SettingPushActivity gets its own repository instance, which no view model shares.
     */
    private NotificationRepository notificationRepository() {
      return new NotificationRepository(notificationDataSource());
    }

    private Set<String> keySetSetOfString() {
      // A new 33-element set per call, filled from each view model's key factory.
      // DefaultViewModelFactories uses it to decide which requested view model classes go through
      // the Hilt map; a class whose key is not here is handled by the default factory instead.
      return SetBuilder.<String>newSetBuilder(33).add(AddNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ArticleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BriefViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CoinMoreAndNullViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CommonViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ConceptViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DexViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DiscoverViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FaqViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FilterCoinViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FuturesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MarketViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MineViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NetWorkSwitchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NewCoinDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NewCoinViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlatformViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProjectTrendsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PushSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RankViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchExchangeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchPairViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchTotalViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchWalletViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StatisticsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TrendViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TwitterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ZoomViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    private ViewModelProvider.Factory provideFactory() {
      // The activity's default factory, built from the activity and the Application. The empty map
      // registers no view models with this factory, so it adds no entries of its own.
      return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), Collections.emptyMap());
    }

    private Set<ViewModelProvider.Factory> defaultActivityViewModelFactorySetOfViewModelProviderFactory() {
      // Wrapped in a one-element set, since the internal factory expects a set of default
      // factories.
      return Collections.singleton(provideFactory());
    }

    @Override
    public void injectMessageActivity(MessageActivity arg0) {
      // Delegates to a private helper that performs the actual assignment and returns the
      // instance. The other two non-empty inject methods follow the same pattern.
      injectMessageActivity2(arg0);
    }

    @Override
    public void injectAppealActivity(AppealActivity arg0) {
      injectAppealActivity2(arg0);
    }

    @Override
    public void injectSettingPushActivity(SettingPushActivity arg0) {
      injectSettingPushActivity2(arg0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call assembles a new internal factory factory from the Application, the view model
      // key set, a fresh ViewModelCBuilder, this activity's default factory set and an empty
      // fragment factory set, since no fragment is involved at activity level.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), keySetSetOfString(), new ViewModelCBuilder(singletonC), defaultActivityViewModelFactorySetOfViewModelProviderFactory(), Collections.emptySet());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Gives fragment components both the root and this activity component, so they can reach
      // shared services as well as activity-level factory parts.
      return new FragmentCBuilder(singletonC, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // The view builder gets no reference to the root or the activity, so view components here
      // cannot supply services.
      return new ViewCBuilder();
    }

    private MessageActivity injectMessageActivity2(MessageActivity instance) {
      // MessageActivity receives the root's single MessageService, the same one
      // HistoryNotificationFragment receives.
      MessageActivity_MembersInjector.injectMessageService(instance, singletonC.messageService());
      return instance;
    }

    private AppealActivity injectAppealActivity2(AppealActivity instance) {
      // AppealActivity receives the shared MineService directly, not through a repository.
      AppealActivity_MembersInjector.injectMineService(instance, singletonC.mineService());
      return instance;
    }

    private SettingPushActivity injectSettingPushActivity2(SettingPushActivity instance) {
      // Builds a new NotificationRepository, with a new data source, for every injection of
      // SettingPushActivity.
      SettingPushActivity_MembersInjector.injectNotifyRepository(instance, notificationRepository());
      return instance;
    }

    /**
     * Like every empty inject method below in this class, it overrides a method the parent
     * component type declares. Nothing is set on these activities.
     */
    @Override
    public void injectAddMemoActivity(AddMemoActivity activity) {
    }

    @Override
    public void injectAddNotificationActivity2(AddNotificationActivity2 activity) {
    }

    @Override
    public void injectArticleDetailsActivity(ArticleDetailsActivity activity) {
    }

    @Override
    public void injectAuthorHomePageActivityKt(AuthorHomePageActivityKt kt) {
    }

    @Override
    public void injectChooseCoinActivity(ChooseCoinActivity activity) {
    }

    @Override
    public void injectChooseExchangeActivity(ChooseExchangeActivity activity) {
    }

    @Override
    public void injectChoosePairActivity(ChoosePairActivity activity) {
    }

    @Override
    public void injectCoinDetailActivity(CoinDetailActivity activity) {
    }

    @Override
    public void injectCoinIndexDetailsActivity(CoinIndexDetailsActivity activity) {
    }

    @Override
    public void injectConceptActivityKt(ConceptActivityKt kt) {
    }

    @Override
    public void injectContractDetailsActivity(ContractDetailsActivity activity) {
    }

    @Override
    public void injectDetailKChartNewActivity(DetailKChartNewActivity activity) {
    }

    @Override
    public void injectDetailNewKChartActivity(DetailNewKChartActivity activity) {
    }

    @Override
    public void injectDexStatisticsDetailsActivity(DexStatisticsDetailsActivity activity) {
    }

    @Override
    public void injectFiltrationCoinActivity(FiltrationCoinActivity activity) {
    }

    @Override
    public void injectFuturesDetailsActivity(FuturesDetailsActivity activity) {
    }

    @Override
    public void injectFxhFutureActivity(FxhFutureActivity activity) {
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    @Override
    public void injectMarketReverseActivity(MarketReverseActivity activity) {
    }

    @Override
    public void injectMoreAndNullActivity(MoreAndNullActivity activity) {
    }

    @Override
    public void injectMyCoinNotificationsActivity(MyCoinNotificationsActivity activity) {
    }

    @Override
    public void injectMyCollectionActivity(MyCollectionActivity activity) {
    }

    @Override
    public void injectNetWorkSwitchActivity(NetWorkSwitchActivity activity) {
    }

    @Override
    public void injectNewAddNotificationActivity(NewAddNotificationActivity activity) {
    }

    @Override
    public void injectNotificationListActivity(NotificationListActivity activity) {
    }

    @Override
    public void injectOptionHorizontalActivity(OptionHorizontalActivity activity) {
    }

    @Override
    public void injectOptionSummaryDetailsActivity(OptionSummaryDetailsActivity activity) {
    }

    @Override
    public void injectPlatformDetailsActivityKt(PlatformDetailsActivityKt kt) {
    }

    @Override
    public void injectQuantizationDetailsActivity(QuantizationDetailsActivity activity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity activity) {
    }

    @Override
    public void injectSearchTradeAddActivity(SearchTradeAddActivity activity) {
    }

    @Override
    public void injectSelectedNotificationListActivity(SelectedNotificationListActivity activity) {
    }

    @Override
    public void injectSingleRankActivity(SingleRankActivity activity) {
    }

    @Override
    public void injectTrendPanOptionActivity(TrendPanOptionActivity activity) {
    }

    @Override
    public void injectUnUsualCoinActivity(UnUsualCoinActivity activity) {
    }

    @Override
    public void injectUpdateIntroductionActivity(UpdateIntroductionActivity activity) {
    }

    @Override
    public void injectWalletDetailsActivity(WalletDetailsActivity activity) {
    }

    @Override
    public void injectWalletFollowActivity(WalletFollowActivity activity) {
    }

    @Override
    public void injectWalletRankActivity(WalletRankActivity activity) {
    }
  }

  // Requires a non-null View before build and keeps nothing else.
  private static final class ViewCBuilder implements FxhApp_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected here, so build() can only fail for a missing view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FxhApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The View passed to ViewCImpl is not retained by it.
      return new ViewCImpl(view);
    }
  }

  // Holds no state and exposes nothing beyond its parent type.
  private static final class ViewCImpl extends FxhApp_HiltComponents.ViewC {
    private ViewCImpl(View viewParam) {
    }
  }

  // Carries the root and the owning activity component into each fragment component; fragment()
  // must be set before build().
  private static final class FragmentCBuilder implements FxhApp_HiltComponents.FragmentC.Builder {
    private final DaggerFxhApp_HiltComponents_SingletonC singletonC;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerFxhApp_HiltComponents_SingletonC singletonC,
        ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is refused at once.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FxhApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build yields a new fragment component bound to the same activity component.
      return new FragmentCImpl(singletonC, activityCImpl, fragment);
    }
  }

  // One per fragment. It injects repositories or services into four fragments and builds the
  // fragment-level view model factory parts.
  private static final class FragmentCImpl extends FxhApp_HiltComponents.FragmentC {
    private final DaggerFxhApp_HiltComponents_SingletonC singletonC;

    private final ActivityCImpl activityCImpl;

    /**
     * Used only by provideFactory() to build this fragment's default view model factory.
     */
    private final Fragment fragment;

    private FragmentCImpl(DaggerFxhApp_HiltComponents_SingletonC singletonC,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
    }

    private CoinDetailsRepository coinDetailsRepository() {
      // New on every call, so CapitalFragment, PlateFragment and RelateCoinFragment each hold a
      // separate repository over the one shared CoinDetailService.
      return new CoinDetailsRepository(singletonC.coinDetailService());
    }

    private ViewModelProvider.Factory provideFactory() {
      // Fragment-level default factory from the fragment and the Application; as at activity
      // level, the empty map gives it no entries of its own.
      return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), Collections.emptyMap());
    }

    private Set<ViewModelProvider.Factory> defaultFragmentViewModelFactorySetOfViewModelProviderFactory() {
      // Wrapped in a one-element set to match the internal factory's parameter type.
      return Collections.singleton(provideFactory());
    }

    @Override
    public void injectCapitalFragment(CapitalFragment arg0) {
      // Delegates to a helper that sets the field and returns the instance, like the three methods
      // that follow.
      injectCapitalFragment2(arg0);
    }

    @Override
    public void injectPlateFragment(PlateFragment arg0) {
      injectPlateFragment2(arg0);
    }

    @Override
    public void injectRelateCoinFragment(RelateCoinFragment arg0) {
      injectRelateCoinFragment2(arg0);
    }

    @Override
    public void injectHistoryNotificationFragment(HistoryNotificationFragment arg0) {
      injectHistoryNotificationFragment2(arg0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Unlike the activity version, this passes the activity's default factory set and this
      // fragment's own set, so both are available when a fragment requests a view model. The key
      // set comes from the activity component, so the same 33 keys apply.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityCImpl.keySetSetOfString(), new ViewModelCBuilder(singletonC), activityCImpl.defaultActivityViewModelFactorySetOfViewModelProviderFactory(), defaultFragmentViewModelFactorySetOfViewModelProviderFactory());
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The view-with-fragment builder gets no references, so its components cannot supply
      // services.
      return new ViewWithFragmentCBuilder();
    }

    private CapitalFragment injectCapitalFragment2(CapitalFragment instance) {
      // Each CapitalFragment injection creates its own CoinDetailsRepository.
      CapitalFragment_MembersInjector.injectCoinDetailsRepository(instance, coinDetailsRepository());
      return instance;
    }

    private PlateFragment injectPlateFragment2(PlateFragment instance) {
      // PlateFragment gets a separate repository from the one given to CapitalFragment.
      PlateFragment_MembersInjector.injectCoinDetailsRepository(instance, coinDetailsRepository());
      return instance;
    }

    private RelateCoinFragment injectRelateCoinFragment2(RelateCoinFragment instance) {
      // RelateCoinFragment likewise receives its own new repository.
      RelateCoinFragment_MembersInjector.injectCoinDetailsRepository(instance, coinDetailsRepository());
      return instance;
    }

    private HistoryNotificationFragment injectHistoryNotificationFragment2(
        HistoryNotificationFragment instance) {
      // HistoryNotificationFragment shares the root's MessageService with MessageActivity.
      HistoryNotificationFragment_MembersInjector.injectMessageService(instance, singletonC.messageService());
      return instance;
    }

    /**
     * Like every empty inject method below in this class, it overrides a method declared by the
     * parent fragment component type and sets nothing on the fragment.
     */
    @Override
    public void injectAllPlatformFragment(AllPlatformFragment fragment) {
    }

    @Override
    public void injectBasisRiskFragment(BasisRiskFragment fragment) {
    }

    @Override
    public void injectCalendarFragment(CalendarFragment fragment) {
    }

    @Override
    public void injectCoinBriefFragment(CoinBriefFragment fragment) {
    }

    @Override
    public void injectCoinTeamFragment(CoinTeamFragment fragment) {
    }

    @Override
    public void injectCoinsTotalFragment(CoinsTotalFragment fragment) {
    }

    @Override
    public void injectCoreFragment(CoreFragment fragment) {
    }

    @Override
    public void injectDexStatisticsDetailsFragment(DexStatisticsDetailsFragment fragment) {
    }

    @Override
    public void injectDexSummaryFragment(DexSummaryFragment fragment) {
    }

    @Override
    public void injectDiscoverMarketFragmentKt(DiscoverMarketFragmentKt kt) {
    }

    @Override
    public void injectExchangeAssetFragment(ExchangeAssetFragment fragment) {
    }

    @Override
    public void injectExchangeMinerFragment(ExchangeMinerFragment fragment) {
    }

    @Override
    public void injectExchangeNewMinerFragment(ExchangeNewMinerFragment fragment) {
    }

    @Override
    public void injectFaqFragment(FaqFragment fragment) {
    }

    @Override
    public void injectFutureBlowFragment(FutureBlowFragment fragment) {
    }

    @Override
    public void injectFutureDealFragment2(FutureDealFragment2 fragment) {
    }

    @Override
    public void injectFutureFundsFragment(FutureFundsFragment fragment) {
    }

    @Override
    public void injectFutureHoldFragment(FutureHoldFragment fragment) {
    }

    @Override
    public void injectFuturesFragment(FuturesFragment fragment) {
    }

    @Override
    public void injectHotSearchFragment(HotSearchFragment fragment) {
    }

    @Override
    public void injectLongShortFragment(LongShortFragment fragment) {
    }

    @Override
    public void injectMarketFragment(MarketFragment fragment) {
    }

    @Override
    public void injectMarketFuturesFragment(MarketFuturesFragment fragment) {
    }

    @Override
    public void injectMarketMineFragment2(MarketMineFragment2 fragment) {
    }

    @Override
    public void injectMarketReverseFragment(MarketReverseFragment fragment) {
    }

    @Override
    public void injectMineFragment(MineFragment fragment) {
    }

    @Override
    public void injectMyArticleCollectionFragment(MyArticleCollectionFragment fragment) {
    }

    @Override
    public void injectNewCoinPublishFragment(NewCoinPublishFragment fragment) {
    }

    @Override
    public void injectNewCoinTrendFragment(NewCoinTrendFragment fragment) {
    }

    @Override
    public void injectNewDexFragment(NewDexFragment fragment) {
    }

    @Override
    public void injectNewStatisticsFragment(NewStatisticsFragment fragment) {
    }

    @Override
    public void injectNewWalletRankFragment(NewWalletRankFragment fragment) {
    }

    @Override
    public void injectOptionFragment(OptionFragment fragment) {
    }

    @Override
    public void injectOptionSummaryDealFragment(OptionSummaryDealFragment fragment) {
    }

    @Override
    public void injectOptionSummarySubFragment(OptionSummarySubFragment fragment) {
    }

    @Override
    public void injectPlatformAssetsFragment(PlatformAssetsFragment fragment) {
    }

    @Override
    public void injectPlatformMarketFragment(PlatformMarketFragment fragment) {
    }

    @Override
    public void injectPlatformMarketSubFragment(PlatformMarketSubFragment fragment) {
    }

    @Override
    public void injectPlatformNewCoinFragment(PlatformNewCoinFragment fragment) {
    }

    @Override
    public void injectPlatformNewCoinSubFragment(PlatformNewCoinSubFragment fragment) {
    }

    @Override
    public void injectProjectTrendsFragment(ProjectTrendsFragment fragment) {
    }

    @Override
    public void injectProjectTrendsInnerFragment(ProjectTrendsInnerFragment fragment) {
    }

    @Override
    public void injectSearchNewsFragmentKt(SearchNewsFragmentKt kt) {
    }

    @Override
    public void injectSearchPairFragment(SearchPairFragment fragment) {
    }

    @Override
    public void injectSearchResultCoinFragmentKt(SearchResultCoinFragmentKt kt) {
    }

    @Override
    public void injectSearchResultExchangeFragment(SearchResultExchangeFragment fragment) {
    }

    @Override
    public void injectSearchSummaryFragmentKt(SearchSummaryFragmentKt kt) {
    }

    @Override
    public void injectSearchTradeDefaultFragment(SearchTradeDefaultFragment fragment) {
    }

    @Override
    public void injectSearchTradeExchangesFragmentKt(SearchTradeExchangesFragmentKt kt) {
    }

    @Override
    public void injectSearchWalletFragmentKt(SearchWalletFragmentKt kt) {
    }

    @Override
    public void injectTodoCoinFragment(TodoCoinFragment fragment) {
    }

    @Override
    public void injectTrendOptionFragment(TrendOptionFragment fragment) {
    }

    @Override
    public void injectTwitterFragment(TwitterFragment fragment) {
    }

    @Override
    public void injectWalletCommentFragment(WalletCommentFragment fragment) {
    }

    @Override
    public void injectWalletListFragment(WalletListFragment fragment) {
    }

    @Override
    public void injectWalletNoticeFragment(WalletNoticeFragment fragment) {
    }

    @Override
    public void injectWalletSummaryFragment(WalletSummaryFragment fragment) {
    }

    @Override
    public void injectZoomArticleFragment(ZoomArticleFragment fragment) {
    }

    @Override
    public void injectZoomStarFragment(ZoomStarFragment fragment) {
    }
  }

  // Requires a non-null View; it stores nothing else and is built without a parent reference.
  private static final class ViewWithFragmentCBuilder implements FxhApp_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is refused immediately, so build() only fails when view() was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FxhApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The View is passed to ViewWithFragmentCImpl, which does not retain it.
      return new ViewWithFragmentCImpl(view);
    }
  }

  // Stateless, and exposes nothing beyond its parent type.
  private static final class ViewWithFragmentCImpl extends FxhApp_HiltComponents.ViewWithFragmentC {
    private ViewWithFragmentCImpl(View viewParam) {
    }
  }
}
