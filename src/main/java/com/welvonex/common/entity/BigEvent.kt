/*
 * Carries one event record read by Gson, with each property bound to an explicit JSON key.
 */
package com.welvonex.common.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists.
 */
data class BigEvent(
    @SerializedName("id")
    val id:Int = 0,
    @SerializedName("code")
    val code:String = "",
    @SerializedName("title")
    val title:String = "",
    @SerializedName("time")
    val time:String = "",
    @SerializedName("tag")
    val tag:String = "",
    @SerializedName("link")
    val link:String = ""
)
