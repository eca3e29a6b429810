/*
 * Holds a coin's issuance, price-history, holder and ranking figures as an immutable value.
 */
package com.welvonex.coindetail.model.entity

/**
 * Every field is non-null with no defaults, so all seventeen values must be supplied at
 * construction.
 */
data class Issuance (
    val change_percent_ico: Double,
    val his_highest: Double,
    val his_highest_time: Long,
    val his_lowest: Double,
    val his_lowest_time: Long,
    val holders: Double,
    val holders_desc: String,
    val icoprice: Double,
    val isrank: Boolean,
    val issuemode: String,
    val listedcount: Int,
    val marketcap: Double,
    val online_time: Long,
    val openprice: Double,
    val openprice_percent: Double,
    val publicchain: String,
    val rank: Int
)
