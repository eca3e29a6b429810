package com.welvonex.platform.model.entity

import com.google.gson.annotations.SerializedName

// === 钱包列表 ===
data class PlatformWalletList(
    @SerializedName("walletaddr") val walletaddr: String = "",
    @SerializedName("balance_usd") val balance_usd: Double = 0.0,
    @SerializedName("balance_ratio") val balance_ratio: Double = 0.0,
    @SerializedName("mainnetname") val mainnetname: String = ""
)
