/*
 * Holds one coin contract address on one platform and lets it pass through a Parcel. writeToParcel
 * writes platform then address, and the Parcel constructor reads them back in that order, turning
 * a null into an empty string.
 */
package com.welvonex.coindetail.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A contract address of the coin on one platform (chain).
 */
data class CoinContract(
    val platform: String = "",
    val address: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(platform)
        parcel.writeString(address)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CoinContract> {
        override fun createFromParcel(parcel: Parcel): CoinContract = CoinContract(parcel)
        override fun newArray(size: Int): Array<CoinContract?> = arrayOfNulls(size)
    }
}
