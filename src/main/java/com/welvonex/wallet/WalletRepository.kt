/*
 * Wraps WalletService for the view model and forwards each call. Each method is a suspend function
 * that returns the service's Result unchanged, so error handling and threading stay with the
 * caller. Some arguments are filled in here: webp is 1 on the detail, comment and CMS calls, and
 * comments always use 30 per page.
 */
package com.welvonex.wallet

import com.welvonex.wallet.entity.Comment
import com.welvonex.wallet.entity.CommonNotice
import com.welvonex.wallet.entity.TeamDetails
import com.welvonex.wallet.entity.WalletDetails
import com.welvonex.wallet.entity.WalletRanks
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject

class WalletRepository @Inject constructor(private val walletService: WalletService){
    suspend fun requestWalletDetails(id: Int): Result<WalletDetails> {
        return walletService.requestWalletDetails(id, 1)
    }

    suspend fun requestTeamInfo(id: String, qt: Int, tt: Int, limit: Int): Result<TeamDetails> {
        return walletService.requestTeamInfo(id, qt, tt, limit)
    }

    /**
     * The per-page size is fixed at 30 here whatever the caller wants, and webp is sent as 1; page
     * picks the page number.
     */
    suspend fun requestCommonComment(topicId: String, type: Int, time: Long, direction: Int, page: Int): Result<List<Comment>> {
        return walletService.requestCommonComment(topicId, type, time, direction, 1, page, 30)
    }

    /**
     * The notice, tutorial and FAQ methods share one shape: a category, an id, a time cursor, a
     * direction and a caller-given per_page.
     */
    suspend fun requestCommonNotice(type: String, id: Int, time: Long, direction: Int, per_page: Int): Result<List<CommonNotice>> {
        return walletService.requestCMSNotice(type, id, time, direction, 1, per_page)
    }

    suspend fun requestCmsTutorial(type: String, id: String, time: Long, direction: Int, per_page: Int): Result<List<CommonNotice>> {
        return walletService.requestCMSTutorial(type, id, time, direction, 1, per_page)
    }

    suspend fun requestCmsFaq(type: String, id: String, time: Long, direction: Int, per_page: Int): Result<List<CommonNotice>> {
        return walletService.requestCMSFAQ(type, id, time, direction, 1, per_page)
    }

    suspend fun requestWalletRank(type: Int, chain: String, sort: String?, orderby: String?, page: Int, per_page: Int, defi: Int, oservice: Int): Result<WalletRanks> {
        return walletService.requestWalletRankService(type, chain, sort, orderby, page, per_page,defi, oservice)
    }

    suspend fun requestWalletFocus(map: HashMap<String, Int>): Result<Any> {
        return walletService.requestWalletFocus(map)
    }
}
