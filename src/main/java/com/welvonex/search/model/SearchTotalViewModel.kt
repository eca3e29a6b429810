/*
 * Holds the search summary for one key: searchSummary launches a request in viewModelScope and
 * posts the data to summary only when the result is a success with non-null data, so a failure
 * leaves the previous value in place.
 */
package com.welvonex.search.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.search.model.entity.SearchTotal
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchTotalViewModel @Inject constructor(
    private val repository: SearchRepository,
): BaseViewModel() {

    val summary = MutableLiveData<SearchTotal>()

    fun searchSummary(searchKey: String) = viewModelScope.launch {
        val result = repository.searchSummary(searchKey)
        if (result is Result.Success) {
            result.data?.let {
                summary.value = it
            }
        }
    }

}
