/*
 * Market cap snapshot whose kline points become chart Entry objects, built once and cached per
 * instance.
 */
package com.welvonex.statistics.entity

import com.github.mikephil.charting.data.Entry

data class Marketcap(
    val change_percent: Double,
    val jumpurl: String,
    val kline: List<KlineX>,
    val maketcap_value: Double,
    val maketcap_value_cny: Double,
    val time: Long,
    val volume: Double,
    val volume_cny: Double

) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and copies start uncached.
     */
    private var actualDataCache: ArrayList<Entry>? =null

    // Chart entries built lazily from the kline points
    fun getActualData(): List<Entry> {
        // An empty kline list leaves the cache empty, so it is rebuilt on every call.
        if (actualDataCache ==null || actualDataCache!!.isEmpty()){
            actualDataCache = ArrayList()
            kline.forEach {
                actualDataCache!!.add(Entry(it.tickertime.toFloat(),it.maketcap_value.toFloat()))
            }
        }
        return actualDataCache!!
    }

}
