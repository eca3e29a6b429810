/*
 * Forwards coin-detail requests from view models to CoinDetailService, with one suspend method per
 * endpoint and no state of its own. Most methods pass their arguments through unchanged and return
 * the service's Result, so the service decides success or failure and the caller checks it. A few
 * methods fill in fixed values that callers cannot change, such as a page size of 30, fixed sort
 * settings or a fixed first argument. The vote and add-comment calls return LongShorResult
 * directly instead of a Result.
 */
package com.welvonex.coindetail.model

import com.welvonex.coindetail.model.api.CoinDetailService
import com.welvonex.coindetail.model.entity.AddCommentParams
import com.welvonex.coindetail.model.entity.BifurcationData
import com.welvonex.coindetail.model.entity.CapitalTrendBean
import com.welvonex.coindetail.model.entity.CirculationBean
import com.welvonex.coindetail.model.entity.CoinBriefBean
import com.welvonex.coindetail.model.entity.CoinCommentData
import com.welvonex.coindetail.model.entity.CoinDetails
import com.welvonex.coindetail.model.entity.CoinDevelopData
import com.welvonex.coindetail.model.entity.CoinExtraEntity
import com.welvonex.coindetail.model.entity.CoinHeadBean
import com.welvonex.coindetail.model.entity.CoinInfoData
import com.welvonex.coindetail.model.entity.CoinMarketEntity
import com.welvonex.coindetail.model.entity.CoinPlateBean
import com.welvonex.coindetail.model.entity.CoinTeamEntity
import com.welvonex.coindetail.model.entity.CoinUnReadEntity
import com.welvonex.coindetail.model.entity.ConFaq
import com.welvonex.coindetail.model.entity.CorePointsEntity
import com.welvonex.coindetail.model.entity.FrontLineData
import com.welvonex.coindetail.model.entity.LongShorResult
import com.welvonex.coindetail.model.entity.LongShortParam
import com.welvonex.coindetail.model.entity.NetinfivedaysBean
import com.welvonex.coindetail.model.entity.NewsFaqBean
import com.welvonex.coindetail.model.entity.RelateCoinEntity
import com.welvonex.coindetail.model.entity.TwitterBean
import com.welvonex.common.entity.PagingKt
import com.welvonex.depth.model.entity.CalendarArticleBean
import com.welvonex.lunch.model.entity.AppAdsEnity
import com.welvonex.rank.model.entity.ConceptData
import com.xh.lib.httplib.entity.Result
import java.util.ArrayList
import javax.inject.Inject

class CoinDetailsRepository @Inject constructor(private val coinDetailService: CoinDetailService) {
    suspend fun requestCoinIntelligence(code: String, page: Int): Result<PagingKt<FrontLineData>> {
        // Page size is fixed at 30; the caller supplies only the page number and must track which
        // page to ask for next.
        return coinDetailService.coinIntelligence(code, page, 30)
    }

    suspend fun requestCoinBigEventPage(
        coinCode: String,
        page: Int
    ): Result<PagingKt<CoinDevelopData>> {
        // Uses the same fixed page size of 30 as requestCoinIntelligence, so both lists page the
        // same way.
        return coinDetailService.coinBigEventPage(coinCode, page, 30)
    }

    suspend fun requestCoinForking(code: String): Result<List<BifurcationData>> {
        return coinDetailService.coinForking(code)
    }

    suspend fun requestCorePoints(code: String):Result<List<CorePointsEntity>>{
        return coinDetailService.requestCorePoints(code)
    }

    suspend fun requestTeamInfo(code: String):Result<CoinTeamEntity>{
        return coinDetailService.requestTeamInfo(code)
    }

    suspend fun requestConceptList(code: String):Result<PagingKt<ConceptData>>{
        // Always sends "change_w" and "desc", then 0, 100, the code and 1 in fixed positions, so
        // callers can choose only the coin and cannot change the sort order or the paging.
        return coinDetailService.requestConceptList("change_w", "desc", 0, 100, code,1)
    }

    suspend fun requestCapitalTrend(code: String,timetype:Int):Result<CapitalTrendBean>{
        return coinDetailService.requestCapitalTrend(code, timetype)
    }

