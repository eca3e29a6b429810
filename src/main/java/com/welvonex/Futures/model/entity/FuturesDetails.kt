/*
 * Holds one futures contract's market snapshot and passes it between Android components as a
 * Parcelable, with a nested KFuturesMenu written at the end. writeToParcel and the Parcel
 * constructor must list fields in exactly the same order and types, because a Parcel is read back
 * by position alone. contractText turns the short contract code into a localized label.
 */
package com.welvonex.Futures.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.welvonex.R
import com.xh.lib.AppEngine

data class FuturesDetails(
    var price: Double = 0.0,
    var changerate: Double = 0.0,
    var volume: Double = 0.0,
    var amount: Double = 0.0,
    var high: Double = 0.0,
    var low: Double = 0.0,
    var countdown: String = "",
    var exchangename: String = "",
    var contract: String = "",
    var logo: String = "",
    var change: Double = 0.0,
    var open: Double = 0.0,
    var symbol: String = "",
    var market: String = "",
    var delivery_time: String = "",
    var isfocus: Boolean = false,
    var exchangecode: String = "",
    var title: String = "",
    var volumetype: Int = 0,
    var menu: KFuturesMenu,
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; the non-null assertions hold for
     * parcels from writeToParcel, since every String field is non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        KFuturesMenu.CREATOR.createFromParcel(parcel),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeDouble(changerate)
        parcel.writeDouble(volume)
        parcel.writeDouble(amount)
        parcel.writeDouble(high)
        parcel.writeDouble(low)
        parcel.writeString(countdown)
        parcel.writeString(exchangename)
        parcel.writeString(contract)
        parcel.writeString(logo)
        parcel.writeDouble(change)
        parcel.writeDouble(open)
        parcel.writeString(symbol)
        parcel.writeString(market)
        parcel.writeString(delivery_time)
        // Parcel has no plain boolean here, so true goes out as 1 and false as 0, and the
        // constructor reads any non-zero value as true.
        parcel.writeInt(if (isfocus) 1 else 0)
        parcel.writeString(exchangecode)
        parcel.writeString(title)
        parcel.writeInt(volumetype)
        // The menu is written inline, not as a nested Parcelable with a class name, so it is read
        // back through KFuturesMenu.CREATOR at this same final position.
        menu.writeToParcel(parcel, 0)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so that Android finds the static CREATOR field it needs to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<FuturesDetails> {
        override fun createFromParcel(parcel: Parcel): FuturesDetails {
            return FuturesDetails(parcel)
        }

        override fun newArray(size: Int): Array<FuturesDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Computed on each read from application resources, so it follows the current locale; for
     * example "cw" gives R.string.future_cw, and any unlisted code gives "".
     */
    val contractText: String
        get() = when (contract) {
            "cq" -> AppEngine.getApplication().getString(R.string.future_cq)
            "cw" -> AppEngine.getApplication().getString(R.string.future_cw)
            "nq" -> AppEngine.getApplication().getString(R.string.future_nq)
            "nw" -> AppEngine.getApplication().getString(R.string.future_nw)
            "swap" -> AppEngine.getApplication().getString(R.string.future_swap)
            else -> ""
        }
}
