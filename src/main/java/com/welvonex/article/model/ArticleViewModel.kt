/*
 * Runs article detail, member FAQ and related-coin requests through ArticleRepository inside
 * viewModelScope, and publishes successful non-null results to read-only LiveData for the UI to
 * observe. Each request method launches its own coroutine. Repeated calls can therefore overlap,
 * and whichever finishes last sets the value.
 */
package com.welvonex.article.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.article.model.entity.ArticleBean
import com.welvonex.search.model.entity.CoinItem
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class ArticleViewModel @Inject constructor(
    private val articleRepository: ArticleRepository
) : BaseViewModel() {

    /**
     * The mutable backing field is written only from viewModelScope, which runs on the main thread
     * by default, so assigning value directly is allowed.
     */
    private val _articleDetails = MutableLiveData<ArticleBean>()
    val articleDetails: LiveData<ArticleBean> = _articleDetails

    private val _memberQA = MutableLiveData<ArticleBean>()
    val memberQA: LiveData<ArticleBean> = _memberQA

    private val _newsCoins = MutableLiveData<List<CoinItem>>()
    val newsCoins: LiveData<List<CoinItem>> = _newsCoins

    fun requestArticleDetails(id: Long) {
        viewModelScope.launch {
            val result = articleRepository.requestArticleDetail(id)
            // Failures and null data are ignored, so observers keep whatever value they last
            // received.
            if (result is Result.Success) {
                result.data?.let {
                    _articleDetails.value = it
                }
            }
        }
    }

    fun requestMemberQA(id: Long) {
        viewModelScope.launch {
            val result = articleRepository.requestMemberFAQ(id)
            // The response is requested but not published to memberQA.
            if (result is Result.Success) {
            }
        }
    }

    fun requestNewsCoins(id:Long){
        viewModelScope.launch {
            val result = articleRepository.requestNewsCoin(id)
            // Same rule as article details: only a successful, non-null list replaces the current
            // coins.
            if (result is Result.Success) {
                result.data?.let {
                    _newsCoins.value = it
                }
            }
        }
    }
}
