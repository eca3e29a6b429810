/*
 * Parcelable record of one Double and two strings, defaulting to zero and empty.
 */
package com.welvonex.coindetail.model.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Plate(
    val concert_change: Double = 0.0,
    val concert_id: String = "",
    val concert_name: String = ""
) : Parcelable
