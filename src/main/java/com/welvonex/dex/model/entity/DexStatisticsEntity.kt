/*
 * Gson-mapped statistics list with a news id, defaulting to empty and zero.
 */
package com.welvonex.dex.model.entity

import com.google.gson.annotations.SerializedName

data class DexStatisticsEntity(
        @SerializedName("data") val data: List<Double> = emptyList(),//累计锁仓资金
        @SerializedName("newsid") val newsid: Long = 0
)
