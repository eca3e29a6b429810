/*
 * Keeps the spot-view state that screens can observe: the chosen code and the list of market codes
 * to pick from.
 */
package com.welvonex.platform.platFormDetail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvonex.R
import com.xh.lib.AppEngine

class PlatformSpotViewModel : ViewModel() {
    // 使用 LiveData 存储 selectedCode
    private val _selectedCode = MutableLiveData<String>(AppEngine.getApplication().getString(R.string.depth_all))
    val selectedCode: LiveData<String> get() = _selectedCode

    // 存储 markets 列表
    private val _markets = MutableLiveData<List<String>>()
    /**
     * Has no initial value, so observers receive nothing until updateMarkets runs.
     */
    val markets: LiveData<List<String>> get() = _markets

    // 设置 markets 列表的方法
    fun updateMarkets(markets: List<String>) {
        // Setting value must happen on the main thread.
        _markets.value = markets
    }

    // 更新 selectedCode 的方法
    fun updateSelectedCode(code: String) {
        _selectedCode.value = code
    }
}
