/*
 * Gives market screens suspend calls that each forward to the service of the injected
 * MarketDataSource and return its Result unchanged. Most calls pass their arguments straight
 * through. A few fix paging or flag values, so callers cannot choose those values. No state is
 * held beyond the data source passed to the base class.
 */
package com.welvonex.market

import com.welvonex.common.entity.PagingKt
import com.welvonex.common.repository.BaseRepositoryRemote
import com.welvonex.concept.model.entity.ConceptCoin
import com.welvonex.concept.model.entity.ConceptD
import com.welvonex.market.model.entity.AboutToPublishCoin
import com.welvonex.market.model.entity.FuturesSummary
import com.welvonex.market.model.entity.MinerCoin
import com.welvonex.market.model.entity.PlatformContract
import com.welvonex.market.model.entity.PostMemoParams
import com.welvonex.market.model.entity.PublishCoin
import com.welvonex.rank.model.entity.MarketData
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject

class MarketRepository @Inject constructor(
    remoteDataSource: MarketDataSource,
) :
    BaseRepositoryRemote<MarketDataSource>(remoteDataSource) {
    /**
     * Every argument, including a null sort or order, is forwarded unchanged.
     */
    suspend fun requestFavorList(group_id: String, sort: String?, order: String?, page: Int, per_page: Int, isEdit: Int): Result<MarketData> {
        return remoteDataSource.service.requestMyFavorList(group_id, sort, order, page, per_page, isEdit)
    }
    suspend fun requestMark(code: String, group_id: String): Result<String?> {
        return remoteDataSource.service.requestFocusRemark(code, group_id)
    }

    suspend fun postMemo(params: PostMemoParams): Result<Any> {
        return remoteDataSource.service.postMemo(params)
    }

    suspend fun requestFutures(symbol: String): Result<FuturesSummary> {
        return remoteDataSource.service.requestFuturesSummary(symbol)
    }
    /**
     * The caller's page goes after a fixed 1, and the page size is fixed at 20. For example, page
     * 3 sends (code, sort, orderby, 1, 3, 20).
     */
    suspend fun requestExchangeFutures(code:String?, sort:String?, orderby:String?, page: Int): Result<PlatformContract> {
        return remoteDataSource.service.requestContract(code, sort, orderby, 1, page,20)
    }

    suspend fun requestConceptDetails(id: String): Result<ConceptD> {
        return remoteDataSource.service.requestConceptDetails(id)
    }

    /**
     * The page size is fixed at 30. A null conceptsubtype is forwarded as null.
     */
    suspend fun requestConceptsCoins(id: String, conceptsubtype: Int?, page: Int): Result<PagingKt<ConceptCoin>> {
        return remoteDataSource.service.requestConceptCoins(id, conceptsubtype, page, 30)
    }

    /**
     * The caller chooses page and per_page, and the last service argument is always 1.
     */
    suspend fun requestCoinPublish(page: Int, per_page: Int): Result<PagingKt<PublishCoin>> {
        return remoteDataSource.service.requestCoinPublish(page, per_page, 1)
    }

    /**
     * Same shape as requestCoinPublish: caller paging, with the trailing argument fixed at 1.
     */
    suspend fun requestAboutToCoin(page: Int, per_page: Int): Result<PagingKt<AboutToPublishCoin>> {
        return remoteDataSource.service.requestCoinToDoPublish(page, per_page, 1)
    }

    /**
     * Every argument, including webp and a null platform, is forwarded unchanged.
     */
    suspend fun requestCoinMining(platform: String?, page: Int, per_page: Int, webp: Int): Result<PagingKt<MinerCoin>> {
        return remoteDataSource.service.requestCoinMining(platform, page, per_page, webp)
    }
}
