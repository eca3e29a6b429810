package com.welvonex.platform.model.entity

import com.google.gson.annotations.SerializedName

// === 新币信息 ===
data class PlatformNewCoin(
    @SerializedName("code") val code: String = "",
    @SerializedName("market") val market: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("symbol") val symbol: String = "",
    @SerializedName("native_name") val nativeName: String = "",
    @SerializedName("logo") val logo: String = "",
    @SerializedName("data") val data: List<Double> = emptyList(),
    @SerializedName("pair") val pair: String = "",
    @SerializedName("tickertype") val tickertype: Int = 0,
    @SerializedName("link") val link: String = ""
)
