/*
 * Parcelable record that can be passed between Android components; every field has a default, and
 * only isTrue can change after construction.
 */
package com.welvonex.coindetail.model.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Coinallot(
    val name: String = "",
    val value: Float = 0f,
    val rateRemark: String = "",
    val number: Double = 0.0,
    var isTrue: Boolean = false
) : Parcelable
