/*
 * Retrofit call adapter factory that handles only service methods returning Call<Result<X>>. For
 * those it builds the type HttpResponseKt<X>, which Retrofit decodes the body as, and returns a
 * ResultAdapter for it. Any other return type gets null, so Retrofit moves on to the next
 * registered factory.
 */
package com.welvonex.common.utils

import com.welvonex.common.http.FxhCallAdapterFactory
import com.xh.lib.httplib.entity.HttpResponseKt
import com.xh.lib.httplib.entity.Result
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class MyCallAdapterFactory: CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): ResultAdapter? {
        // 只拦截Call<Result>
        if (getRawType(returnType) != Call::class.java) {
            return null
        }
        // 获取第一个泛型类型
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        // For Call<Result<List<String>>>, callType is Result<List<String>>, and the next step
        // extracts List<String> as the success body type.
        if (getRawType(callType) != Result::class.java) {
            return null
        }
        val successBodyType = getParameterUpperBound(0, callType as ParameterizedType)
        // Builds HttpResponseKt<successBodyType> by hand, because the wrapper type never appears
        // in the service method signature.
        val params = FxhCallAdapterFactory.ParameterizedTypeImpl(
            HttpResponseKt::class.java,
            arrayOf(successBodyType),
            HttpResponseKt::class.java
        )
        return ResultAdapter(params)

    }
}
