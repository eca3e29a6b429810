package com.welvonex.statistics.entity

import com.github.mikephil.charting.data.Entry
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/**
 * One market index: its code and name, the latest values (data), the time in seconds, whether
 * it is shown with the VIP label, and its trend line.
 */
data class Indexe(
    val code: String = "",
    val name: String = "",
    val data: List<Double> = emptyList(),
    val time: Long = 0,
    val showvip: Boolean = false,
    @JsonAdapter(KlineAdapter::class)
    val kline: List<Entry> = emptyList()
) {
    /**
     * Reads the trend as [[time, value], ...]: each point becomes an entry at its index, with the
     * value as y and the time (a Long) as the entry's data.
     */
    class KlineAdapter : JsonDeserializer<List<Entry>> {
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): List<Entry> {
            val entries = ArrayList<Entry>()
            if (!json.isJsonArray) return entries
            val array = json.asJsonArray
            for (i in 0 until array.size()) {
                val point = array[i].asJsonArray
                entries.add(Entry(i.toFloat(), point[1].asFloat, point[0].asLong))
            }
            return entries
        }
    }
}
