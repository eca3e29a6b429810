/*
 * Gson-mapped entry for one platform's market item, holding names, logo, symbol, market and title
 * strings plus a numeric data series, all defaulting to empty.
 */
package com.welvonex.Futures.model.entity

import com.google.gson.annotations.SerializedName

data class Sub(
    @SerializedName("platform")
    val platform: String = "",
    @SerializedName("platform_name") val platformName: String = "",
    @SerializedName("logo") val logo: String = "",
    @SerializedName("symbol") val symbol: String = "",
    @SerializedName("market") val market: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("data") val data: List<Double> = emptyList()
)
