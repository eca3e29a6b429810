/*
 * Backs the comment and long/short vote views for one coin. Each request launches a coroutine in
 * viewModelScope, calls the repository and posts the outcome to a LiveData that the UI observes.
 * Comment pages and market data are posted only on a successful Result. Vote and add-comment
 * results are posted exactly as returned. A vote is followed by a market refresh for the same
 * code.
 */
package com.welvonex.coindetail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.coindetail.model.entity.AddCommentParams
import com.welvonex.coindetail.model.entity.CoinCommentData
import com.welvonex.coindetail.model.entity.CoinMarketEntity
import com.welvonex.coindetail.model.entity.LongShorResult
import com.welvonex.coindetail.model.entity.LongShortParam
import com.welvonex.common.entity.PagingKt
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class CoinMoreAndNullViewModel @Inject constructor(
    private val repository: CoinDetailsRepository
) : BaseViewModel() {

    /**
     * Holds only the latest page. Each successful load replaces it, so page 2 arrives without page
     * 1.
     */
    private val _corePoints = MutableLiveData<PagingKt<CoinCommentData>>()
    val corePoints: LiveData<PagingKt<CoinCommentData>> = _corePoints

    private val _voteData = MutableLiveData<LongShorResult>()
    val voteData:LiveData<LongShorResult> = _voteData

    private val _CommentData = MutableLiveData<LongShorResult>()
    val commentData:LiveData<LongShorResult> = _CommentData

    private val _coinMarket = MutableLiveData<CoinMarketEntity>()
    val coinMarket: LiveData<CoinMarketEntity> = _coinMarket


    fun requestComentListData(code: String, page: Int, ischoice: Int) {
        viewModelScope.launch {
            val result = repository.requestCommentListData(code, page, ischoice)
            when (result) {
                is Result.Success<*> -> {
                   (result.data as? PagingKt<CoinCommentData>)?.let { _corePoints.value = it }
                }

                else -> {
                }
            }
        }
    }

    fun requestLongshort(code: String, type: Int){
        var param = LongShortParam()
        param.code = code
        param.type = type
        viewModelScope.launch {
            val result = repository.requestLongshort(param)
            // Set on the main thread, since viewModelScope dispatches there. It is posted before
            // the refresh below.
            _voteData.value = result
            // Launches a second coroutine, so coinMarket updates after voteData. The refresh runs
            // whatever the vote result holds.
            requestComment(code)
        }
    }

    fun requestAddComment(code: String, content:String){
        var param = AddCommentParams()
        param.code = code
        param.content = content
        viewModelScope.launch {
            val result = repository.requestAddComment(param)
            // Posted unchecked. The comment list is not reloaded here.
            _CommentData.value = result
        }
    }

    fun requestComment(code: String) {
        viewModelScope.launch {
            val result = repository.requestCommentData(code)
            when (result) {
                is Result.Success<*> -> {
                    (result.data as? CoinMarketEntity)?.let { _coinMarket.value = it }

                }

                else -> {
                }
            }
        }
    }


}
