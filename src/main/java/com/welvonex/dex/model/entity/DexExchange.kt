/*
 * Holds one exchange's listing data as Gson fills it through the SerializedName keys, including
 * 24-hour order count, active users and USD volume.
 */
package com.welvonex.dex.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so building it with no arguments yields zeros and empty lists and
 * strings.
 */
data class DexExchange(
        @SerializedName("changerate") val changerate: Double = 0.toDouble(),
        @SerializedName("code") val code: String = "",
        @SerializedName("coins") val coins: List<String> = emptyList(),
        @SerializedName("logo") val logo: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("ordercount") val ordercount: Int = 0,//24h交易次数
        @SerializedName("settlement_modes") val settlementModes: List<String> = emptyList(),
        @SerializedName("usercount") val usercount: Int = 0,//24h活跃人数
        @SerializedName("vol") val vol: Double = 0.toDouble()//24h成交量(美元)
)
