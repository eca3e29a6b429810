/*
 * Builds a ServiceManager from sixteen API service interfaces, implementing Dagger's Factory so
 * the object graph can ask for one. The constructor only stores one Provider per service, and
 * nothing is resolved until get(). get() asks every provider for its value in a fixed order and
 * hands the values to the static provideServiceManager. That method delegates to
 * ServicesModule.INSTANCE and passes the result through Preconditions.checkNotNullFromProvides, so
 * a null from the module fails at once with an exception instead of being injected.
 */
package com.welvonex.di;

import com.welvonex.Futures.model.api.FutureService;
import com.welvonex.article.model.api.ArticleService;
import com.welvonex.coindetail.model.api.CoinDetailService;
import com.welvonex.common.api.CommonService;
import com.welvonex.common.http.ServiceManager;
import com.welvonex.dex.model.api.DexService;
import com.welvonex.discover.model.api.DiscoverService;
import com.welvonex.market.model.api.MarketService;
import com.welvonex.message.model.api.MessageService;
import com.welvonex.mine.model.api.MineService;
import com.welvonex.notification.NotificationService;
import com.welvonex.platform.model.api.PlatformService;
import com.welvonex.rank.model.api.RankService;
import com.welvonex.search.model.api.SearchService;
import com.welvonex.statistics.api.StatisticsService;
import com.welvonex.wallet.WalletService;
import com.welvonex.zoom.model.ZoomService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideServiceManagerFactory implements Factory<ServiceManager> {
  /**
   * Each field holds a Provider rather than a resolved service, so every lookup is deferred to
   * get(). Whether two get() calls receive the same service instances depends on how each provider
   * is scoped, not on this class.
   */
  private final Provider<StatisticsService> statisticsServiceProvider;

  private final Provider<MineService> mineServiceProvider;

  private final Provider<MarketService> marketServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<CoinDetailService> coinDetailServiceProvider;

  private final Provider<ZoomService> zoomServiceProvider;

  private final Provider<DexService> dexServiceProvider;

  private final Provider<RankService> rankServiceProvider;

  private final Provider<ArticleService> articleServiceProvider;

  private final Provider<DiscoverService> discoverServiceProvider;

  private final Provider<FutureService> futureServiceProvider;

  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<WalletService> walletServiceProvider;

  /**
   * Only stores the providers and does not check them, so a null provider is noticed only as a
   * NullPointerException when get() calls it. Every parameter has a distinct type, so passing them
   * in the wrong order does not compile.
   */
  public ServicesModule_ProvideServiceManagerFactory(
      Provider<StatisticsService> statisticsServiceProvider,
      Provider<MineService> mineServiceProvider,
      Provider<MarketService> marketServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<CoinDetailService> coinDetailServiceProvider,
      Provider<ZoomService> zoomServiceProvider,
      Provider<DexService> dexServiceProvider,
      Provider<RankService> rankServiceProvider,
      Provider<ArticleService> articleServiceProvider,
      Provider<DiscoverService> discoverServiceProvider,
      Provider<FutureService> futureServiceProvider,
      Provider<PlatformService> platformServiceProvider,
      Provider<WalletService> walletServiceProvider) {
    this.statisticsServiceProvider = statisticsServiceProvider;
    this.mineServiceProvider = mineServiceProvider;
    this.marketServiceProvider = marketServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.coinDetailServiceProvider = coinDetailServiceProvider;
    this.zoomServiceProvider = zoomServiceProvider;
    this.dexServiceProvider = dexServiceProvider;
    this.rankServiceProvider = rankServiceProvider;
    this.articleServiceProvider = articleServiceProvider;
    this.discoverServiceProvider = discoverServiceProvider;
    this.futureServiceProvider = futureServiceProvider;
    this.platformServiceProvider = platformServiceProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the statistics provider is asked first and the
   * wallet provider last. If any provider throws, the providers after it are not called and no
   * ServiceManager is built.
   */
  @Override
  public ServiceManager get() {
    return provideServiceManager(statisticsServiceProvider.get(), mineServiceProvider.get(), marketServiceProvider.get(), searchServiceProvider.get(), commonServiceProvider.get(), notificationServiceProvider.get(), messageServiceProvider.get(), coinDetailServiceProvider.get(), zoomServiceProvider.get(), dexServiceProvider.get(), rankServiceProvider.get(), articleServiceProvider.get(), discoverServiceProvider.get(), futureServiceProvider.get(), platformServiceProvider.get(), walletServiceProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same sixteen providers, and adds no
   * checks or caching.
   */
  public static ServicesModule_ProvideServiceManagerFactory create(
      Provider<StatisticsService> statisticsServiceProvider,
      Provider<MineService> mineServiceProvider, Provider<MarketService> marketServiceProvider,
      Provider<SearchService> searchServiceProvider, Provider<CommonService> commonServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<CoinDetailService> coinDetailServiceProvider,
      Provider<ZoomService> zoomServiceProvider, Provider<DexService> dexServiceProvider,
      Provider<RankService> rankServiceProvider, Provider<ArticleService> articleServiceProvider,
      Provider<DiscoverService> discoverServiceProvider,
      Provider<FutureService> futureServiceProvider,
      Provider<PlatformService> platformServiceProvider,
      Provider<WalletService> walletServiceProvider) {
    return new ServicesModule_ProvideServiceManagerFactory(statisticsServiceProvider, mineServiceProvider, marketServiceProvider, searchServiceProvider, commonServiceProvider, notificationServiceProvider, messageServiceProvider, coinDetailServiceProvider, zoomServiceProvider, dexServiceProvider, rankServiceProvider, articleServiceProvider, discoverServiceProvider, futureServiceProvider, platformServiceProvider, walletServiceProvider);
  }

  /**
   * Builds a ServiceManager from services the caller already holds, skipping the providers. get()
   * routes through this method, so both paths share the same null check.
   */
  public static ServiceManager provideServiceManager(StatisticsService statisticsService,
      MineService mineService, MarketService marketService, SearchService searchService,
      CommonService commonService, NotificationService notificationService,
      MessageService messageService, CoinDetailService coinDetailService, ZoomService zoomService,
      DexService dexService, RankService rankService, ArticleService articleService,
      DiscoverService discoverService, FutureService futureService, PlatformService platformService,
      WalletService walletService) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null. It throws a
    // NullPointerException when the module returned null.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideServiceManager(statisticsService, mineService, marketService, searchService, commonService, notificationService, messageService, coinDetailService, zoomService, dexService, rankService, articleService, discoverService, futureService, platformService, walletService));
  }
}
