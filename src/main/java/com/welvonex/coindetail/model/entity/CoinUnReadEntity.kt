package com.welvonex.coindetail.model.entity

import java.io.Serializable

/**
 * Counts of a coin's new items by section: development events, forks and intelligence. Kept in
 * the cache as the last state seen, so it is Serializable.
 */
data class CoinUnReadEntity(
    val dev: Int = 0,
    val fork: Int = 0,
    val intell: Int = 0
) : Serializable
