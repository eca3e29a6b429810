/*
 * Loads the domain list through CommonRemoteDataSource and exposes it as read-only LiveData.
 * requestBigEvents runs the request in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.welvonex.mine.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.common.api.CommonRemoteDataSource
import com.welvonex.common.entity.DomainBean
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class NetWorkSwitchViewModel @Inject constructor(
    val commonRepository: CommonRemoteDataSource
) : BaseViewModel() {

    private val _domainBean: MutableLiveData<DomainBean> = MutableLiveData()
    val domainBean: LiveData<DomainBean> = _domainBean
    fun requestBigEvents() {
        viewModelScope.launch {
            val result = commonRepository.requestDomainList()
            // Only a Success result updates domainBean; any other result keeps the last value and
            // observers are not notified.
            if (result is Result.Success) {
                _domainBean.value = result.data
            }
        }
    }

}
