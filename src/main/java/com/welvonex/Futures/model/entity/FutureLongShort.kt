/*
 * Maps a Gson payload holding pairs and two blocks, h1m and whispers, each with a ratio list of
 * doubles and a list of Sub rows.
 */
package com.welvonex.Futures.model.entity

import com.google.gson.annotations.SerializedName

data class FutureLongShort(
    @SerializedName("pairs") val pairs: List<String> = emptyList(),
    @SerializedName("h1m") val h1m: LongShortItem = LongShortItem(),
    @SerializedName("whispers") val whispers: Whispers = Whispers()
) {
    data class LongShortItem(
        @SerializedName("ratio") val ratio: List<Double> = emptyList(),  // 多空比数据
        @SerializedName("list") val list: List<Sub> = emptyList()
    )
    /**
     * Has the same fields as LongShortItem but is kept as a separate type.
     */
    data class Whispers(
        @SerializedName("ratio") val ratio: List<Double> = emptyList(),  // 多空比数据
        @SerializedName("list") val list: List<Sub> = emptyList()
    )
}
