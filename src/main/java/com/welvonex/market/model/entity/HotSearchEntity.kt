/*
 * Gson-mapped coin quote holding price, change, market cap, supply, volume and rank. The change
 * rate comes in three variants: plain, utc and utc8. Every constructor parameter has a default, so
 * Kotlin generates a no-arg constructor that Gson uses, and absent keys keep 0, 0.0f or an empty
 * string.
 */
package com.welvonex.market.model.entity

import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds each camelCase property to its snake_case JSON key, for example
 * marketcap_total to marketcapTotal. Renaming a property leaves the wire format unchanged, but
 * editing an annotation breaks parsing.
 */
data class HotSearchEntity(
    @SerializedName("change")
    val change: Double = 0.0,
    @SerializedName("changerate")
    val changerate: Double = 0.0,
    @SerializedName("changerate_utc")
    val changerateUtc: Double = 0.0,
    @SerializedName("changerate_utc8")
    val changerateUtc8: Double = 0.0,
    @SerializedName("code")
    val code: String = "",
    @SerializedName("intelligence")
    val intelligence: String = "",
    @SerializedName("logo")
    val logo: String = "",
    @SerializedName("marketcap")
    val marketcap: Double = 0.0,
    @SerializedName("marketcap_total")
    val marketcapTotal: Double = 0.0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("native_name")
    val nativeName: String = "",
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("star_level")
    val starLevel: Float = 0.0f,
    @SerializedName("supply")
    val supply: Double = 0.0,
    @SerializedName("symbol")
    val symbol: String = "",
    @SerializedName("uprankno")
    val uprankno: Int = 0,
    @SerializedName("volume")
    val volume: Double = 0.0
)
