/*
 * A selectable coin entry that can be parcelled for passing between Android components.
 * writeToParcel and the Parcel constructor must handle fields in the same order, and CREATOR is
 * what the framework calls to rebuild instances.
 */
package com.welvonex.notification.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * select is the only var. Because it is in the data-class constructor, changing it also changes
 * equals and hashCode.
 */
data class PushCoinEntity(var select: Boolean,//UI和逻辑
                          val code: String,//唯一性
                          val logo: String,//币种logo
                          val name: String,//币种代号
                          val nativename: String,//币种名字
                          val symbol: String ) : Parcelable //数量单位符号

{

    // Reads back in writeToParcel's order: code, logo, name, nativename, symbol. A null string
    // read here becomes the text "null".
    constructor(source: Parcel) : this(
            1 == source.readInt(),
            source.readString().toString() ,
            source.readString().toString() ,
            source.readString().toString() ,
            source.readString().toString() ,
            source.readString().toString()
    )

    override fun describeContents()=0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as 1 or 0. Only 1 reads back as true.
        dest.writeInt((if (select)1 else 0))
        dest.writeString(code)
        dest.writeString(logo)
        dest.writeString(name)
        dest.writeString(nativename)
        dest.writeString(symbol)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushCoinEntity> = object : Parcelable.Creator<PushCoinEntity> {
            override fun createFromParcel(source: Parcel): PushCoinEntity = PushCoinEntity(source)
            override fun newArray(size: Int): Array<PushCoinEntity?> = arrayOfNulls(size)
        }
    }
}
