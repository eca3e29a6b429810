/*
 * Immutable, Parcelable set of seven required strings, so it can be passed in Android Intents or
 * Bundles and filled by Gson.
 */
package com.welvonex.coindetail.model.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pair(
    @SerializedName("code")
    val code: String,
    @SerializedName("market")
    val market: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("platform_name")
    val platform_name: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("tickerid")
    val tickerid: String,
    @SerializedName("title")
    val title: String
) : Parcelable
