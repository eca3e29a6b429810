package com.welvonex.coindetail.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A special notice on a coin: a label (identy), its explanation and the linked items. Parceled
 * inline inside CoinDetails, so it must be non-null there.
 */
data class Special(
    val identy: String = "",
    val explain: String = "",
    val detail: List<DetailBean> = listOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        @Suppress("UNCHECKED_CAST")
        (parcel.readArrayList(DetailBean::class.java.classLoader) as List<DetailBean>?) ?: arrayListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identy)
        parcel.writeString(explain)
        parcel.writeList(detail)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Special> {
        override fun createFromParcel(parcel: Parcel): Special = Special(parcel)
        override fun newArray(size: Int): Array<Special?> = arrayOfNulls(size)
    }
}
