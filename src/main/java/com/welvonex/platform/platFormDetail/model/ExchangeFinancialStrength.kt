/*
 * Holds one exchange's financial-strength entry as Gson maps it from JSON keys such as assets_usd.
 * Every field has a default, so a key missing from the response leaves an empty string or zero.
 */
package com.welvonex.platform.platFormDetail.model

import com.google.gson.annotations.SerializedName

data class ExchangeFinancialStrength (
    @SerializedName("exchangecode")
    val exchangecode: String = "", //交易所币种缩写
    @SerializedName("exchangename")
    val exchangename: String = "", //交易所币种名称
    @SerializedName("logo")
    val logo: String = "", //交易所币种logo
    @SerializedName("rankno")
    val rankno: Int = 0,           //交易所排名
    @SerializedName("exrank")
    val exrank: Double = 0.0,      //综合分数
    @SerializedName("assets_usd")
    val assets_usd: Double = 0.0   //总资产
)
