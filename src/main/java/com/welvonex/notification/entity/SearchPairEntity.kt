/*
 * Carries one search result entry (codes, names, logos, price and change rate) and implements
 * Parcelable by hand so it can pass through a Parcel. writeToParcel and createFromParcel must keep
 * the same field order, because the reader takes values back purely by position.
 */
package com.welvonex.notification.entity

import android.os.Parcel
import android.os.Parcelable

data class SearchPairEntity(
    val code: String = "",
    val logo: String = "",
    val pair1: String = "",
    val pair2: String = "",
    val platform: String = "",
    val platform_logo: String = "",
    val platform_name: String = "",
    val price: Double = 0.0,
    val symbol: String = "",
    val tickerid: String = "",
    var title: String = "",
    var changerate: Double = 0.0,
    var tickertype: Int = 0,
    var select: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SearchPairEntity> {
        override fun createFromParcel(parcel: Parcel): SearchPairEntity {
            // Reads each field in exactly the order writeToParcel wrote it. The readString()!!
            // calls rely on every written string being non-null, which the non-null String
            // properties ensure.
            return SearchPairEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SearchPairEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(logo)
        parcel.writeString(pair1)
        parcel.writeString(pair2)
        parcel.writeString(platform)
        parcel.writeString(platform_logo)
        parcel.writeString(platform_name)
        parcel.writeDouble(price)
        parcel.writeString(symbol)
        parcel.writeString(tickerid)
        parcel.writeString(title)
        parcel.writeDouble(changerate)
        parcel.writeInt(tickertype)
        // The Boolean travels as an Int: true is written as 1 and read back through readInt() !=
        // 0.
        parcel.writeInt(if (select) 1 else 0)
    }

}
