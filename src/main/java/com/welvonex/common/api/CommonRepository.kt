package com.welvonex.common.api

import com.welvonex.common.entity.BigEvent
import com.welvonex.common.entity.FollowParam
import com.welvonex.lunch.model.entity.AdsParams
import com.welvonex.mine.model.entity.UnReadBean
import com.welvonex.common.repository.BaseRepositoryRemote
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject

/**
 * Repository over [CommonRemoteDataSource]; results pass through unchanged.
 */
class CommonRepository @Inject constructor(
    remoteDataSource: CommonRemoteDataSource
) : BaseRepositoryRemote<CommonRemoteDataSource>(remoteDataSource) {

    suspend fun requestBigEvent(type: Int, code: String): Result<List<BigEvent>> {
        return remoteDataSource.requestBigEvent(type, code)
    }

    suspend fun followExchange(param: FollowParam): Result<Any> {
        return remoteDataSource.followExchange(param)
    }

    suspend fun postUserLog(params: AdsParams): Result<Any> {
        return remoteDataSource.postUserLog(params)
    }

    suspend fun requestUnRead(imei: String): Result<UnReadBean> {
        return remoteDataSource.requestUnRead(imei)
    }
}
