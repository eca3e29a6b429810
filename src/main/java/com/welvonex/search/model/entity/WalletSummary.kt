package com.welvonex.search.model.entity

/**
 * A list of [Wallet]s, grouped by currency.
 *
 * @property count The count of the crypto wallets.
 * @property symbol The symbol of the crypto currency.
 * @property list The list of crypto wallets under the section.
 * @property page The loaded page of the section.
 */
data class WalletSummary(
    val count: Int = 0,
    val symbol: String = "",
    var list: MutableList<Wallet> = mutableListOf(),
    var page: Int = 1,
    var isExpand: Boolean = true
)
