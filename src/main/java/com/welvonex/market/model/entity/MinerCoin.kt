/*
 * Holds one coin record that Gson fills from JSON, reading each property from the key named in its
 * @SerializedName. Every property has a default, so missing keys leave empty strings or zeros.
 */
package com.welvonex.market.model.entity

import com.google.gson.annotations.SerializedName

/**
 * All constructor parameters have defaults, so Kotlin also generates a no-argument constructor.
 * Gson can build the object through it, which keeps the declared defaults for absent keys instead
 * of nulls.
 */
data class MinerCoin(
    @SerializedName("platform")
    val platform: String = "",
    @SerializedName("platform_name")
    val platformName: String = "",
    @SerializedName("totalsupply")
    val totalsupply: Double = 0.0,
    @SerializedName("circualting")
    val circualting: Double = 0.0,
    @SerializedName("pledge_coin")
    val pledgeCoin: String = "",
    @SerializedName("starttime")
    val starttime: Int = 0,
    @SerializedName("endtime")
    val endtime: Int = 0,
    @SerializedName("link")
    val link: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("native_name")
    val nativeName: String = "",
    @SerializedName("logo")
    val logo: String = "",
    @SerializedName("symbol")
    val symbol: String = "",
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("change_percent")
    val changePercent: Double = 0.0,
    @SerializedName("volume")
    val volume: Double = 0.0,
    @SerializedName("maketcap_value")
    val maketcapValue: Double = 0.0,
    @SerializedName("progress_status")
    val progress_status: Int = 0,
)
