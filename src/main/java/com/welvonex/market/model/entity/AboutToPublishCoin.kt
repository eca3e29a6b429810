/*
 * Gson-mapped entry of the upcoming-coin list that requestCoinToDoPublish returns. Every field has
 * a default, so a missing JSON key keeps 0 or an empty string.
 */
package com.welvonex.market.model.entity

import com.google.gson.annotations.SerializedName

data class AboutToPublishCoin(
    @SerializedName("foundtime")
    val foundtime: Long = 0,
    @SerializedName("native_name")
    val nativeName: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("publish_desc")
    val publishDesc: String = "",
    @SerializedName("hot")
    val hot: Float = 0f,
    @SerializedName("link")
    val link: String = ""
)
