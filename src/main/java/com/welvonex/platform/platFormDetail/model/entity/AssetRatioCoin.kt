/*
 * Holds one coin's share of held assets. The defaults let a missing JSON key stay empty or zero.
 */
package com.welvonex.platform.platFormDetail.model.entity

import com.google.gson.annotations.SerializedName

data class AssetRatioCoin(
    @SerializedName("typename")
    val typename: String = "",              //币种名称
    @SerializedName("number")
    val number: Double = 0.0,            //持币数量
    @SerializedName("percent")
    val percent: Double = 0.0            //占比
)
