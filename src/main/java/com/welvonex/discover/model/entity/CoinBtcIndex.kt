/*
 * Holds a kline list with its tick time, volume and high/low range, and turns the list into chart
 * Entry points, one per item, with the item's index as x and item2 as y.
 */
package com.welvonex.discover.model.entity

import com.github.mikephil.charting.data.Entry
import com.google.gson.annotations.SerializedName
import com.xh.lib.utils.Utils

data class CoinBtcIndex(
    @SerializedName("kline")
    var fundsKline: List<KlineItem> = emptyList(),
    @SerializedName("ticktime")
    var ticktime: Long,
    @SerializedName("volume")
    val volume: Double = 0.0,
    var high: Float,
    var low: Float
) {

    // Also stores the largest and smallest item2 value in high and low.
    val contractIn: List<Entry> get() {
        val contractEntry = arrayListOf<Entry>()
        if (!Utils.isEmpty(fundsKline)) {
            for (i in fundsKline.indices) {
                val item = fundsKline[i]
                // The first item seeds high and low, so an empty list leaves both at their earlier
                // values.
                if (i == 0) {
                    high = item.item2.toFloat()
                    low = item.item2.toFloat()
                } else {
                    val f = item.item2.toFloat()
                    val f1 = item.item2.toFloat()
                    // high and low only widen from the seed; item2 values 3, 5, 1 end with high 5
                    // and low 1.
                    if (f > high) {
                        high = f
                    }
                    if (f1 < low) {
                        low = f1
                    }
                }
                contractEntry.add(
                    Entry(
                        i.toFloat(),
                        item.item2.toFloat(),
                        item.item1.toFloat()
                    )
                )
            }
        }
        return contractEntry
    }

    /**
     * Gives the same points as contractIn, but attaches item1 as a Long instead of a Float and
     * never touches high or low.
     */
    val cashIn: List<Entry> get() {
        val cashEntry = arrayListOf<Entry>()
        if (!Utils.isEmpty(fundsKline)) {
            for (i in fundsKline.indices) {
                val item = fundsKline[i]
                cashEntry.add(Entry(i.toFloat(), item.item2.toFloat(), item.item1))
            }
        }
        return cashEntry
    }

}
