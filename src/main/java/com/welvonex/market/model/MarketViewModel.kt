/*
 * Holds the state for a market favourites screen and sends its requests through the injected
 * MarketRepository, tagging each one with the shared group_id. requestFavorList reads the current
 * sort from sortInfo, works out a page from the stored MarketData, and posts a copied
 * FavorViewState on both success and failure. requestMark writes its text result into memoTip.
 * PostMemo wraps the save call in the base class layerState loading states and reports the outcome
 * through a toast and isPostSuccess. Each request reads group_id and sortInfo when it is called,
 * so both must be set beforehand.
 */
package com.welvonex.market.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.R
import com.welvonex.common.view.SortView
import com.welvonex.market.FavorViewState
import com.welvonex.market.MarketRepository
import com.welvonex.market.model.entity.PostMemoParams
import com.welvonex.rank.model.entity.MarketData
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.ToastUtils
import com.xh.lib.view.IContentLayout
import javax.inject.Inject
import kotlinx.coroutines.launch

class MarketViewModel @Inject constructor(private val repository: MarketRepository) : BaseViewModel() {

    private val _favorViewState = MutableLiveData(FavorViewState.initial())
    val favorViewState: LiveData<FavorViewState> = _favorViewState
    val sortInfo = MutableLiveData<SortView.SortInfo>(null)
    /**
     * Sent with the favourite list, mark and memo requests; it is empty until a caller assigns it.
     */
    var group_id: String = ""
    val memoTip = MutableLiveData<String>()
    val isPostSuccess = MutableLiveData<Boolean>()
    fun requestFavorList() {
        // A null sortInfo sends null sort type and order to the repository.
        val sortType = sortInfo.value?.sortType
        val order = sortInfo.value?.order
        // Requests the stored page and advances the stored counter for the next call
        val page = if (_favorViewState.value?.marketData == null) 1 else {
            _favorViewState.value?.marketData!!.page++
        }
        viewModelScope.launch {
            when (val result =
                repository.requestFavorList(group_id, sortType, order, page, 30, 0)) {
                is Result.Success -> {
                    // The state is read when the response arrives, not when the request starts, so
                    // the copy carries whatever other fields it holds at that point.
                    val state = _favorViewState.value
                        ?: throw NullPointerException("MutableLiveData<${FavorViewState::class.java}> not contain value.")
                    // postValue hands the new state to the main thread later, so reading
                    // favorViewState.value straight after this does not yet show it.
                    _favorViewState.postValue(
                        state.copy(false, null, result.data as MarketData)
                    )
                }
                is Result.Failure -> {
                    val state = _favorViewState.value
                        ?: throw NullPointerException("MutableLiveData<${FavorViewState::class.java}> not contain value.")
                    _favorViewState.postValue(
                        state.copy(false, result.message)
                    )
                }
            }
        }
    }
    fun requestMark(code:String){
        viewModelScope.launch {
            when(val result = repository.requestMark(code,group_id)){
                is Result.Success-> {
                    memoTip.value = result.data
                }
                is Result.Failure->{

                }
            }
        }
    }
    fun PostMemo(code:String,memo:String){
        val param = PostMemoParams(code,group_id,memo)
        layerState.value = IContentLayout.STATE_SHOW_LOADING
        viewModelScope.launch {
            val result = repository.postMemo(param)
            // Loading is hidden before the result is checked, so it is cleared on both success and
            // failure.
            layerState.value = IContentLayout.STATE_HIDE_LOADING
            when(result){
                is Result.Success->{
                    ToastUtils.show(if (memo.isEmpty())R.string.delete_success else R.string.save_success)
                    // For an empty memo, which counts as a delete, observers get true and then
                    // false at once; a non-empty memo leaves it true.
                    isPostSuccess.value = true
                    if (memo.isEmpty()){
                        isPostSuccess.value = false
                    }
                }
                is Result.Failure->{

                }
            }
        }
    }
    /**
     * The value is applied later on the main thread, so a requestFavorList call made straight
     * after this still uses the previous sort.
     */
    fun doOnSort(info: SortView.SortInfo?) {
        sortInfo.postValue(info)
    }

}
