/*
 * Holds the detail record for one platform as Gson builds it from JSON, together with three nested
 * record types for its coin list, download entries and contact entries. Each class pairs its JSON
 * mapping with a hand-written Parcelable implementation. writeToParcel emits values in a fixed
 * sequence, and the Parcel constructor reads them back in that same sequence, so the two must
 * always change together. Nested lists travel as an element count followed by each element's own
 * writeToParcel output, and the outer class calls the nested CREATORs to rebuild them. Booleans
 * travel as ints, and strings fall back to empty when read as null.
 */
package com.welvonex.platform.platFormDetail.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor that
 * Gson can use, and a key missing from the JSON keeps its default. isfocus is the only var; every
 * other property is read-only after construction.
 */
data class PlatformDetails(
    @SerializedName("platform")
    val platform: String = "",
    @SerializedName("platform_name")
    val platformName: String = "",
    @SerializedName("logo")
    val logo: String = "",
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("star")
    val star: Double =0.0,
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("official_url")
    val officialUrl: String = "",
    @SerializedName("countrycode")
    val countrycode: String = "",//国家简码
    @SerializedName("country")
    val country: String = "",
    @SerializedName("labels")
    val labels: List<String> = listOf(),
    @SerializedName("labels_id")
    val labelsId: List<String> = listOf(),
    @SerializedName("vol")
    val vol: Double = 0.0,
    @SerializedName("mineable")
    val mineable: Int = 0,
    @SerializedName("focusnum")
    val focusnum: Int = 0,
    @SerializedName("isshare")
    val isshare: Int = 0,
    @SerializedName("pairnum")
    val pairnum: Int = 0,
    @SerializedName("coinnum")
    val coinnum: Int = 0,
    @SerializedName("exchangecoin_list")
    val exchangecoinList: List<Exchangecoin> = listOf(),
    @SerializedName("volume")
    val volume: Double = 0.0,
    @SerializedName("alternate_url")
    val alternateUrl: List<String> = listOf(),
    @SerializedName("weibo_url")
    val weiboUrl: String = "",
    @SerializedName("twitter_url")
    val twitterUrl: String = "",
    @SerializedName("facebook_url")
    val facebookUrl: String = "",
    @SerializedName("trading_range")
    val tradingRange: String = "",
    @SerializedName("logo_small")
    val logoSmall: String = "",
    @SerializedName("isfocus")
    var isfocus: Boolean = false,
    @SerializedName("nationalflag")
    val nationalflag: String = "",
    @SerializedName("telegramlink")
    val telegramlink: String = "",
    @SerializedName("redditlink")
    val redditlink: String = "",
    @SerializedName("bqi_url")
    val bqiUrl: String = "",
    @SerializedName("exchange_changerate")
    val exchangeChangerate: Double = 0.0,
    @SerializedName("isactive")
    val isactive: Int = 0,
    @SerializedName("biyong")
    val biyong: String = "",
    @SerializedName("tradeurl")
    val tradeurl: String = "",
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("exrank")
    val exrank: Int = 0,
    @SerializedName("browsecount")
    val browsecount: Int = 0,
    @SerializedName("downloadjson")
    val downloadjson: List<Downloadjson> = listOf(),
    @SerializedName("fee_url")
    val feeUrl: String = "",
    @SerializedName("assets")
    val assets: Double = 0.0,
    @SerializedName("auth_kyc")
    val authKyc: Int = 0,
    @SerializedName("download")
    val download: String = "",
    @SerializedName("launchedtime")
    val launchedtime: String = "",//启动时间
    @SerializedName("hotindex")
    val hotindex: Float = 0f,
    @SerializedName("contactinfo")
    val contactinfo: String = "",
    @SerializedName("intro")
    val intro: String = "",
    @SerializedName("supportfutures")
    val supportfutures: Int = 0,
    @SerializedName("volumeindex")
    val volumeindex: Double = 0.0,
    @SerializedName("assetsindex")
    val assetsindex: Double = 0.0,
    @SerializedName("creditindex")
    val creditindex: Double = 0.0,
    @SerializedName("baseindex")
    val baseindex: Double = 0.0,
    @SerializedName("riskindex")
    val riskindex: Double = 0.0,
    @SerializedName("hot")
    val hot: Float = 0f,

    @SerializedName("changerate")
    val changerate: Double = 0.0,
    @SerializedName("contactjson")
    val contactjson: List<ContactItem> = listOf(),
    @SerializedName("tradenum")
    val tradenum: Int = 0,
    @SerializedName("contratnum")
    val contratnum: Int = 0,
    @SerializedName("complaintsshow")
    val complaintsshow: Int = 0,
    @SerializedName("complaintsnum")
    val complaintsnum: Int = 0,
    @SerializedName("risk_level")
    val riskLevel: Int = 0,

    @SerializedName("optionnum")
    val optionnum: Int = 0,
    @SerializedName("haskline")
    val haskline: Boolean = false,
    @SerializedName("showdex")
    val showdex: Boolean = false,
    @SerializedName("codelink")
    val codelink: String = "",

    @SerializedName("supportchinese")
    val supportchinese: Int = 0,
    @SerializedName("quantization")
    val quantization: Int = 0,
    @SerializedName("riskreserve")
    val riskreserve: Double = 0.0,
    @SerializedName("supportetf")
    val supportetf: Int = 0,
    @SerializedName("show_asset")
    val show_asset: Int = 0
) : Parcelable {
    // Parcel carries no field names, so this argument list must match the write order in
    // writeToParcel exactly; a single shifted read misaligns every value after it. A null string
    // read back becomes "" and a missing string list becomes an empty list, which keeps the
    // non-null property types valid. Booleans come back from ints, and any nonzero value counts as
    // true.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createStringArrayList() ?: listOf(),
        parcel.createStringArrayList() ?: listOf(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        // Element count followed by the elements, without null markers
        List(parcel.readInt()) { Exchangecoin.createFromParcel(parcel) },
        parcel.readDouble(),
        parcel.createStringArrayList() ?: listOf(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        List(parcel.readInt()) { Downloadjson.createFromParcel(parcel) },
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readFloat(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readFloat(),
        parcel.readDouble(),
        List(parcel.readInt()) { ContactItem.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
    ) {}

    // Writes every property in declaration order, which is also the order the Parcel constructor
    // reads. Adding, removing or reordering a property needs the same change on both sides.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(platform)
        parcel.writeString(platformName)
        parcel.writeString(logo)
        parcel.writeInt(rank)
        parcel.writeDouble(star)
        parcel.writeString(desc)
        parcel.writeString(officialUrl)
        parcel.writeString(countrycode)
        parcel.writeString(country)
        // writeStringList pairs with createStringArrayList on the read side. An empty labels list
        // is written with length 0 and reads back as an empty list.
        parcel.writeStringList(labels)
        parcel.writeStringList(labelsId)
        parcel.writeDouble(vol)
        parcel.writeInt(mineable)
        parcel.writeInt(focusnum)
        parcel.writeInt(isshare)
        parcel.writeInt(pairnum)
        parcel.writeInt(coinnum)
        // The count goes first so the reader knows how many Exchangecoin records follow. For two
        // coins, the parcel holds 2 and then each coin's values in turn. Each element writes
        // itself, so Exchangecoin's own read and write order must also stay in step.
        parcel.writeInt(exchangecoinList.size)
        for (item in exchangecoinList) {
            // Nested items get flags 0; none of their writeToParcel methods read the flags
            // argument.
            item.writeToParcel(parcel, 0)
        }
        parcel.writeDouble(volume)
        parcel.writeStringList(alternateUrl)
        parcel.writeString(weiboUrl)
        parcel.writeString(twitterUrl)
        parcel.writeString(facebookUrl)
        parcel.writeString(tradingRange)
        parcel.writeString(logoSmall)
        // isfocus is stored as 1 or 0 and read back with != 0, so true travels as 1 and returns as
        // true.
        parcel.writeInt(if (isfocus) 1 else 0)
        parcel.writeString(nationalflag)
        parcel.writeString(telegramlink)
        parcel.writeString(redditlink)
        parcel.writeString(bqiUrl)
        parcel.writeDouble(exchangeChangerate)
        parcel.writeInt(isactive)
        parcel.writeString(biyong)
        parcel.writeString(tradeurl)
        parcel.writeInt(status)
        parcel.writeInt(exrank)
        parcel.writeInt(browsecount)
        // Uses the same count-then-elements layout as the coin list. An empty downloadjson writes
        // only 0, and List(0) on the read side yields an empty list.
        parcel.writeInt(downloadjson.size)
        for (item in downloadjson) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeString(feeUrl)
        parcel.writeDouble(assets)
        parcel.writeInt(authKyc)
        parcel.writeString(download)
        parcel.writeString(launchedtime)
        // hotindex and hot are Float and go through writeFloat. Writing them as doubles would use
        // a different width and shift every later read.
        parcel.writeFloat(hotindex)
        parcel.writeString(contactinfo)
        parcel.writeString(intro)
        parcel.writeInt(supportfutures)
        parcel.writeDouble(volumeindex)
        parcel.writeDouble(assetsindex)
        parcel.writeDouble(creditindex)
        parcel.writeDouble(baseindex)
        parcel.writeDouble(riskindex)
        parcel.writeFloat(hot)
        parcel.writeDouble(changerate)
        // contactjson uses the same count-then-elements layout and is rebuilt through
        // ContactItem.createFromParcel.
        parcel.writeInt(contactjson.size)
        for (item in contactjson) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(tradenum)
        parcel.writeInt(contratnum)
        parcel.writeInt(complaintsshow)
        parcel.writeInt(complaintsnum)
        parcel.writeInt(riskLevel)
        parcel.writeInt(optionnum)
        // haskline and showdex follow the same 1-or-0 encoding as isfocus.
        parcel.writeInt(if (haskline) 1 else 0)
        parcel.writeInt(if (showdex) 1 else 0)
        parcel.writeString(codelink)
        parcel.writeInt(supportchinese)
        parcel.writeInt(quantization)
        parcel.writeDouble(riskreserve)
        parcel.writeInt(supportetf)
        // show_asset is the last value written, and the Parcel constructor also reads it last.
        // Anything new must be appended after it on both sides.
        parcel.writeInt(show_asset)
    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR exposes it as the static CREATOR field that the Android
    // framework looks up to unparcel this class.
    companion object CREATOR : Parcelable.Creator<PlatformDetails> {
        override fun createFromParcel(parcel: Parcel): PlatformDetails {
            return PlatformDetails(parcel)
        }

        /**
         * Returns an array of nulls sized for the caller to fill; no instances are created here.
         */
        override fun newArray(size: Int): Array<PlatformDetails?> {
            return arrayOfNulls(size)
        }
    }


    // One coin entry in exchangecoin_list. Its Parcel layout sits inline inside the outer
    // PlatformDetails parcel.
    data class Exchangecoin(
        @SerializedName("exchange_coincode")
        val exchangeCoincode: String = "",
        @SerializedName("exchange_coinlogo")
        val exchangeCoinlogo: String = "",
        @SerializedName("exchange_coinsymbol")
        val exchangeCoinsymbol: String = "",
        @SerializedName("exchange_coinvolume")
        val exchangeCoinvolume: Double = 0.0,
        @SerializedName("price_cny")
        val priceCny: Double = 0.0,
        @SerializedName("price")
        val price: Double = 0.0,
        @SerializedName("exchange_percent")
        val exchangePercent: Double = 0.0,
        @SerializedName("data")
        val data: List<Double> = listOf()
    ) : Parcelable {
        /**
         * Reads three strings, then four doubles, then the data list as a count followed by that
         * many doubles, mirroring writeToParcel. Null strings become "".
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            List(parcel.readInt()) { parcel.readDouble() }
        ) {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(exchangeCoincode)
            parcel.writeString(exchangeCoinlogo)
            parcel.writeString(exchangeCoinsymbol)
            parcel.writeDouble(exchangeCoinvolume)
            parcel.writeDouble(priceCny)
            parcel.writeDouble(price)
            parcel.writeDouble(exchangePercent)
            // data has no null marker: the size goes first, and the reader builds the list with
            // List(size) { readDouble() }. For data = [1.5, 2.0], the parcel gets 2, 1.5, 2.0 and
            // reads back the same two values.
            parcel.writeInt(data.size)
            for (item in data) {
                parcel.writeDouble(item)
            }
        }

        /**
         * Returns 0 since only strings and numbers are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer PlatformDetails constructor uses this to read each coin in place, so
         * createFromParcel must consume exactly the values writeToParcel wrote.
         */
        companion object CREATOR : Parcelable.Creator<Exchangecoin> {
            override fun createFromParcel(parcel: Parcel): Exchangecoin {
                return Exchangecoin(parcel)
            }

            override fun newArray(size: Int): Array<Exchangecoin?> {
                return arrayOfNulls(size)
            }
        }
    }


    // One download entry from downloadjson. All six fields are strings, so its Parcel layout is
    // six strings in declaration order.
    data class Downloadjson(
        @SerializedName("code")
        val code: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("icon")
        val icon: String = "",
        @SerializedName("url")
        val url: String = "",
        @SerializedName("qrcode")
        val qrcode: String = "",
        @SerializedName("version")
        val version: String = ""
    ) : Parcelable {
        /**
         * Reading order matches writeToParcel, and a null read becomes "" so the non-null
         * properties hold.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        ) {}

        /**
         * Writes exactly six values per entry; the outer class depends on that count to find where
         * the next entry or field begins.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
            parcel.writeString(icon)
            parcel.writeString(url)
            parcel.writeString(qrcode)
            parcel.writeString(version)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Downloadjson> {
            /**
             * The outer constructor calls this once per element while it walks the downloadjson
             * count.
             */
            override fun createFromParcel(parcel: Parcel): Downloadjson {
                return Downloadjson(parcel)
            }

            override fun newArray(size: Int): Array<Downloadjson?> {
                return arrayOfNulls(size)
            }
        }
    }

    // One contact entry from contactjson, carried as three strings: title, context and url.
    data class ContactItem(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("context")
        val context: String = "",
        @SerializedName("url")
        val url: String = ""
    ) : Parcelable {
        /**
         * Reads the three strings in the order writeToParcel writes them, turning a null read into
         * "".
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
        ) {}

        /**
         * Writes exactly three values per item, so the next contact item or the outer tradenum
         * value starts in the right place.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(context)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContactItem> {
            /**
             * The outer constructor invokes this for each of the contactjson entries counted
             * before them.
             */
            override fun createFromParcel(parcel: Parcel): ContactItem {
                return ContactItem(parcel)
            }

            override fun newArray(size: Int): Array<ContactItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
