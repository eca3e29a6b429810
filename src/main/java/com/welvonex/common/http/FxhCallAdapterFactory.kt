/*
 * Retrofit call-adapter factory that turns a service method returning Call<T> into a Result<T>
 * produced on the calling thread. The factory accepts only parameterized Call return types and
 * passes their type argument to FxhCallAdapter. That adapter executes the call, parses the body
 * again as HttpResponse<T> using ParameterizedTypeImpl, and maps both the HTTP code and the
 * envelope code to either success or Failure.
 */
package com.welvonex.common.http

import com.google.gson.Gson
import com.xh.lib.httplib.entity.HttpResponse
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.ToastUtils
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class FxhCallAdapterFactory : CallAdapter.Factory() {
    companion object {
        fun create() = FxhCallAdapterFactory()
    }

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Any non-Call return type returns null, so Retrofit moves on to the next factory; a raw
        // Call with no type argument fails the ParameterizedType cast below.
        if (getRawType(returnType) != Call::class.java) {
            return null//检查返回值类型是否是Call类型
        }
//获取泛型T的具体结果类型
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
//返回callAdapter
        return FxhCallAdapter<Any>(responseType)
    }

    class FxhCallAdapter<T>(private val responseType: Type) :
        CallAdapter<T, Result<T>> {
        override fun responseType(): Type {
            return responseType
        }

        override fun adapt(call: Call<T>): Result<T> {
            return try {
                // This blocks the current thread, and any exception other than IOException
                // propagates to the caller.
                val result = call.execute()
                val code = result.code()
                val message = result.message()
                // Codes are checked at two levels, HTTP status first and then the envelope's own
                // code; for example, HTTP 200 with envelope code 500 shows msg and returns
                // Failure(500, msg).
                if (result.code() == 200) {
                    //按HttpResponse的泛型参数构造解析类型
                    val type = responseType
                    // Uses the declared response type as HttpResponse's type argument.
                    val actualtype =ParameterizedTypeImpl(HttpResponse::class.java, arrayOf(type), HttpResponse::class.java)
                    // The body is turned back into JSON and parsed a second time.
                    val httpResponse = Gson().fromJson<HttpResponse<T>>(Gson().toJson(result.body()), actualtype)
                    if (httpResponse.code==200){
                        Result.success(httpResponse.result!!)
                    }else{
                        ToastUtils.show(httpResponse.msg)
                        Result.Failure(httpResponse.code,httpResponse.msg)
                    }
                } else {
                    // A non-200 HTTP status keeps the status code and the reason message, and the
                    // body is not read.
                    Result.Failure(code, message)
                }
            } catch (e: IOException) {
                // Every IOException is reduced to the fixed Failure code 1009 and loses its
                // original message.
                Result.Failure(1009, "IOException")
            }
        }
    }

    /**
     * Minimal ParameterizedType that lets Gson see HttpResponse<responseType>; a null args array
     * reports no type arguments.
     */
    class ParameterizedTypeImpl(private val raw: Class<*>, private val args: Array<Type>?, private val owner: Type) :
        ParameterizedType {
        override fun getActualTypeArguments(): Array<Type> {
            return args ?: arrayOf()
        }

        override fun getRawType(): Type {
            return raw
        }

        override fun getOwnerType(): Type {
            return owner
        }
    }

}
