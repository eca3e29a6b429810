/*
 * Holds platform asset data parsed by Gson and turns its raw trend pairs into chart points through
 * the computed cashIn property, which is rebuilt on every read.
 */
package com.welvonex.platform.platFormDetail.model.entity

import com.github.mikephil.charting.data.Entry
import com.google.gson.annotations.SerializedName
import com.xh.lib.utils.Utils

data class PlatFormAssetInfo(
    @SerializedName("total_usd")
    val total_usd: Double = 0.0,

    @SerializedName("total_rate")
    val total_rate: Double = 0.0,

    @SerializedName("trends")
    val trends: ArrayList<ArrayList<Double>>,

    @SerializedName("ratio_coin")
    val ratio_coin: ArrayList<AssetRatioCoin>,

    @SerializedName("ratio_mainnet")
    val ratio_mainnet: ArrayList<AssetRatioCoin>,

    @SerializedName("links")
    val links: AssetLink
) {
    // 趋势线 图
    val cashIn: List<Entry>
        get() {
            val cashInList: MutableList<Entry> = ArrayList()
            // When Utils.isEmpty reports trends as empty, the loop is skipped and cashIn is an
            // empty list.
            if (!Utils.isEmpty(trends)) {
                for (i in trends.indices) {
                    // each trend point is [timestamp, value]
                    val lineInfo = trends[i]
                    // x is the list index, so points are evenly spaced, y is the value and the
                    // timestamp is attached as data; [1000.0, 5.5] at index 0 becomes Entry(0f,
                    // 5.5f, 1000L).
                    cashInList.add(
                        Entry(
                            i.toFloat(), (lineInfo[1]).toFloat(), lineInfo[0].toLong()
                        )
                    )
                }
            }
            return cashInList
        }
}
