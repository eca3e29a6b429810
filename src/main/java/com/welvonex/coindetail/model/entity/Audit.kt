/*
 * Parcelable, mutable auditor record pairing an organisation with a link.
 */
package com.welvonex.coindetail.model.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Audit ( var org: String = "",
                   var link: String = ""
) :Parcelable
