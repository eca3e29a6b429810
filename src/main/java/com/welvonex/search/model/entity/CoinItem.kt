/*
 * Holds one coin search result as plain values, with defaults for every field; only isfocus is
 * mutable, so it can be toggled after parsing.
 */
package com.welvonex.search.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills changerate from either the changerate or the change_percent key.
 */
data class CoinItem(
    @SerializedName(value = "changerate", alternate = ["change_percent"])
    val changerate: Double = 0.0,
    val code: String = "",
    var isfocus: Boolean = false,
    val last: Double = 0.0,
    val logo: String = "",
    val market: String = "",
    val name: String = "",
    val native_name: String = "",
    val platform: String = "",
    val platform_name: String = "",
    val price: Double = 0.0,
    val show_kline: Boolean = false,
    val symbol: String = "",
    val tickerid: String = "",
    val title: String = "",
    val hot: Int = 0
)
