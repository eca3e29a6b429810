package com.welvonex.Futures.model.entity

import com.google.gson.annotations.SerializedName

/**
 * 30日按交易所堆叠的历史数据：exchanges 为交易所名，kline 每行为 [time, v1, v2, ...]，
 * 每个交易所一个值，顺序同 exchanges。
 */
data class Jd30e(
        @SerializedName("exchanges")
        val exchanges: List<String> = emptyList(),
        @SerializedName("kline")
        val kline: List<List<Double>> = emptyList()
)
