/*
 * Declares a single no-argument method, onLoginAction, for implementers to provide.
 */
package com.welvonex.common.utils

interface LoginAction {
    fun onLoginAction()
}
