package com.welvonex.concept.model.entity

import com.google.gson.annotations.SerializedName

/**
 * One coin of a concept: price, 24h volume and change, the concept tag shown beside it, and
 * istap 1 for a coin marked as the concept's leading coin.
 */
data class ConceptCoin(
    val code: String = "",
    val symbol: String = "",
    val logo: String = "",
    val price: Double = 0.0,
    val volume: Double = 0.0,
    @SerializedName(value = "change_percent", alternate = ["changerate"])
    val changePercent: Double = 0.0,
    val codetag: String = "",
    val istap: Int = 0
)
