/*
 * Wraps a single Boolean flag as a Parcelable so FuturesDetails can embed it. The flag is stored
 * as an int, 1 or 0, and read back as true for any non-zero value.
 */
package com.welvonex.Futures.model.entity

import android.os.Parcel
import android.os.Parcelable

data class KFuturesMenu(
    val info: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (info) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KFuturesMenu> {
        override fun createFromParcel(parcel: Parcel): KFuturesMenu {
            return KFuturesMenu(parcel)
        }

        override fun newArray(size: Int): Array<KFuturesMenu?> {
            return arrayOfNulls(size)
        }
    }
}
