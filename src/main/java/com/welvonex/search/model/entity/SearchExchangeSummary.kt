/*
 * Groups four Summary values, each defaulting to an empty Summary; only default can be reassigned.
 */
package com.welvonex.search.model.entity

data class SearchExchangeSummary(
    var default: Summary = Summary(),
    val defaultcoin: Summary = Summary(),
    val dex: Summary = Summary(),
    val dexcoin: Summary = Summary()
)
