package com.xh.lib.httplib.entity

/**
 * The server's envelope as the coroutine calls read it (see MyCallAdapterFactory / ResultCall2):
 * code 200 is success and data holds the payload; otherwise msg tells the user why.
 */
data class HttpResponseKt<T>(
    val code: Int,
    val msg: String?,
    val data: T
)
