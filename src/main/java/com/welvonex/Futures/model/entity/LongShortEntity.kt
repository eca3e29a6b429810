/*
 * Holds one long/short ratio record for a coin pair on an exchange as plain strings, each
 * defaulting to empty so no-argument construction works.
 */
package com.welvonex.Futures.model.entity

data class LongShortEntity(
    val coincode: String = "",
    val pair1: String = "",
    val pair2: String = "",
    val exchangecode: String = "",
    val ratetype: String = "",
    val timetype: String = "",
    val rate_longshort: String = "",
    val rate_long: String = "",
    val rate_short: String = "",
    val ticktime: String = "",
    val exchangename: String = "",
    val exchangelogo: String = ""
)
