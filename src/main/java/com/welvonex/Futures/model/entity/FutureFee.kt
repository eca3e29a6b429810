/*
 * Holds a futures fee response as Gson reads it from JSON: lists of pair and market names, a list
 * of per-ticker entries and a list of history entries, each JSON key mapped by @SerializedName.
 */
package com.welvonex.Futures.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor; Gson uses
 * it, and any key absent from the JSON keeps an empty list rather than null.
 */
data class FutureFee(
    @SerializedName("pairs")
    val pairs: List<String> = emptyList(),
    @SerializedName("markets")
    val markets: List<String> = emptyList(),
    @SerializedName("list")
    val list: List<Item> = emptyList(),
    @SerializedName("history")
    val history: List<History> = emptyList()
) {
    /**
     * Shares its first seven fields with History but holds its values as a plain list of doubles
     * in data instead of named fields.
     */
    data class Item(
        @SerializedName("tickerid")
        val tickerid: String = "",
        @SerializedName("platform")
        val platform: String = "",
        @SerializedName("platform_name")
        val platformName: String = "",
        @SerializedName("symbol")
        val symbol: String = "",
        @SerializedName("market")
        val market: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("logo")
        val logo: String = "",
        @SerializedName("data")
        val `data`: List<Double> = emptyList()
    )

    /**
     * Same identifying fields as Item plus one rate, time and type; missing numeric keys read as
     * zero.
     */
    data class History(
        @SerializedName("tickerid")
        val tickerid: String = "",
        @SerializedName("platform")
        val platform: String = "",
        @SerializedName("platform_name")
        val platformName: String = "",
        @SerializedName("symbol")
        val symbol: String = "",
        @SerializedName("market")
        val market: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("logo")
        val logo: String = "",
        @SerializedName("rate")
        val rate: Double = 0.0,
        @SerializedName("time")
        val time: Long = 0,
        @SerializedName("type")
        val type: Int = 0
    )
}
