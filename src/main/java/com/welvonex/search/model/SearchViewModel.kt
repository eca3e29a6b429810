/*
 * Backs the search screens. searchKey feeds the coin, news and summary requests; each is launched
 * in viewModelScope and publishes through its own LiveData only on a success with non-null data.
 * History moves from the cache into historyList in requestHotSearchInfo, is updated by
 * addSearchHistory and is read by requestLogParams, so requestHotSearchInfo must run before the
 * other two. requestRecommend also moves layerState through loading, content and error.
 */
package com.welvonex.search.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.common.entity.PagingKt
import com.welvonex.lunch.model.entity.AdsParams
import com.welvonex.search.model.entity.ArticleItem
import com.welvonex.search.model.entity.CoinItem
import com.welvonex.search.model.entity.HotSearchBean
import com.welvonex.search.model.entity.LimitList
import com.welvonex.search.model.entity.SearchExchangeResult
import com.welvonex.search.model.entity.SearchRecommend
import com.welvonex.search.model.entity.SearchTotal
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import com.xh.lib.manager.CacheManager
import com.xh.lib.view.IContentLayout
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel @Inject constructor(
    private val repository: SearchRepository
): BaseViewModel() {

    var mType: Int = 0

    val searchKey = MutableLiveData<String>()
    val currentSelected = MutableLiveData<Int>()
    val coinResult = MutableLiveData<PagingKt<CoinItem>>()
    val newsResults = MutableLiveData<PagingKt<ArticleItem>>()
    val hotSearchInfo = MutableLiveData<HotSearchBean>()
    val summary = MutableLiveData<SearchTotal>()
    val historyList = MutableLiveData<LimitList<String>>()     //搜索过的词历史
    val searchRecommend = MutableLiveData<SearchRecommend>() //搜索引导页数据

    private val _hotSearchExchanges = MutableLiveData<List<SearchExchangeResult>>()
    val hotSearchExchanges: LiveData<List<SearchExchangeResult>> = _hotSearchExchanges

    fun getType(): Int {
        return mType
    }

    fun setType(value: Int) {
        mType = value
    }

    // 热门交易所
    fun requestHotExchange() = viewModelScope.launch {
        val result = repository.searchHotExchange()
        if (result is Result.Success) {
            result.data?.let {
                _hotSearchExchanges.value = it
            }
        }
    }

    //搜索币种列表
    fun searchCoinList(page: Int) = viewModelScope.launch {
        // searchKey must be set before this call, because the !! on its value throws otherwise;
        // searchNews and searchSummary have the same precondition.
        val result = repository.fetchCoinData(searchKey.value!!, page)
        if (result is Result.Success) {
            result.data?.let {
                coinResult.value = it
            }
        }
    }

    //搜索资讯列表
    fun searchNews(t: String, page: Int) = viewModelScope.launch {
        val result = repository.searchNews(searchKey.value!!, t, page)
        if (result is Result.Success) {
            result.data?.let {
                newsResults.value = it
            }
        }
    }

    fun searchSummary() = viewModelScope.launch {
        val result = repository.searchSummary(searchKey.value!!)
        if (result is Result.Success) {
            result.data?.let {
                summary.value = it
            }
        }
    }

    fun requestLogParams(item: CoinItem): AdsParams {
        // Index 0 holds the newest searched word and index 1 the one before it. With history
        // ["btc","eth"], historyWord is "btc" and historyBegin is "eth"; a shorter history falls
        // back to empty strings.
        val historyWord =
            if (historyList.value!!.size > 0) historyList.value!![0] else ""
        val historyBegin =
            if (historyList.value!!.size > 1) historyList.value!![1] else ""
        return AdsParams(
            2,
            AdsParams.Data(historyBegin,
                historyWord,
                item.code,
                item.platform,
                item.market,
                if (item.platform.isNotEmpty()) 1 else 0,
                0)
        )
    }

    //引导页面数据请求
    fun requestRecommend() {
        // Loading is set synchronously before the launch, so the layer shows it at once. A result
        // that is neither Success nor Failure leaves the layer in loading.
        layerState.value = IContentLayout.STATE_LOADING
        viewModelScope.launch {
            val result = repository.requestRecommend()
            if (result is Result.Success) {
                layerState.value = IContentLayout.STATE_CONTENT
                result.data?.let { searchRecommend.value = it }
            } else if (result is Result.Failure) {
                layerState.value = IContentLayout.STATE_ERROR
            }
        }
    }

    /**
     * 搜索的关键字放入缓存
     */
    fun addSearchHistory() {
        var key = searchKey.value ?: ""
        if (key.isEmpty()) return
        // Nothing is recorded while historyList is still null, which is the case before
        // requestHotSearchInfo has loaded it.
        historyList.value?.apply {
            // Searching the newest key again changes nothing. Otherwise any earlier copy is
            // removed before the key is inserted at the front, so ["a","b"] with key "b" becomes
            // ["b","a"] with no duplicate.
            if (size == 0 || this[0] != key) {
                if (contains(key)) {
                    remove(key)
                }
                add(0, key)
                // The list is changed in place, so reassigning the same instance is what notifies
                // observers; the list is then persisted.
                historyList.value = this
                CacheManager.save("search_history", this)
            }
        }
    }

    /**
     * 获取历史记录搜索key
     *
     */
    fun requestHotSearchInfo() {

        // History is loaded from the cache only on the first call. A missing or non-LimitList
        // cache entry gives an empty LimitList built with 15.
        if (historyList.value == null) {
            if (CacheManager["search_history"] !is LimitList<*>) {
                historyList.value = LimitList<String>(15)
            } else {
                historyList.value = CacheManager["search_history"] as LimitList<String>?
            }
        }

        viewModelScope.launch {
            // The fetch runs on the IO dispatcher, and the LiveData is set back on the launching
            // coroutine's context; a null result leaves hotSearchInfo unchanged.
            val info = withContext(Dispatchers.IO) {
                repository.fetchHotSearchInfo()
            }
            if (info != null) {
                hotSearchInfo.value = info
            }
        }
    }

}
