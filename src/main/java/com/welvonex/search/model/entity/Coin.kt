package com.welvonex.search.model.entity

/**
 * A hot coin of the search guide page. Items are matched by code; changerate is the 24h change in
 * percent.
 */
data class Coin(
    val code: String = "",
    val symbol: String = "",
    val changerate: Double = 0.0,
)
