package com.xh.lib.httplib.entity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xh.lib.view.IContentLayout

import kotlinx.coroutines.launch

/**
 * Base of the screens' view models. layerState carries the page state the screen passes to its
 * ContentLayout (setCurrentState): 100 loading, 101 content, 102 empty, 103 loading shown over the
 * content, 105 that loading hidden again, 106 network error.
 */
open class BaseViewModel : ViewModel() {

    @get:JvmName("layerStateData")
    val layerState = MutableLiveData<Int>()

    /** The same LiveData as layerState, under the getter name the Java screens and some Kotlin ones call. */
    fun getLayerState(): MutableLiveData<Int> = layerState

    /**
     * Runs the request in viewModelScope: a Success posts its data to liveData, a Failure sets
     * layerState to 106 (network error) and posts nothing.
     */
    fun <T> launch(liveData: MutableLiveData<T>, request: suspend () -> Result<T>) {
        viewModelScope.launch {
            when (val result = request()) {
                is Result.Success -> liveData.postValue(result.data)
                is Result.Failure -> layerState.postValue(IContentLayout.STATE_ERROR)
                else -> {
                }
            }
        }
    }
}
