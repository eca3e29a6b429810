package com.welvonex.coindetail.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Which brief sections a coin has: token allotment, team, core points and project trends.
 * Parceled inline inside CoinDetails, so it must be non-null there.
 */
data class Menu(
    val coinallot: Boolean = false,
    val team: Boolean = false,
    val point: Boolean = false,
    val project: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (coinallot) 1 else 0)
        parcel.writeInt(if (team) 1 else 0)
        parcel.writeInt(if (point) 1 else 0)
        parcel.writeInt(if (project) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Menu> {
        override fun createFromParcel(parcel: Parcel): Menu = Menu(parcel)
        override fun newArray(size: Int): Array<Menu?> = arrayOfNulls(size)
    }
}
