package com.welvonex.search.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.common.entity.PagingKt
import com.welvonex.search.model.entity.MoreItem
import com.welvonex.search.model.entity.SearchExchangeResult
import com.welvonex.search.model.entity.SearchExchangeSummary
import com.welvonex.search.model.entity.SearchResultType
import com.welvonex.search.model.entity.SectionItem
import com.welvonex.search.model.entity.Summary
import com.welvonex.search.model.entity.TabItem
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 搜索交易所
 */
class SearchExchangeViewModel @Inject constructor(
    private val repository: SearchRepository
) : BaseViewModel() {

    /**
     * The grouped result of the last full search. Paging and expanding build on its current value,
     * so they do nothing until a full search has set it.
     */
    val exchangeSummary = MutableLiveData<SearchExchangeSummary>()

    private val _exchangePager = MutableLiveData<PagingKt<SearchExchangeResult>>()

    /**
     * One page of a single exchange group, for screens that list one group only.
     */
    val exchangePager: LiveData<PagingKt<SearchExchangeResult>> = _exchangePager

    /**
     * 交易所查询. A failure or a null body keeps the previous summary.
     */
    fun searchExchangeList(keyword: String) {
        viewModelScope.launch {
            val result = repository.fetchCoinExchange(keyword)
            if (result is Result.Success) {
                result.data?.let {
                    exchangeSummary.value = it
                }
            }
        }
    }

    /**
     * 交易所分页查询, published as it comes through exchangePager.
     */
    fun requestSearchExchanges(keyword: String, type: String, page: Int) {
        viewModelScope.launch {
            val result = repository.searchExchangeWithPage(keyword, type, page)
            if (result is Result.Success) {
                result.data?.let {
                    _exchangePager.value = it
                }
            }
        }
    }

    /**
     * Loads a page of one group of the summary: page 1 replaces the group's list, later pages
     * append; a page shorter than 30 (the page size of SearchRemoteDataSource) is the last, and
     * sets the group's page to -1 so its load-more row goes.
     */
    fun requestSearchExchangeWithPage(keyword: String, type: String, page: Int) {
        viewModelScope.launch {
            val result = repository.searchExchangeWithPage(keyword, type, page)
            if (result is Result.Success) {
                result.data?.let { pageResult ->
                    val current = exchangeSummary.value ?: return@launch
                    val data = current.copy()
                    sectionOf(data, type)?.let { section ->
                        if (page == 1) {
                            section.list = pageResult.list
                        } else {
                            section.list.addAll(pageResult.list)
                        }
                        section.page = if (pageResult.list.size < 30) -1 else page + 1
                    }
                    exchangeSummary.value = data
                }
            }
        }
    }

    /**
     * 列表项类型：0 分组标题，1 标签，2 交易所，3 加载更多. Groups in the order defaultcoin, dexcoin,
     * default, dex; a group with an empty list adds no rows, a collapsed one only its header.
     */
    fun convert2List(summary: SearchExchangeSummary): List<SearchResultType<Any>> {
        val list = ArrayList<SearchResultType<Any>>()
        addSection(list, "defaultcoin", summary.defaultcoin)
        addSection(list, "dexcoin", summary.dexcoin)
        addSection(list, "default", summary.default)
        addSection(list, "dex", summary.dex)
        return list
    }

    private fun addSection(list: MutableList<SearchResultType<Any>>, type: String, section: Summary) {
        if (section.list.isEmpty()) return
        list.add(SearchResultType(0, SectionItem(type, section.isExpand, section.count, section.symbol)))
        if (section.isExpand) {
            list.add(SearchResultType(1, TabItem(type)))
            section.list.forEach {
                list.add(SearchResultType(2, it))
            }
            if (section.page != -1) {
                list.add(SearchResultType(3, MoreItem(type, section.page)))
            }
        }
    }

    /**
     * Before the first full search this does nothing; an unknown type republishes the summary
     * unchanged.
     */
    fun expandData(type: String, isExpand: Boolean) {
        exchangeSummary.value?.let {
            val data = it.copy()
            sectionOf(data, type)?.isExpand = isExpand
            exchangeSummary.value = data
        }
    }

    private fun sectionOf(summary: SearchExchangeSummary, type: String): Summary? {
        return when (type) {
            "default" -> summary.default
            "defaultcoin" -> summary.defaultcoin
            "dex" -> summary.dex
            "dexcoin" -> summary.dexcoin
            else -> null
        }
    }
}
