/*
 * Holds one JSON record read through Gson, each property bound to the key named in its
 * SerializedName.
 */
package com.welvonex.platform.model.entity

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a no-argument constructor exists; only native_name maps to a
 * renamed property.
 */
data class ExchangePair(
    @SerializedName("isfocus") val isfocus: Boolean = false,
    @SerializedName("data") val data: List<Int> = emptyList(),
    @SerializedName("tickerid") val tickerid: String = "",
    @SerializedName("code") val code: String = "",
    @SerializedName("logo") val logo: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("native_name") val nativeName: String = "",
    @SerializedName("symbol") val symbol: String = "",
    @SerializedName("market") val market: String = "",
    @SerializedName("title") val title: String = ""
)
