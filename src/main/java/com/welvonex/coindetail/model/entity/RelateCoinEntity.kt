/*
 * Gson model for a response holding an Int flag and a list of Coin entries, each with price,
 * change rate and display strings.
 */
package com.welvonex.coindetail.model.entity

import com.google.gson.annotations.SerializedName

/**
 * All properties have defaults, so Kotlin adds a no-argument constructor; Gson then leaves absent
 * keys at 0 or an empty list.
 */
data class RelateCoinEntity(
    @SerializedName("isrtificial")
    val isrtificial: Int = 0,
    @SerializedName("list")
    val list: List<Coin> = listOf()
) {
    /**
     * The JSON key native_name maps to nativeName; missing keys fall back to 0.0 or empty strings.
     */
    data class Coin(
        @SerializedName("changerate")
        val changerate: Double = 0.0,
        @SerializedName("code")
        val code: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("logo")
        val logo: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("native_name")
        val nativeName: String = "",
        @SerializedName("price")
        val price: Double = 0.0,
        @SerializedName("symbol")
        val symbol: String = ""
    )
}
