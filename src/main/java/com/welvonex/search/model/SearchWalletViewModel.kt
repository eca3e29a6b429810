/*
 * Keeps wallet search results in one LiveData and turns them into flat rows for a list.
 * searchWalletList stores the first summary. searchWalletWithPage and expandData build a changed
 * copy of that stored summary and post it back, so neither does anything until a first summary is
 * present. convert2List maps a summary to rows, with the coin group before the default group.
 * Failed requests leave the stored value as it was.
 */
package com.welvonex.search.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.search.model.entity.MoreItem
import com.welvonex.search.model.entity.SearchResultType
import com.welvonex.search.model.entity.SearchWalletSummary
import com.welvonex.search.model.entity.SectionItem
import com.welvonex.search.model.entity.TabItem
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 搜索钱包
 */
class SearchWalletViewModel @Inject constructor(
    private val repository: SearchRepository
) : BaseViewModel() {

    /**
     * Shared state for all methods here; it is set only from viewModelScope coroutines, which run
     * on the main thread.
     */
    val walletResults = MutableLiveData<SearchWalletSummary>()

    /**
     * 钱包查询
     */
    fun searchWalletList(keyword: String) {
        viewModelScope.launch {
            // Only a success with non-null data replaces the stored summary.
            when (val result = repository.searchWallet(keyword)) {
                is Result.Success -> {
                    result.data?.let {
                        walletResults.value = it
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * 钱包分页查询
     */
    fun searchWalletWithPage(keyword: String, type: String, page: Int) {
        viewModelScope.launch {
            // type is "coin" or "default"; any other value changes no group but still republishes
            // a copy.
            when (val result = repository.searchWalletWithPage(keyword, type, page)) {
                is Result.Success -> {
                    // An empty page 1 is dropped, keeping the groups already shown; an empty later
                    // page still passes and ends paging for its group.
                    result.data?.let { searchResult ->
                        if (searchResult.list.isNotEmpty() || page > 1) {
                            // Without a summary stored by searchWalletList, the page result is
                            // discarded.
                            walletResults.value?.let {
                                val summary = it.copy()
                                when(type) {
                                    "coin" -> {
                                        // Page 1 replaces the group's list, while later pages
                                        // append to it.
                                        if (page == 1) {
                                            summary.coin.list = searchResult.list
                                        } else {
                                            summary.coin.list.addAll(searchResult.list)
                                        }
                                        // Fewer than 30 items means this was the last page: page 2
                                        // with 12 items sets -1, while page 2 with 30 items sets 3
                                        // as the next page.
                                        if (searchResult.list.size < 30) {
                                            summary.coin.page = -1
                                        } else {
                                            summary.coin.page = page + 1
                                        }
                                    }
                                    "default" -> {
                                        if (page == 1) {
                                            summary.default.list = searchResult.list
                                        } else {
                                            summary.default.list.addAll(searchResult.list)
                                        }
                                        if (searchResult.list.size < 30) {
                                            summary.default.page = -1
                                        } else {
                                            summary.default.page = page + 1
                                        }
                                    }
                                }
                                // Reassigning the copy notifies observers of the merged result.
                                walletResults.value = summary
                            }
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * 列表项类型：0 分组标题，1 标签，2 钱包，3 加载更多
     */
    fun convert2List(summary: SearchWalletSummary): List<SearchResultType<Any>> {
        // Type codes are 0 header, 1 tab, 2 wallet and 3 load more. A coin group that is expanded
        // with 3 wallets and page 2 gives a header, a tab, 3 wallets and a more row, so 6 rows.
        val list = ArrayList<SearchResultType<Any>>()
        // An empty group adds no rows, not even a header; a collapsed group adds only its header.
        if (summary.coin.list.isNotEmpty()) {
            list.add(SearchResultType(0, SectionItem("coin", summary.coin.isExpand, summary.coin.count, summary.coin.symbol)))
            if (summary.coin.isExpand) {
                list.add(SearchResultType(1, TabItem("coin")))
                summary.coin.list.forEach {
                    list.add(SearchResultType(2, it))
                }
                // A page of -1 marks the last page, so no load-more row is added.
                if (summary.coin.page != -1) {
                    list.add(SearchResultType(3, MoreItem("coin", summary.coin.page)))
                }
            }
        }

        if (summary.default.list.isNotEmpty()) {
            list.add(SearchResultType(0, SectionItem("default", summary.default.isExpand, summary.default.count)))
            if (summary.default.isExpand) {
                list.add(SearchResultType(1, TabItem("default")))
                summary.default.list.forEach {
                    list.add(SearchResultType(2, it))
                }
                if (summary.default.page != -1) {
                    list.add(SearchResultType(3, MoreItem("default", summary.default.page)))
                }
            }
        }

        return list
    }

    /**
     * Sets the named group's isExpand on a copy and republishes it. An unknown type republishes an
     * unchanged copy, and nothing happens before a first summary exists.
     */
    fun expandData(type: String, isExpand: Boolean) {
        walletResults.value?.let {
            val summary = it.copy()
            when(type) {
                "coin" -> summary.coin.isExpand = isExpand
                "default" -> summary.default.isExpand = isExpand
            }
            walletResults.value = summary
        }
    }
}
