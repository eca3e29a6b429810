/*
 * Groups sixteen service objects from different feature packages into one value, whose read-only
 * properties are all set once at construction and cannot be reassigned afterwards.
 */
package com.welvonex.common.http

import com.welvonex.Futures.model.api.FutureService
import com.welvonex.article.model.api.ArticleService
import com.welvonex.coindetail.model.api.CoinDetailService
import com.welvonex.common.api.CommonService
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

/**
 * As a data class, its equals, hashCode, toString and copy cover all sixteen properties, so copy
 * can replace one service while keeping the other fifteen. Every parameter is non-null and has no
 * default, so a caller must supply each service to build an instance.
 */
data class ServiceManager(
    val statisticsService: StatisticsService,
    val mineService: MineService,
    val marketService: MarketService,
    val searchService: SearchService,
    val commonService: CommonService,
    val notificationService: NotificationService,
    val messageService: MessageService,
    val coinDetailService: CoinDetailService,
    val zoomService: ZoomService,
    val dexService: DexService,
    val rankService: RankService,
    val articleService: ArticleService,
    val discoverService: DiscoverService,
    val futureService: FutureService,
    val platformService: PlatformService,
    val walletService: WalletService
)
