/*
 * Gson-mapped kline reply: exchange name strings, plus kline rows that each hold a list of
 * numbers.
 */
package com.welvonex.Futures.model.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class KlineResponse(
    @SerializedName("exchanges")
    val exchanges: ArrayList<String> = arrayListOf(),
    @SerializedName("kline")
    val kline: ArrayList<ArrayList<Double>> = arrayListOf()
)