    suspend fun requestNetinfivedays(code: String):Result<NetinfivedaysBean>{
        return coinDetailService.requestNetinfivedays(code)
    }

    suspend fun requestRelateCoin(code: String):Result<RelateCoinEntity>{
        // per_page is always null (no per_page sent) and webp is always 1 for this call.
        return coinDetailService.requestRelateCoin(
            code,per_page = null,1
        )
    }


    suspend fun requestUnReadCount(code:String):Result<CoinUnReadEntity> {
        return coinDetailService.requestCoinNewCount(code)
    }

    suspend fun requestCoinDetails(code:String):Result<CoinDetails>{
        return coinDetailService.requestCoinDetails(code)
    }

    suspend fun requestCoinBrief(code:String):Result<CoinBriefBean>{
        // The second argument is always 1; callers pass only the code.
        return coinDetailService.requestCoinBrief(code, 1)
    }

    suspend fun requestCoinInfoData(code: String): Result<CoinInfoData> {
        return coinDetailService.requestCoinInfoData(code)
    }

    suspend fun requestCoinHeadData(code: String): Result<CoinHeadBean> {
        return coinDetailService.requestCoinHeadData(code)
    }

    suspend fun requestCoinExtraData(code: String): Result<CoinExtraEntity> {
        return coinDetailService.requestExtraData(code)
    }

    suspend fun requestCoinFaqData(code:String): Result<ConFaq> {
        return coinDetailService.requestFaqData(code)
    }

    suspend fun requestCoinNewsFaq(
        code: String,
        time: Long,
        direction: String,
        webp: Int,
        per_page: Int
    ): Result<List<NewsFaqBean>> {
        // Puts the fixed string "coin" first, then passes the caller's code, time, direction, webp
        // and per_page in the same order.
        return coinDetailService.requestCoinNewsFaq("coin",code,time, direction,webp, per_page)
    }

    suspend fun requestCalendarArticle(filter: Int, page: Int, per_page: Int, type: String, code: String): Result<PagingKt<CalendarArticleBean>> {
        // Arguments pass straight through in the caller's order; here the caller chooses per_page,
        // which is not fixed at 30.
        return coinDetailService.requestCalendarArticle(
            filter,
            page,
            per_page,
            type,
            code
        )
    }

    suspend fun requestTwitter(page: Int, per_page: Int, code: String): Result<PagingKt<TwitterBean>> {
        return coinDetailService.requestTwitter(page,per_page,code)
    }

    suspend fun requestTranslate(articleid: Long):Result<String>{
        return coinDetailService.requestTranslate(articleid)
    }

    /** 百科数据*/
    suspend fun requestCommentData(code: String):Result<CoinMarketEntity>{
        return coinDetailService.requestCommentData(code)
    }

    /** 百科最新数据*/
    suspend fun requestCommentListData(code: String,page: Int,ischoice: Int): Result<PagingKt<CoinCommentData>>{
        // Inserts the fixed page size 30 between page and ischoice to match the service's
        // parameter order; ischoice passes through untouched.
        return coinDetailService.requestCommentListData(code,page,30,ischoice)
    }

    /** 多空投票*/
    suspend fun requestLongshort(params: LongShortParam):LongShorResult{
        // Returns LongShorResult instead of a Result, so callers cannot use the "is
        // Result.Success" check the view models use and must inspect the returned object
        // themselves.
        return coinDetailService.requestLongshort(params)
    }

    /** 添加评论*/
    suspend fun requestAddComment(params: AddCommentParams):LongShorResult{
        // Uses the same LongShorResult return type as the vote call, so callers handle it the same
        // way.
        return coinDetailService.requestAddComment(params)
    }

    suspend fun requestAds(code: String, appid: Int): Result<AppAdsEnity> {
        return coinDetailService.requestAds(
            code,
            appid
        )
    }

    suspend fun requestPlate(code: String): Result<ArrayList<CoinPlateBean>> {
        // Returns java.util.ArrayList, as imported, instead of a read-only List, so callers
        // receive a mutable list type.
        return coinDetailService.requestPlate(code)
    }

    suspend fun requestCoinAllot(code: String): Result<CirculationBean> {
        return coinDetailService.requestCoinAllot(code)
    }

}
