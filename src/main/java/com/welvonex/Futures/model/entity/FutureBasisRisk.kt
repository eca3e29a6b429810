/*
 * Gson model for the basis table, with one Item per platform.
 */
package com.welvonex.Futures.model.entity

import com.google.gson.annotations.SerializedName

/**
 * 期货贴水：每个平台一行。data[0] 为现货价，之后每种合约两个值（永续、当周、次周、季度、次季），
 * 见 BasisRiskAdapter。
 */
data class FutureBasisRisk(
        @SerializedName("pairs")
        val pairs: List<String> = emptyList(),
        @SerializedName("markets")
        val markets: List<String> = emptyList(),
        @SerializedName("list")
        val list: List<Item> = emptyList()
) {
    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses and a
     * missing field stays empty; an explicit JSON null still lands as null.
     */
    data class Item(
            @SerializedName("platform")
            val platform: String = "",
            @SerializedName("platform_name")
            val platformName: String = "",
            @SerializedName("data")
            val data: List<Double> = emptyList()
    )
}
