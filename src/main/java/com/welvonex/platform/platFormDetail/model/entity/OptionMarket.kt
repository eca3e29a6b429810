/*
 * Holds one option market record as Gson reads it from JSON, with each property tied to its JSON
 * key by @SerializedName, so a Kotlin name like openInterest can differ from its key
 * open_interest.
 */
package com.welvonex.platform.platFormDetail.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use to leave absent keys as empty strings, 0.0, 0L or 0.
 */
data class OptionMarket(
    @SerializedName("tickerid")
    val tickerid: String = "",

    @SerializedName("code")
    val code: String = "",

    @SerializedName("symbol")
    val symbol: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("logo")
    val logo: String = "",

    @SerializedName("settlementunit")
    val settlementunit: String = "",

    @SerializedName("optionsname")
    val optionsname: String = "",

    @SerializedName("optionsType")
    val optionsType: String = "",

    @SerializedName("amount")
    val amount: Double = 0.0,

    @SerializedName("volume")
    val volume: Double = 0.0,

    @SerializedName("open_interest")
    val openInterest: Double = 0.0,

    @SerializedName("coin_openinterest")
    val coinOpeninterest: Double = 0.0,

    @SerializedName("exercisetime")
    val exercisetime: Long = 0L,

    @SerializedName("open_interest_ratio")
    val openInterestRatio: Double = 0.0,

    @SerializedName("refreshtime")
    val refreshtime: Long = 0L,

    @SerializedName("is_focus")
    val isFocus: Int = 0,

    @SerializedName("changerate")
    val changerate: Double = 0.0,

    )
