package com.welvonex.coindetail.model.entity

import com.welvonex.coindetail.utils.SearchJsonAdapter
import com.google.gson.annotations.JsonAdapter

/**
 * Search heat of a coin. data holds, in order: update time (seconds), the Google index, its
 * seven-day change, the Baidu index and its seven-day change; -1 marks an index with no value.
 * chart is the history, one [time, google, baidu] row per point.
 */
data class HotsearchIndexBean(
    val data: List<Double> = listOf(),
    @JsonAdapter(SearchJsonAdapter::class)
    val chart: List<ChartItem> = listOf()
) {
    data class ChartItem(
        var time: Long = 0L,
        var google: Long = 0L,
        var baidu: Long = 0L
    )
}
