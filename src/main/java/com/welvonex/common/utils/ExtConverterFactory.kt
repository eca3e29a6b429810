/*
 * Builds a Retrofit converter that looks up a Gson TypeAdapter for each response type and wraps it
 * in JsonResponseBodyConverter. The constructor is private, so create() is the way in. Every
 * converter from one factory shares the same Gson instance.
 */
package com.welvonex.common.utils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class ExtConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {
    companion object {
        fun create(): ExtConverterFactory {
            return ExtConverterFactory(Gson())
        }
    }

    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<out Annotation>?,
        retrofit: Retrofit?,
    ): JsonResponseBodyConverter<*> {
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))
        return JsonResponseBodyConverter(gson, adapter);
    }
}
