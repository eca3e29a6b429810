/*
 * Wraps a string as a text/plain request body for the appeal's content part.
 */
@file:JvmName("AppealActivityKt")

package com.welvonex.mine.ui

import okhttp3.MediaType
import okhttp3.RequestBody

fun toRequestBody(value: String): RequestBody {
    return RequestBody.create(MediaType.parse("text/plain"), value)
}
