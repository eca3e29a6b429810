/*
 * Holds the paired-search result in a LiveData and rebuilds it as the user searches, expands
 * sections or loads more pages. searchPair fills summary from the repository. expandData and the
 * two paged request methods read the current summary, change one section on a copy and post that
 * copy back, so they do nothing until a first search has succeeded. convert2List turns a summary
 * into the flat, typed row list an adapter shows, and relies on the page field that the paged
 * requests keep up to date.
 */
package com.welvonex.search.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.search.model.entity.MoreItem
import com.welvonex.search.model.entity.SearchPairSummary
import com.welvonex.search.model.entity.SearchResultType
import com.welvonex.search.model.entity.SectionItem
import com.welvonex.search.model.entity.TabItem
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchPairViewModel @Inject constructor(private val repository: SearchRepository) : BaseViewModel() {
    /**
     * This is the single source of truth for the screen: every update method below reads its
     * current value and writes a new object back, and each write triggers observers.
     */
    val summary = MutableLiveData<SearchPairSummary>()

    /**
     * Only a Success with non-null data replaces the summary. Any other result, or null data, is
     * ignored and the previous summary stays visible.
     */
    fun searchPair(keyword : String) {
        viewModelScope.launch {
            when (val result = repository.searchPair(keyword)) {
                is Result.Success -> {
                    result.data?.let {
                        summary.value = it
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Flattens the four sections in the fixed order spot, future, dex, options. Each non-empty
     * section yields a header row (type 0). Only an expanded section adds its tab row (1), one row
     * per item (2 for coin items, 4 for options) and a more row (3) while page is not -1. Example:
     * spots with 2 items, expanded, page 2 gives 5 rows; collapsed, it gives 1. Empty sections
     * produce nothing, so an all-empty summary returns an empty list.
     */
    fun convert2List(summary : SearchPairSummary):List<SearchResultType<Any>>{

        val result = mutableListOf<SearchResultType<Any>>()

        if(summary.spots.list.isNotEmpty()){
            result += SearchResultType<Any>(0,SectionItem("spot",summary.spots.isExpand,summary.spots.count))

            if(summary.spots.isExpand){

                result += SearchResultType<Any>(1,TabItem("spot"))

                for (item in summary.spots.list){
                    result += SearchResultType<Any>(2,item)
                }

                // page is -1 once a paged request returned fewer than 30 items, and that hides the
                // more row.
                if(summary.spots.page != -1){
                    result += SearchResultType<Any>(3,MoreItem("spot",summary.spots.page))
                }
            }
        }

        if(summary.futures.list.isNotEmpty()){
            result += SearchResultType<Any>(0,SectionItem("future",summary.futures.isExpand,summary.futures.count))

            if(summary.futures.isExpand){
                result += SearchResultType<Any>(1,TabItem("future"))

                for (item in summary.futures.list){
                    result += SearchResultType<Any>(2,item)
                }

                if(summary.futures.page != -1){
                    result += SearchResultType<Any>(3,MoreItem("future",summary.futures.page))
                }
            }
        }

        if(summary.dex.list.isNotEmpty()){
            result += SearchResultType<Any>(0,SectionItem("dex",summary.dex.isExpand,summary.dex.count))

            if(summary.dex.isExpand){
                result += SearchResultType<Any>(1,TabItem("dex"))

                for (item in summary.dex.list){
                    result += SearchResultType<Any>(2,item)
                }

                if(summary.dex.page != -1){
                    result += SearchResultType<Any>(3,MoreItem("dex",summary.dex.page))
                }

            }

        }

        if(summary.options.list.isNotEmpty()){
            result += SearchResultType<Any>(0,SectionItem("options",summary.options.isExpand,summary.options.count))

            if(summary.options.isExpand){
                result += SearchResultType<Any>(1,TabItem("options"))

                for (options in summary.options.list){
                    result += SearchResultType<Any>(4,options)
                }

                if(summary.options.page != -1){
                    result += SearchResultType<Any>(3,MoreItem("options",summary.options.page))
                }
            }
        }

        return result
    }

    /**
     * Flips one section's expanded flag and reposts the summary so observers rebuild the rows
     * through convert2List. Does nothing before the first successful search. An unknown type still
     * reposts an unchanged copy. It calls setValue directly, so it must run on the main thread.
     */
    fun expandData(type : String, isExpand: Boolean){
        val currentSummary = summary.value ?: return

        val data = currentSummary.copy()
        when(type){
            "future"->{
                data.futures.isExpand = isExpand
            }
            "options"->{
                data.options.isExpand = isExpand
            }
            "dex"->{
                data.dex.isExpand = isExpand
            }
            "spot"->{
                data.spots.isExpand = isExpand
            }
        }
        // Assigning a new value notifies observers even though only a flag changed.
        summary.value = data
    }

    /**
     * Loads one page of a single section. Page 1 replaces the section's list, and later pages
     * append to it. page then becomes page + 1 when a full page of 30 came back, or -1 when fewer
     * did: page 2 with 30 items sets 3, and with 12 items sets -1. Types other than future, dex
     * and spot leave the data unchanged but still repost it.
     */
    fun requestSearchPairWithPage(keyword : String, type : String, page : Int){
        viewModelScope.launch {
            when (val result = repository.searchPairWithPage(keyword,type,page)) {
                is Result.Success -> {
                    result.data?.let {
                        // If no summary exists yet, the fetched page is dropped, because there is
                        // no section to merge it into.
                        val currentSummary = summary.value ?: return@launch

                        val data = currentSummary.copy()

                        when (type) {
                            "future" -> {
                                if (page == 1) {
                                    data.futures.list = it.list
                                } else {
                                    // Appending requires the list to be mutable. Requesting the
                                    // same page twice appends its items twice.
                                    data.futures.list.addAll(it.list)
                                }

                                // 30 matches the page size the data source requests, so a shorter
                                // page means the last one.
                                if (it.list.size < 30) {
                                    data.futures.page = -1
                                } else {
                                    data.futures.page = page + 1
                                }
                            }

                            "dex" -> {
                                if (page == 1) {
                                    data.dex.list = it.list
                                } else {
                                    data.dex.list.addAll(it.list)
                                }

                                if (it.list.size < 30) {
                                    data.dex.page = -1
                                } else {
                                    data.dex.page = page + 1
                                }
                            }

                            "spot" -> {
                                if (page == 1) {
                                    data.spots.list = it.list
                                } else {
                                    data.spots.list.addAll(it.list)
                                }

                                if (it.list.size < 30) {
                                    data.spots.page = -1
                                } else {
                                    data.spots.page = page + 1
                                }
                            }

                        }
                        summary.value = data
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Uses the same merge and paging rules as requestSearchPairWithPage, but for option results
     * from a separate endpoint. Only the type "options" changes the data; any other type reposts
     * it unchanged.
     */
    fun requestSearchOptionsWithPage(keyword : String, type : String, page : Int){
        viewModelScope.launch {
            when (val result = repository.searchOptionsWithPage(keyword,type,page)) {
                is Result.Success -> {
                    result.data?.let {
                        val currentSummary = summary.value ?: return@launch

                        val data = currentSummary.copy()
                        when(type){
                            "options"->{
                                if (page == 1) {
                                    data.options.list = it.list
                                } else {
                                    data.options.list.addAll(it.list)
                                }

                                if (it.list.size < 30) {
                                    data.options.page = -1
                                } else {
                                    data.options.page = page + 1
                                }
                            }
                        }

                        summary.value = data
                    }
                }

                else -> {}
            }
        }
    }
}
