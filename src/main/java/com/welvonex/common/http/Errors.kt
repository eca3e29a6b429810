/*
 * Sealed Throwable hierarchy of one error that carries a code and a description, plus three
 * singleton errors that take no arguments.
 */
package com.welvonex.common.http

sealed class Errors: Throwable() {

    data class NetworkError(val code: Int = -1, val desc: String = ""): Errors()

    object SingleError: Errors()

    object EmptyInputError: Errors()

    object EmptyResultsError: Errors()
}
