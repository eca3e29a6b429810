package com.welvonex.platform.model

import com.google.gson.annotations.SerializedName

// === 平台币种存量 ===
// percent is a fraction of the exchange's total (0.0523 is 5.23%); delta_1d is the one-day change
// of the amount held.
data class PlatformCoinsTotal(
    @SerializedName("code") val code: String = "",
    @SerializedName("symbol") val symbol: String = "",
    @SerializedName("logo") val logo: String = "",
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("volume") val volume: Double = 0.0,
    @SerializedName("percent") val percent: Double = 0.0,
    @SerializedName("delta_1d") val delta_1d: Double = 0.0
)
