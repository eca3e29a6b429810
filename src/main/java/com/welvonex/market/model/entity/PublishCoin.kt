/*
 * Describes one coin listing record that Gson fills from JSON, with nested Exchange records for
 * the exchanges it trades on and Allocation records for its allocation shares. Each JSON key comes
 * from @SerializedName, so a Kotlin property can be renamed freely, but the annotation strings,
 * including the spelling "maketcap_value", must match the incoming keys exactly.
 */
package com.welvonex.market.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can use
 * it, and any key missing from the JSON then keeps its default: 0, an empty string or an empty
 * list.
 */
data class PublishCoin(
    @SerializedName("starttime") val starttime: Long = 0L,

    // 价格相关
    @SerializedName("publish_price") val publishPrice: Double = 0.0,
    @SerializedName("publish_price_cny") val publishPriceCny: Double = 0.0,

    // 热门度
    @SerializedName("hot") val hot: Float = 0.0f,

    // 模式
    @SerializedName("mode") val mode: String = "",

    // 分配比例
    @SerializedName("proportioning") val proportioning: List<Allocation> = emptyList(),

    // 交易所相关字段
    @SerializedName("exchanges") val exchanges: List<Exchange> = emptyList(),

    // 亮点
    @SerializedName("highlight") val highlight: String = "",

    // 描述信息
    @SerializedName("desc") val desc: String = "",

    // 链接
    @SerializedName("link") val link: String = "",

    // 项目基本信息
    @SerializedName("code") val code: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("native_name") val nativeName: String = "",
    @SerializedName("logo") val logo: String = "",

    // 交易相关信息
    @SerializedName("symbol") val symbol: String = "",
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("change_percent") val changePercent: Double = 0.0,
    @SerializedName("volume") val volume: Double = 0.0,
    @SerializedName("maketcap_value") val maketcapValue: Double = 0.0
) {
    /**
     * 交易所信息
     */
    data class Exchange(
        @SerializedName("platform") val platform: String = "",
        @SerializedName("platform_name") val platformName: String = "",
        @SerializedName("logo") val logo: String = "",
        @SerializedName("rank") val rank: Int = 0,
        @SerializedName("exrank") val exrank: Int = 0,
        @SerializedName("pairnum") val pairnum: Int = 0,
        @SerializedName("volume") val volume: Double = 0.0,
        @SerializedName("risk_level") val riskLevel: Int = 0
    )
    
    /**
     * 分配比例信息
     */
    data class Allocation(
        @SerializedName("name") val name: String = "",
        @SerializedName("percent") val percent: Double = 0.0
    )
}
