/*
 * Parcelable announcement read by Gson, each property bound to the JSON key of the same name.
 */
package com.welvonex.coindetail.model.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading for all six constructor properties.
 */
@Parcelize
data class Announce(
@SerializedName("starttime")
val starttime: Long = 0L,
@SerializedName("endtime")
val endtime: Long = 0L,
@SerializedName("content")
val content: String = "",
@SerializedName("link")
val link: String = "",
@SerializedName("jump")
val jump: String = "",
@SerializedName("type")
val type: Int = 0
)	:	 Parcelable
