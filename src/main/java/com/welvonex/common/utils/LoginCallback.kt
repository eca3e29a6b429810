/*
 * Declares a single no-argument method, onLoginSuccess, for implementers to provide.
 */
package com.welvonex.common.utils

interface LoginCallback {
    fun onLoginSuccess()
}
