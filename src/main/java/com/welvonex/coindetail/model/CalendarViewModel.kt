/*
 * Fetches one page of calendar articles for a coin and exposes it as corePoints, despite the field
 * name. Each successful call replaces the previous page instead of appending to it, and a failed
 * or null result keeps the last page.
 */
package com.welvonex.coindetail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.common.entity.PagingKt
import com.welvonex.depth.model.entity.CalendarArticleBean
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class CalendarViewModel @Inject constructor(
    private val repository: CoinDetailsRepository
):BaseViewModel() {

    private val _corePoints = MutableLiveData<PagingKt<CalendarArticleBean>>()
    val corePoints: LiveData<PagingKt<CalendarArticleBean>> = _corePoints

    fun requestCorePoints(filter: Int, page: Int, per_page: Int, type: String, code: String) {
        viewModelScope.launch {
            val result = repository.requestCalendarArticle(filter,page,per_page,type,code)
            if (result is Result.Success) {
                result.data?.let {
                    // Any earlier page is discarded here, so a caller that needs a longer list
                    // must keep the earlier pages itself.
                    _corePoints.value = it
                }
            }
        }
    }

}
