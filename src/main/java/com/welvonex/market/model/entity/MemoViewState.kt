/*
 * Immutable state of a loading flag, optional error text and optional params; initial() gives the
 * idle, empty state.
 */
package com.welvonex.market.model.entity

data class MemoViewState(
    val isLoading: Boolean,
    val errorMessage: String?,
    val params: PostMemoParams?,
) {
    companion object {
        fun initial(): MemoViewState = MemoViewState(
            isLoading = false,
            errorMessage = null,
            params = null,
        )
    }
}
