/*
 * Gson shape of the requestFuturesSummary reply. Each field defaults to an empty list, so a
 * missing key yields an empty list, not null.
 */
package com.welvonex.market.model.entity

import com.google.gson.annotations.SerializedName

data class FuturesSummary(
    @SerializedName("exchanges")
    val exchanges: List<List<String>> = emptyList(),
    @SerializedName("turnover")
    val turnover: List<Double> = emptyList(), // 24H成交量
    @SerializedName("position")
    val position: List<Double> = emptyList(), // 持仓量
    @SerializedName("other")
    val other: List<Double> = emptyList()
)
