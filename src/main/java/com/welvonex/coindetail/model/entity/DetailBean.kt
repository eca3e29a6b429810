/*
 * Parcelable record of type, url and content, with no defaults.
 */
package com.welvonex.coindetail.model.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DetailBean(
    val type: Int,
    val url: String,
    val content: String
) : Parcelable
