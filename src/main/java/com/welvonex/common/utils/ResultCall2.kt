/*
 * Wraps a Retrofit call whose body is HttpResponseKt<T>, so asynchronous callers get Result<T>
 * through onResponse only; onFailure is never called. A 200 HTTP code with body code 200 yields
 * Success with the body data. A failing body code, a missing body or a non-200 HTTP code yields
 * Failure, and transport errors yield Failure with code -1001. Only enqueue is supported; the
 * other Call methods pass straight through to the wrapped call.
 */
package com.welvonex.common.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.welvonex.R
import com.orhanobut.logger.Logger
import com.xh.lib.AppEngine
import com.xh.lib.httplib.entity.HttpResponseKt
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.ToastUtils
import java.io.IOException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 异步请求，处理HttpResponse包裹的消息
 */
class ResultCall2<T>(private val delegate: Call<HttpResponseKt<T>>) : Call<Result<T>> {


    /**
     * Clones the wrapped call too, so the copy can be enqueued on its own.
     */
    override fun clone(): ResultCall2<T> = ResultCall2(
        delegate.clone()
    )

    override fun execute(): Response<Result<T>> {
        // Synchronous execution always throws, so this call works only through enqueue.
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
    }

    override fun timeout(): Timeout = delegate.timeout()

    override fun enqueue(callback: Callback<Result<T>>) {
        delegate.enqueue(object : Callback<HttpResponseKt<T>> {
            override fun onResponse(
                call: Call<HttpResponseKt<T>>, response: Response<HttpResponseKt<T>>
            ) {
                // An exception in the mapping or in the caller's onResponse is only printed, and
                // the caller gets no further callback.
                try {
                    val code = response.code()
                    // For example: HTTP 200 with body code 200 gives Success(data). HTTP 200 with
                    // body code 401 gives Failure(401, msg) and a toast of msg. HTTP 500 gives
                    // Failure(500, network error text) and a toast.
                    val result: Result<T> = if (code == 200) {
                        val body = response.body()
                        if (body != null) {
                            if (body.code == 200) {
                                Result.Success(body.data)
                            } else {
                                //服务器除200状态外，一般情况下都需要有msg告知客户端，所以这里可以统一处理，使用者不必处理
                                Handler(Looper.getMainLooper()).post {
                                    ToastUtils.show(
                                        body.msg
                                    )
                                }
                                Result.Failure(body.code, body.msg)
                            }
                        } else {
                            // A missing body keeps the HTTP code but, unlike the other failure
                            // cases, shows no toast.
                            Result.Failure(
                                code, AppEngine.getApplication().resources.getString(
                                    R.string.network_error
                                )
                            )
                        }
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            ToastUtils.show(
                                AppEngine.getApplication().resources.getString(R.string.network_error)
                            )
                        }
                        Result.Failure(
                            code, AppEngine.getApplication().resources.getString(
                                R.string.network_error
                            )
                        )
                    }
                    //response虽然是HttpResponse，但实际交给外层回调的是Result
                    callback.onResponse(this@ResultCall2, Response.success(result))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<HttpResponseKt<T>>, t: Throwable) {
                Logger.e(Log.getStackTraceString(t));
                // Both branches build the same Failure, so every throwable ends up as code -1001
                // with the network error text.
                val result: Result<T> = if (t is IOException) {//TODO：仅进行网络的区分
                    Result.Failure(
                        -1001, AppEngine.getApplication().resources.getString(R.string.network_error)
                    )
                } else {
                    Result.Failure(
                        -1001, AppEngine.getApplication().resources.getString(R.string.network_error)
                    )
                }
                //response虽然是HttpResponse，但实际交给外层回调的是Result
                callback.onResponse(this@ResultCall2, Response.success(result))
            }
        })
    }

    /**
     * This and the methods below pass straight through to the wrapped call, so cancel and state
     * checks act on the real request.
     */
    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() {
        delegate.cancel()
    }

    override fun isCanceled(): Boolean = delegate.isCanceled


    override fun request(): Request = delegate.request()

}
