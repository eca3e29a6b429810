/*
 * A Gson-mapped record of one coin flagged as unusual: the flag's type and name, a time, the
 * coin's code, names, logo and symbol, and its price and change percent, each mapped from the JSON
 * key shown.
 */
package com.welvonex.discover.model.entity

import com.google.gson.annotations.SerializedName

data class UnusualCoinEntity(
    @SerializedName("unusualtype")
    val unusualtype: Int = 0,
    @SerializedName("unusualname")
    val unusualname: String = "",
    @SerializedName("time")
    val time: Long = 0,
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("native_name")
    val nativeName: String = "",
    @SerializedName("logo")
    val logo: String = "",
    @SerializedName("symbol")
    val symbol: String = "",
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("change_percent")
    val changePercent: Double = 0.0
)
