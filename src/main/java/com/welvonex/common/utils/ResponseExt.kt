/*
 * Runs a synchronous Retrofit request and turns it into a Result. A non-200 HTTP code becomes
 * Failure with that code and the HTTP message. A 200 body is re-serialized with Gson and read back
 * as HttpResponse<T>, whose own code picks Success with its result, or Failure plus a toast of its
 * message. An IOException maps to Failure with code 1009.
 */
package com.welvonex.common.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xh.lib.httplib.entity.HttpResponse
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.ToastUtils
import java.io.IOException
import retrofit2.Response

/**
 * 同步请求，处理HttpResponse包裹的消息
 */
inline fun <reified T> processApiResponse(request: () -> Response<T>): Result<T> {
    return try {
        val response = request()
        val code = response.code()
        val msg = response.message()
        if (response.code() == 200) {
            // The payload type is T.
            val params = object : TypeToken<HttpResponse<T>>() {}.type
            // Round-trips the body through JSON so that whatever object Retrofit produced is
            // re-read with the HttpResponse<T> shape.
            val data = Gson().fromJson<HttpResponse<T>>(Gson().toJson(response.body()), params)
            // A null result makes the !! throw NullPointerException, and only IOException is
            // caught, so it reaches the caller.
            if (data.code == 200) {
                //这里先手动使用!!吧
                Result.success(data.result!!)
            } else {
                ToastUtils.show(data.msg)
                Result.Failure(data.code, data.msg)
            }
        } else {
            Result.Failure( code,msg)
        }
    } catch (e: IOException) {
        Result.Failure(1009,"IOException")
    }
}
