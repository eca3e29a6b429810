/*
 * Holds four string values and makes them Parcelable. writeToParcel writes them in a fixed order,
 * and the private Parcel constructor reads them back in that same order.
 */
package com.welvonex.login.model.entity

import android.os.Parcel
import android.os.Parcelable

data class AliHtmlBean(var token: String,
                       var sessionId: String,
                       var sig: String,
                       var scene: String) : Parcelable {
    /**
     * Each readString result is forced non-null with !!, so a parcel that holds a null in any
     * field throws NullPointerException.
     */
    private constructor(ins: Parcel) : this(ins.readString()!!, ins.readString()!!, ins.readString()!!, ins.readString()!!)

    override fun writeToParcel(dest: Parcel, flag: Int) = with(dest) {
        writeString(token)
        writeString(sessionId)
        writeString(sig)
        writeString(scene)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AliHtmlBean> = object : Parcelable.Creator<AliHtmlBean> {
            override fun createFromParcel(source: Parcel): AliHtmlBean = AliHtmlBean(source)
            override fun newArray(size: Int): Array<AliHtmlBean?> = arrayOfNulls(size)
        }
    }
}
