/*
 * A selectable exchange entry that can be parcelled. It mirrors the coin entity: a select flag
 * plus logo and name fields, written and read in one fixed order.
 */
package com.welvonex.notification.entity

import android.os.Parcel
import android.os.Parcelable

data class PushExchangeEntity(var select: Boolean,//UI和逻辑
                              val logo: String,//交易所logo
                              val nativename: String,//中文交易所名字
                              val platform: String,//交易所id
                              val platform_name: String ) : Parcelable {

    /**
     * Order must match writeToParcel: the select Int, then logo, nativename, platform and
     * platform_name. Swapping reads would silently mix up fields, and a null string comes back as
     * "null".
     */
    constructor(source: Parcel) : this(
            1 == source.readInt(),
            source.readString().toString() ,
            source.readString().toString() ,
            source.readString().toString() ,
            source.readString().toString()
    )

    override fun describeContents()=0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only 1 reads back as true.
        dest.writeInt((if (select)1 else 0))
        dest.writeString(logo)
        dest.writeString(nativename)
        dest.writeString(platform)
        dest.writeString(platform_name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushExchangeEntity> = object : Parcelable.Creator<PushExchangeEntity> {
            override fun createFromParcel(source: Parcel): PushExchangeEntity = PushExchangeEntity(source)
            override fun newArray(size: Int): Array<PushExchangeEntity?> = arrayOfNulls(size)
        }
    }
}
