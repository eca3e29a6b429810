/*
 * Holds one record of a time, a volume, a value text, a remark and a type code; Gson maps its
 * fields by the given names, and Parcelable lets Android pass it inside a Parcel.
 */
package com.welvonex.coindetail.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Lockandlift(
        @SerializedName("tickertime")
        val tickertime : Long = 0,
        @SerializedName("volume")
        val volume : Double = 0.0,
        @SerializedName("calcvalue")
        val calcvalue : String = "",
        @SerializedName("remark")
        val remark : String = "",
        @SerializedName("lockuptype")
        val lockuptype : Int = 0) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Lockandlift> = Creator()
    }

    class Creator : Parcelable.Creator<Lockandlift> {
        override fun createFromParcel(parcel: Parcel): Lockandlift {
            // Reads in the exact order writeToParcel writes: Long, Double, two Strings, Int;
            // changing one order without the other corrupts every field.
            return Lockandlift(
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<Lockandlift?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tickertime)
        parcel.writeDouble(volume)
        parcel.writeString(calcvalue)
        parcel.writeString(remark)
        parcel.writeInt(lockuptype)
    }

    override fun describeContents(): Int {
        return 0
    }
}
