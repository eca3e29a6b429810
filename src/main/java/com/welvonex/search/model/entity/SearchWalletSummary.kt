/*
 * Pairs two wallet summaries, coin and default, each starting as an empty WalletSummary.
 */
package com.welvonex.search.model.entity

data class SearchWalletSummary(
    val coin: WalletSummary = WalletSummary(),
    val default: WalletSummary = WalletSummary(),
)
