/*
 * Builds one Retrofit-backed implementation for each of sixteen API interfaces and gathers them
 * into a single ServiceManager. Every interface provider takes the same injected Retrofit and
 * calls create on it, so all services share its base URL, client and converters. Each provider is
 * @Singleton, so within the scoped component every consumer of an interface, including
 * ServiceManager, receives the same instance.
 */
package com.welvonex.di

import com.welvonex.Futures.model.api.FutureService
import com.welvonex.article.model.api.ArticleService
import com.welvonex.coindetail.model.api.CoinDetailService
import com.welvonex.common.api.CommonService
import com.welvonex.common.http.ServiceManager
import com.welvonex.dex.model.api.DexService
import com.welvonex.discover.model.api.DiscoverService
import com.welvonex.market.model.api.MarketService
import com.welvonex.message.model.api.MessageService
import com.welvonex.mine.model.api.MineService
import com.welvonex.notification.NotificationService
import com.welvonex.platform.model.api.PlatformService
import com.welvonex.rank.model.api.RankService
import com.welvonex.search.model.api.SearchService
import com.welvonex.statistics.api.StatisticsService
import com.welvonex.wallet.WalletService
import com.welvonex.zoom.model.ZoomService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * An object module, so Dagger calls its provider methods without constructing the module.
 */
@Module
object ServicesModule {
    /**
     * Provider order here does not matter; Dagger resolves each binding by its return type.
     */
    @Provides
    @Singleton
    fun provideStatisticsService(retrofit: Retrofit): StatisticsService {
        // retrofit.create returns a proxy that turns each call on the interface into an HTTP
        // request described by that method's annotations.
        return retrofit.create(StatisticsService::class.java)
    }

    @Provides
    @Singleton
    fun provideMarketService(retrofit: Retrofit): MarketService {
        return retrofit.create(MarketService::class.java)
    }

    @Provides
    @Singleton
    fun provideMineService(retrofit: Retrofit): MineService {
        return retrofit.create(MineService::class.java)
    }

    @Provides
    @Singleton
    fun provideSearchService(retrofit: Retrofit): SearchService {
        return retrofit.create(SearchService::class.java)
    }

    @Provides
    @Singleton
    fun provideCommonService(retrofit: Retrofit): CommonService {
        return retrofit.create(CommonService::class.java)
    }

    @Provides
    @Singleton
    fun provideNotificationService(retrofit: Retrofit): NotificationService {
        return retrofit.create(NotificationService::class.java)
    }

    @Provides
    @Singleton
    fun provideMessageService(retrofit: Retrofit): MessageService {
        return retrofit.create(MessageService::class.java)
    }

    @Provides
    @Singleton
    fun provideCoinDetailsService(retrofit: Retrofit): CoinDetailService {
        return retrofit.create(CoinDetailService::class.java)
    }

    @Provides
    @Singleton
    fun providePlatformService(retrofit: Retrofit): PlatformService {
        return retrofit.create(PlatformService::class.java)
    }

    @Provides
    @Singleton
    fun provideZoomService(retrofit: Retrofit): ZoomService {
        return retrofit.create(ZoomService::class.java)
    }

    @Provides
    @Singleton
    fun provideDexService(retrofit: Retrofit): DexService {
        return retrofit.create(DexService::class.java)
    }

    @Provides
    @Singleton
    fun provideRankService(retrofit: Retrofit): RankService {
        return retrofit.create(RankService::class.java)
    }

    @Provides
    @Singleton
    fun provideArticleService(retrofit: Retrofit): ArticleService {
        return retrofit.create(ArticleService::class.java)
    }

    @Provides
    @Singleton
    fun provideDiscoverService(retrofit: Retrofit): DiscoverService {
        return retrofit.create(DiscoverService::class.java)
    }

    @Provides
    @Singleton
    fun provideFutureService(retrofit: Retrofit): FutureService {
        return retrofit.create(FutureService::class.java)
    }

    /**
     * The Retrofit argument must be bound elsewhere in the graph; this module only consumes it,
     * and Dagger reports a missing binding at build time.
     */
    @Provides
    @Singleton
    fun provideWalletService(retrofit: Retrofit): WalletService {
        return retrofit.create(WalletService::class.java)
    }

    /**
     * Receives the sixteen singletons from the providers above; a service added to ServiceManager
     * needs a provider here and a matching parameter, or the graph fails to compile.
     */
    @Provides
    @Singleton
    fun provideServiceManager(
        statisticsService: StatisticsService,
        mineService: MineService,
        marketService: MarketService,
        searchService: SearchService,
        commonService: CommonService,
        notificationService: NotificationService,
        messageService: MessageService,
        coinDetailService: CoinDetailService,
        zoomService: ZoomService,
        dexService: DexService,
        rankService: RankService,
        articleService: ArticleService,
        discoverService: DiscoverService,
        futureService: FutureService,
        platformService: PlatformService, walletService: WalletService
    ): ServiceManager {
        // Arguments are passed by position in the same order as the parameters above, so any
        // reorder of ServiceManager's constructor must be mirrored here.
        return ServiceManager(
            statisticsService, mineService, marketService, searchService,
            commonService, notificationService, messageService,
            coinDetailService, zoomService, dexService, rankService,
            articleService, discoverService, futureService, platformService, walletService
        )
    }

}
