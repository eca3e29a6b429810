/*
 * Tells Retrofit which type to decode the body as, then wraps each call in ResultCall2 so callers
 * see Result rather than the HttpResponseKt wrapper.
 */
package com.welvonex.common.utils

import com.xh.lib.httplib.entity.HttpResponseKt
import com.xh.lib.httplib.entity.Result
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class ResultAdapter(
    private val type:Type
) : CallAdapter<HttpResponseKt<Type>, Call<Result<Type>>> {
    override fun responseType(): Type = type

    override fun adapt(call: Call<HttpResponseKt<Type>>): Call<Result<Type>> =
        ResultCall2(call)
}
