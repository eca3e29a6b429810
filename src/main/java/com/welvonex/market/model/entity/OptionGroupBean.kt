/*
 * Holds a group record that can be passed as a Parcelable or as Serializable. writeToParcel and
 * Creator.createFromParcel must agree on field order: two strings, two ints, then exists encoded
 * as an int.
 */
package com.welvonex.market.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class OptionGroupBean(
    var groupid: String = "",
    var groupname: String = "",
    var orderno: Int = 0,
    var focuscount: Int = 0,
    var exists: Boolean = false,
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupid)
        parcel.writeString(groupname)
        parcel.writeInt(orderno)
        parcel.writeInt(focuscount)
        // exists is written as 1 or 0; createFromParcel reads any nonzero value back as true.
        parcel.writeInt(if (exists) 1 else 0)
    }

    class Creator : Parcelable.Creator<OptionGroupBean> {
        override fun createFromParcel(parcel: Parcel): OptionGroupBean {
            // Reads back in the exact write order. The !! would throw on a null string, but
            // writeToParcel only writes the two non-null properties.
            return OptionGroupBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OptionGroupBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionGroupBean> = Creator()
    }
}
