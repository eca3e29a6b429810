/*
 * Contract for footer adapters that accept and report a Paging LoadState.
 */
package com.welvonex.notification

import androidx.paging.LoadState

interface FooterAdapterImpl {
    fun updateStatus(states: LoadState)
    fun currentState(): LoadState
}
