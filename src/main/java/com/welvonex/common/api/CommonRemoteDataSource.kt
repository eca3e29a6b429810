package com.welvonex.common.api

import com.welvonex.common.entity.BigEvent
import com.welvonex.common.entity.DomainBean
import com.welvonex.common.entity.FollowParam
import com.welvonex.lunch.model.entity.AdsParams
import com.welvonex.mine.model.entity.UnReadBean
import com.welvonex.common.repository.IRemoteDataSource
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject

/**
 * Thin remote data source. Every call forwards to CommonService and returns its Result unchanged.
 */
class CommonRemoteDataSource @Inject constructor(
    private val commonService: CommonService
) : IRemoteDataSource {

    // 热门活动
    suspend fun requestBigEvent(type: Int, code: String): Result<List<BigEvent>> {
        return commonService.requestBigEvent(type, code)
    }

    // （全部）域名列表
    suspend fun requestDomainList(): Result<DomainBean> {
        return commonService.requestDomainList()
    }

    suspend fun followExchange(param: FollowParam): Result<Any> {
        return commonService.followExchange(param)
    }

    suspend fun postUserLog(params: AdsParams): Result<Any> {
        return commonService.postUserLog(params)
    }

    suspend fun requestUnRead(imei: String): Result<UnReadBean> {
        return commonService.requestUnRead(imei)
    }
}
