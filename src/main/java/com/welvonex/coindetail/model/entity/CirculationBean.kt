/*
 * Data classes for a coin's circulation details: inflation, allotment shares, crowdfunding rounds,
 * unlock and destroy schedules, and a circulation chart. Gson fills them from JSON using the
 * SerializedName keys, and Android Parcel carries them between components. Each class writes its
 * fields in a fixed order in writeToParcel, and its Parcel constructor reads them back in that
 * same order. Nested objects hand off to their own CREATOR, and every list is written as an Int
 * count followed by its elements. If reads and writes fall out of step, every later field is
 * misread.
 */
package com.welvonex.coindetail.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Root of the tree. Only inflation has no default, so it must always be supplied; every other part
 * defaults to an empty instance.
 */
data class CirculationBean(
    val inflation: String,
    val allot: Allot = Allot(),
    val crowdfunding: Crowdfunding = Crowdfunding(),
    val unlock: ArrayList<Unlock> = arrayListOf(), //解锁
    val destroy: ArrayList<Unlock> = arrayListOf(),//销毁
    val circulate: Circulate = Circulate()//流通
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel wrote: inflation, allot, crowdfunding, the unlock
     * count and records, the destroy count and records, then circulate. readString()!! throws if a
     * null string was written for inflation.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Allot.CREATOR.createFromParcel(parcel),
        Crowdfunding.CREATOR.createFromParcel(parcel),
        arrayListOf<Unlock>().apply {
            // The Int count says how many Unlock records follow. For example, 2 reads two records,
            // and 0 gives an empty list. A negative count also gives an empty list, because 0
            // until a negative number is an empty range.
            parcel.readInt().let {
                for (index in 0 until it)
                    this.add(Unlock.CREATOR.createFromParcel(parcel))
            }
        },
        arrayListOf<Unlock>().apply {
            // The destroy list reuses the Unlock record layout, so it is read the same way as the
            // unlock list.
            parcel.readInt().let {
                for (index in 0 until it)
                    this.add(Unlock.CREATOR.createFromParcel(parcel))
            }
        },
        Circulate.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inflation)
        // Nested objects are written inline with no class marker. The reader knows each type only
        // from its position in the sequence.
        allot.writeToParcel(parcel, 0)
        crowdfunding.writeToParcel(parcel, 0)
        parcel.writeInt(unlock.size)
        unlock.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(destroy.size)
        destroy.forEach {
            it.writeToParcel(parcel, 0)
        }
        circulate.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is the Parcelable.Creator that Android uses to rebuild a
     * CirculationBean and to allocate typed arrays of it.
     */
    companion object CREATOR : Parcelable.Creator<CirculationBean> {
        override fun createFromParcel(parcel: Parcel): CirculationBean {
            return CirculationBean(parcel)
        }

        override fun newArray(size: Int): Array<CirculationBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One dated entry of a release or burn schedule. In the Parcel it takes the layout Long,
     * Double, String, String, Int.
     */
    data class Unlock(
        @SerializedName("tickertime")
        val tickertime: Long = 0,  //日期，时间戳
        @SerializedName("volume")
        val volume: Double = 0.0, //解锁量
        @SerializedName("calcvalue")
        val calcvalue: String = "", //解锁价值
        @SerializedName("remark")
        val remark: String = "",  //说明
        @SerializedName("lockuptype")
        val lockuptype: Int = 0  //解锁类型
    ) : Parcelable {
        /**
         * The read order must match writeToParcel field by field. Either readString()!! throws if
         * a null string was stored.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        ) {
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

        companion object CREATOR : Parcelable.Creator<Unlock> {
            override fun createFromParcel(parcel: Parcel): Unlock {
                return Unlock(parcel)
            }

            override fun newArray(size: Int): Array<Unlock?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Total amount plus its breakdown entries. In the Parcel it is written as the Double amount,
     * then the entry count, then each AmountList inline.
     */
    data class Allot(
        @SerializedName("amount")
        val amount: Double = 0.0,   //发行量
        @SerializedName("list")
        val list: ArrayList<AmountList> = arrayListOf()
    ) : Parcelable {


        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            arrayListOf<AmountList>().apply {
                parcel.readInt().let {
                    for (index in 0 until it)
                        this.add(AmountList.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(amount)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Allot> {
            override fun createFromParcel(parcel: Parcel): Allot {
                return Allot(parcel)
            }

            override fun newArray(size: Int): Array<Allot?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One share of the allotment. isTrue has no SerializedName, so Gson maps it by its field name.
     * It is a var, so it can change after parsing, and that change is kept when the object is
     * parceled.
     */
    data class AmountList(
        @SerializedName("name")
        val name: String = "",  //名称
        @SerializedName("value")
        val value: Float = 0f,   // 占比
        @SerializedName("remark")
        val remark: String = "", // 备注
        @SerializedName("amount")
        val amount: Double = 0.0,
        var isTrue: Boolean = false
    ) : Parcelable {
        /**
         * Reads the fields in written order. The last Int becomes a Boolean, so any nonzero value
         * reads as true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeFloat(value)
            parcel.writeString(remark)
            parcel.writeDouble(amount)
            // Parcel has no plain Boolean write here, so the flag is stored as 1 or 0.
            parcel.writeInt(if (isTrue) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AmountList> {
            override fun createFromParcel(parcel: Parcel): AmountList {
                return AmountList(parcel)
            }

            override fun newArray(size: Int): Array<AmountList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Crowdfunding summary. items holds rows of strings, and each row is a String array.
     */
    data class Crowdfunding(
        @SerializedName("ico_first")
        val ico_first: String = "",   // 第一次众筹时间段
        @SerializedName("ico_sum")
        val ico_sum: String = "",    // 总共众筹数量
        @SerializedName("items")
        val items: List<Array<String>> = arrayListOf()
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            // null entries are kept as they were written
            arrayListOf<Array<String>?>().apply {
                parcel.readInt().let {
                    for (index in 0 until it)
                        // createStringArray reads one array in the format writeStringArray
                        // produced. The cast to List<Array<String>> below is not checked at
                        // runtime, so it does not reject anything.
                        this.add(parcel.createStringArray())
                }
            } as List<Array<String>>
        ) {
        }

        /**
         * Writes the two strings, then the row count, then each row as a String array. This
         * mirrors the constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ico_first)
            parcel.writeString(ico_sum)
            parcel.writeInt(items.size)
            items.forEach {
                parcel.writeStringArray(it)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Crowdfunding> {
            override fun createFromParcel(parcel: Parcel): Crowdfunding {
                return Crowdfunding(parcel)
            }

            override fun newArray(size: Int): Array<Crowdfunding?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Chart data: series names, a description, and kline, which holds rows of Double values.
     */
    data class Circulate(
        @SerializedName("names")
        val names: ArrayList<String> = arrayListOf(),
        @SerializedName("desc")
        val desc: String = "",  //  描述
        @SerializedName("kline")
        val kline: ArrayList<List<Double>> = arrayListOf()
    ) : Parcelable {
        /**
         * Reads the names count and strings, then desc, then the nested kline rows.
         */
        constructor(parcel: Parcel) : this(
            // null entries are kept as they were written
            arrayListOf<String?>().apply {
                parcel.readInt().let {
                    for (index in 0 until it)
                        this.add(parcel.readString())
                }
            } as ArrayList<String>,
            parcel.readString()!!,
            arrayListOf<List<Double>>().apply {
                // kline uses a two-level count layout. For example, [[1.0, 2.0], [3.0]] is stored
                // as 2, 2, 1.0, 2.0, 1, 3.0: the row count, then each row's own count followed by
                // its values.
                parcel.readInt().let {
                    for (index in 0 until it) {
                        this.add(arrayListOf<Double>().apply {
                            parcel.readInt().let {
                                for (index in 0 until it) {
                                    this.add(parcel.readDouble())
                                }
                            }
                        })

                    }
                }
            }

        ) {
        }

        /**
         * The write order must stay names, desc, kline to match the constructor. Inner row sizes
         * are written separately, so rows may differ in length.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(names.size)
            names.forEach {
                parcel.writeString(it)
            }
            parcel.writeString(desc)
            parcel.writeInt(kline.size)
            kline.forEach {
                parcel.writeInt(it.size)
                it.forEach {
                    parcel.writeDouble(it)
                }

            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Circulate> {
            override fun createFromParcel(parcel: Parcel): Circulate {
                return Circulate(parcel)
            }

            override fun newArray(size: Int): Array<Circulate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
