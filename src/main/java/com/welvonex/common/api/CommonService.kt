package com.welvonex.common.api

import com.welvonex.common.entity.BigEvent
import com.welvonex.common.entity.DomainBean
import com.welvonex.common.entity.FollowParam
import com.welvonex.lunch.model.entity.AdsParams
import com.welvonex.mine.model.entity.UnReadBean
import com.xh.lib.constant.Api
import com.xh.lib.httplib.entity.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Endpoints shared by several screens.
 */
interface CommonService {

    @GET(Api.BIG_EVENT)//热门活动
    suspend fun requestBigEvent(@Path("type") type: Int, @Path("code") code: String): Result<List<BigEvent>>

    @GET(Api.DOMAIN_LIST)//（全部）域名列表
    suspend fun requestDomainList(): Result<DomainBean>

    @POST("api/v2/exchange/edit_focus")//收藏（自选）交易所
    suspend fun followExchange(@Body param: FollowParam): Result<Any>

    @POST("api/v2/log/userlog")//用户行为日志
    suspend fun postUserLog(@Body params: AdsParams): Result<Any>

    @GET(Api.UNREAD_NUM)//获取未读消息数
    suspend fun requestUnRead(@Query("imei") imei: String): Result<UnReadBean>
}
