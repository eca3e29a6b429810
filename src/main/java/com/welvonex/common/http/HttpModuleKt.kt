/*
 * Shared coroutine exception handler that only logs uncaught exceptions through Logger, plus an
 * accessor for Java callers.
 */
@file:JvmName("HttpModuleKt")

package com.welvonex.common.http

import com.orhanobut.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.e("CoroutineExceptionHandler got $exception")
    }
}

/**
 * Returns the same singleton instance, callable from Java as HttpModuleKt.exceptionHandlerOf().
 */
@JvmName("exceptionHandlerOf")
fun getExceptionHandler(): CoroutineExceptionHandler = exceptionHandler
