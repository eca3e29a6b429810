/*
 * Holds the detail record for one coin, parsed from JSON by Gson and passed between Android
 * components as a Parcelable. Every constructor parameter has a default, so a coin missing some
 * keys still yields empty strings, zeros, false or empty lists. writeToParcel flattens the fields
 * in a fixed order, and the secondary Parcel constructor reads them back in that same order. The
 * CREATOR companion is the entry point Android calls to rebuild the object. Nested lists and
 * objects are written and read through their own Parcelable code, and the nested DefaultTicker
 * repeats this pattern with six strings.
 */
package com.welvonex.coindetail.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.welvonex.coincompose.tradesum.presenter.DoubleTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CoinDetails(
    val algorithm: String = "", // 算法
    val amount: Double = 0.0, // 分配总数量
    val audit: List<Audit> = listOf(), // 合约风险
    val blockreward: Double = 0.0, // 区块奖励
    val change: Double = 0.0, // 涨跌额
    var change_percent: Double = 0.0, // 涨跌幅
    val change_percent_ico: Double = 0.0, // 打新收益
    val circualting: Double = 0.0, // 流通量(币)
    val circualting_desc: String = "", // 流通量描述
    val circulationRate: Double = 0.0, // 流通比例
    var code: String = "", // 代码
    val codelink: String = "", // 代码链接
    val coinallot: List<Coinallot> = listOf(), // 持币分布
    val coindesc: String = "", // 币种代码描述
    val cointype: Int = 0, // 币种类型
    val contract_addr: String = "", // 合约地址
    val crowditems: List<Array<String>> = listOf(), // 众筹
    val declare: String = "", // 币种安全声明
    val end_time: String = "", // 众筹结束时间
    val exchange_listcount: Int = 0, // 交易所上币数
    val explorer: List<String> = emptyList(), // 区块网站
    val facebook: String = "", // 脸书
    val haspairkline: Boolean = false, // 是否有行情图
    val high: Double = 0.0, // 24H最高
    val his_highest_usd: Double = 0.0, // 最高价
    val his_highprice_time: String = "", // 最高价时间
    val his_lowest_usd: Double = 0.0, // 最低价
    val his_lowprice_time: String = "", // 最低价时间
    @JsonAdapter(DoubleTypeAdapter::class)
    val holders: Double = 0.0, // 持币地址
    val holders_desc: String = "", // 持币地址描述
    val icoprice: Double = 0.0, // ICO价格
    val icoprice_cny: Double = 0.0,
    val icoraised_usd: Double = 0.0, // ICO USD
    val is_infinity_supply: Boolean = false, // 产量无限
    val is_refresh: Int = 0, // 列表是否需要刷新
    val isactive: Int = 0, // 是否活跃
    var isfocus: Boolean = false, // 是否搜藏
    val ishighrisk: Int = 0, // 币种风险预警标志
    val isrank: Int = 0, // 是否排序
    val issuemode: String = "", // 发行方式
    val lockpositionreleaseinfo: String = "", // 锁仓产出模型
    var logo: String = "", // 币种logo
    val low: Double = 0.0, // 24H最低
    val maketcap_value: Double = 0.0, // 市值
    val marketcap: Double = 0.0, // 流通市值
    val marketcap_total_usd: Double = 0.0, // 总市值
    val maxsupply: Double = 0.0, // 最大供给量
    val maxsupply_desc: String = "", // 最大供给量描述
    val miningstate: String = "", // 挖矿状态
    var name: String = "", // 币种全名
    var native_name: String = "", //币种全名(原始)
    val not_public: Boolean = false, // 是否开源
    val online_time: String = "", // 上线时间
    val openprice: Double = 0.0, // 开盘价格
    val openprice_percent: Double = 0.0,
    val plate: List<Plate> = emptyList(), // 板块
    val platform: String = "", // 分叉型数字货币 对应的原始代码
    val platform_name: String = "", // 分叉型数字货币 原始全名
    val pledgeamount: Double = 0.0, // 抵押金额
    val portfolio: String = "",
    var price: Double = 0.0, // 市价
    val price_cny: Double = 0.0, // 市价
    val prooftype: String = "", // 机制
    val publicchain: String = "", // 公共链
    val rank: Int = 0, // 排名
    val redditlink: String = "", // Reddit链接地址
    val scenetag: List<String> = emptyList(), // 场景标签
    val siteurl: List<String> = emptyList(), // 网站
    val start_time: String = "", // 开始时间
    val supportfutures: Int = 0, // 支持合约
    val supportoptions: Int = 0, // 支持期权
    val supportetf: Int = 0, // 支持etf
    val supportspots: Int = 0, // 支持现货
    val surplusminable: Double = 0.0, // 剩余可挖量
    var symbol: String = "", // 币种缩写代码
    var hasrelated: Boolean = false, // 是否有代币关联
    val telegramlink: String = "", // telegram 链接地址
    val ticker_num: Int = 0, // 上线ticker的数目
    val tokeninflation: String = "", // 通胀机制
    val tokenminiunit: String = "", // 最小精度
    val tokenplatform: String = "", // 主链
    val totalsupply: Double = 0.0, // 已发行代币
    val totalsupply_desc: String = "", // 已发行代币描述
    val turn_over: Double = 0.0, // 换手率
    val twitter: String = "", // 推特
    val updatetime: Long = 0L, // 内容更新时间
    val volume: Double = 0.0, // 成交额
    val weibo: String = "", // 微博
    val white_paper: String = "", // 白皮书，包含网址
    val transactionfeeavg: Double = 0.0, // 交易费
    val menu: Menu = Menu(), // 菜单
    val ratio: Double = 0.0, // 百分比
    val contracts: List<CoinContract> = listOf(), // 合约列表
    val firstblocktime: Long = 0L,
    val blockspleed: String = "",
    @SerializedName("yearcoinnum") val yearcoinnum: Double = 0.0,
    @SerializedName("yearinflation") val yearinflation: Float = 0.0f,
    @SerializedName("halvetime") val halvetime: String = "",
    @SerializedName("halvereward") val halvereward: Double = 0.0,
    @SerializedName("ico_first") val icoFirst: String = "",
    @SerializedName("ico_sum") val icoSum: String = "",
    @SerializedName("lockandliftsum") val lockandliftsum: Double = 0.0,
    @SerializedName("lockandlift") val lockandlift: List<Lockandlift> = listOf(),
    @SerializedName("disposalsum") val disposalsum: Double = 0.0,
    @SerializedName("btccorrelation") val btccorrelation: Double = 0.0,
    @SerializedName("disposal") val disposal: List<Lockandlift> = listOf(),
    @SerializedName("announce") val announce: List<Announce> = listOf(),
    @SerializedName("default_ticker") val default_ticker: DefaultTicker = DefaultTicker(),
    @SerializedName("special") val special: Special = Special()
) : Parcelable {
    // Every read must match the parameter at the same position and the write at the same position
    // in writeToParcel. To add a field, insert a read here and a write there at matching spots;
    // otherwise every later field is read from the wrong bytes.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        arrayListOf<Audit>().apply {
            // Lists are stored as an Int count followed by that many records. A count of 0 skips
            // the loop and leaves an empty ArrayList.
            val listSize = parcel.readInt()
            for (i in 0 until listSize) {
                // parcelableCreator looks up the Parcelable.Creator for the reified type, so each
                // Audit consumes exactly the bytes its own writeToParcel produced.
                add(parcelableCreator<Audit>().createFromParcel(parcel))
            }
        },
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<Coinallot>().apply {
            // Same count-then-records layout as audit, read at the position where coinallot sits
            // among the parameters.
            val listSize = parcel.readInt()
            for (i in 0 until listSize) {
                add(parcelableCreator<Coinallot>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        arrayListOf<Array<String>?>().apply {
            // For each crowdfunding row, writeToParcel calls writeStringArray, so this loop reads
            // one string array per counted row. For example, rows ["a","b"] and ["c"] are stored
            // as 2, then each array with its own length.
            val listSize = parcel.readInt()
            for (i in 0 until listSize) {
                // createStringArray returns a nullable array, so the list is built with nullable
                // elements and then cast to the declared non-null element type.
                add(parcel.createStringArray())
            }
        } as List<Array<String>>,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        arrayListOf<Plate>().apply {
            // Plate entries use the same count-then-records layout and are rebuilt through the
            // creator that parcelize provides for the type.
            val listSize = parcel.readInt()
            for (i in 0 until listSize) {
                add(parcelableCreator<Plate>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        Menu.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        arrayListOf<CoinContract>().apply {
            // CoinContract is rebuilt through its companion CREATOR directly rather than through
            // parcelableCreator. The stream layout is the same: a count, then the records.
            val listSize = parcel.readInt()
            for (i in 0 until listSize) {
                add(CoinContract.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        arrayListOf<Lockandlift>().apply {
            // This first Lockandlift list is lockandlift. It is read right after lockandliftsum,
            // matching the write order.
            val listSize = parcel.readInt()
            for (i in 0 until listSize) {
                add(Lockandlift.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readDouble(),
        parcel.readDouble(),
        arrayListOf<Lockandlift>().apply {
            // This second Lockandlift list is disposal. It has its own count and comes after
            // disposalsum and btccorrelation, so swapping the two list reads would mix lock and
            // disposal entries.
            val listSize = parcel.readInt()
            for (i in 0 until listSize) {
                add(Lockandlift.CREATOR.createFromParcel(parcel))
            }
        },
        arrayListOf<Announce>().apply {
            // Announce is the last list, followed by the two nested objects, which are read
            // without any count or presence marker.
            val listSize = parcel.readInt()
            for (i in 0 until listSize) {
                add(parcelableCreator<Announce>().createFromParcel(parcel))
            }
        },
        DefaultTicker.CREATOR.createFromParcel(parcel),
        Special.CREATOR.createFromParcel(parcel)
    ) {
    }

    // Writes fields in the exact order the Parcel constructor reads them. The incoming flags are
    // not used; each nested writeToParcel call receives 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(algorithm)
        parcel.writeDouble(amount)
        // The size goes first so the reader knows how many Audit records to read before moving on
        // to blockreward.
        parcel.writeInt(audit.size)
        audit.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeDouble(blockreward)
        parcel.writeDouble(change)
        // change_percent is mutable, so whatever value it holds when the parcel is written is what
        // the receiver sees.
        parcel.writeDouble(change_percent)
        parcel.writeDouble(change_percent_ico)
        parcel.writeDouble(circualting)
        parcel.writeString(circualting_desc)
        parcel.writeDouble(circulationRate)
        parcel.writeString(code)
        parcel.writeString(codelink)
        parcel.writeInt(coinallot.size)
        coinallot.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(coindesc)
        parcel.writeInt(cointype)
        parcel.writeString(contract_addr)
        parcel.writeInt(crowditems.size)
        // writeStringArray stores each array with its own length, which allows rows of different
        // lengths within one list.
        crowditems.forEach { arr -> parcel.writeStringArray(arr) }
        parcel.writeString(declare)
        parcel.writeString(end_time)
        parcel.writeInt(exchange_listcount)
        // writeStringList pairs with createStringArrayList on the read side. The count and the
        // strings are handled by that single call, with no separate size written here.
        parcel.writeStringList(explorer)
        parcel.writeString(facebook)
        // Booleans travel as an Int: true becomes 1 and false becomes 0, and the reader turns them
        // back with != 0. For example, haspairkline true is written as 1, and 1 != 0 gives true
        // again.
        parcel.writeInt(if (haspairkline) 1 else 0)
        parcel.writeDouble(high)
        parcel.writeDouble(his_highest_usd)
        parcel.writeString(his_highprice_time)
        parcel.writeDouble(his_lowest_usd)
        parcel.writeString(his_lowprice_time)
        // holders is written as a plain Double. The @JsonAdapter on it only affects JSON parsing,
        // not the parcel layout.
        parcel.writeDouble(holders)
        parcel.writeString(holders_desc)
        parcel.writeDouble(icoprice)
        parcel.writeDouble(icoprice_cny)
        parcel.writeDouble(icoraised_usd)
        parcel.writeInt(if (is_infinity_supply) 1 else 0)
        parcel.writeInt(is_refresh)
        parcel.writeInt(isactive)
        // isfocus is a var, so the parcel carries its current state rather than the value first
        // parsed.
        parcel.writeInt(if (isfocus) 1 else 0)
        parcel.writeInt(ishighrisk)
        parcel.writeInt(isrank)
        parcel.writeString(issuemode)
        parcel.writeString(lockpositionreleaseinfo)
        parcel.writeString(logo)
        parcel.writeDouble(low)
        parcel.writeDouble(maketcap_value)
        parcel.writeDouble(marketcap)
        parcel.writeDouble(marketcap_total_usd)
        parcel.writeDouble(maxsupply)
        parcel.writeString(maxsupply_desc)
        parcel.writeString(miningstate)
        parcel.writeString(name)
        parcel.writeString(native_name)
        parcel.writeInt(if (not_public) 1 else 0)
        parcel.writeString(online_time)
        parcel.writeDouble(openprice)
        parcel.writeDouble(openprice_percent)
        parcel.writeInt(plate.size)
        plate.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(platform)
        parcel.writeString(platform_name)
        parcel.writeDouble(pledgeamount)
        parcel.writeString(portfolio)
        parcel.writeDouble(price)
        parcel.writeDouble(price_cny)
        parcel.writeString(prooftype)
        parcel.writeString(publicchain)
        parcel.writeInt(rank)
        parcel.writeString(redditlink)
        // scenetag and siteurl are two string lists written back to back. Their order must match
        // the two createStringArrayList calls in the constructor.
        parcel.writeStringList(scenetag)
        parcel.writeStringList(siteurl)
        parcel.writeString(start_time)
        parcel.writeInt(supportfutures)
        parcel.writeInt(supportoptions)
        parcel.writeInt(supportetf)
        parcel.writeInt(supportspots)
        parcel.writeDouble(surplusminable)
        parcel.writeString(symbol)
        parcel.writeInt(if (hasrelated) 1 else 0)
        parcel.writeString(telegramlink)
        parcel.writeInt(ticker_num)
        parcel.writeString(tokeninflation)
        parcel.writeString(tokenminiunit)
        parcel.writeString(tokenplatform)
        parcel.writeDouble(totalsupply)
        parcel.writeString(totalsupply_desc)
        parcel.writeDouble(turn_over)
        parcel.writeString(twitter)
        // updatetime is a Long and uses writeLong; writing it as an Int would shift every field
        // after it.
        parcel.writeLong(updatetime)
        parcel.writeDouble(volume)
        parcel.writeString(weibo)
        parcel.writeString(white_paper)
        parcel.writeDouble(transactionfeeavg)
        // Menu is written inline with no marker, and the constructor always calls Menu.CREATOR at
        // this spot, so a Menu value is required here.
        menu.writeToParcel(parcel, 0)
        parcel.writeDouble(ratio)
        parcel.writeInt(contracts.size)
        contracts.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeLong(firstblocktime)
        parcel.writeString(blockspleed)
        parcel.writeDouble(yearcoinnum)
        // yearinflation is the only Float field. writeFloat and readFloat use a narrower slot than
        // the Double fields around it, so the two calls must stay paired.
        parcel.writeFloat(yearinflation)
        parcel.writeString(halvetime)
        parcel.writeDouble(halvereward)
        parcel.writeString(icoFirst)
        parcel.writeString(icoSum)
        parcel.writeDouble(lockandliftsum)
        // lockandlift and disposal share the Lockandlift type but are written as separate counted
        // lists in different positions.
        parcel.writeInt(lockandlift.size)
        lockandlift.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeDouble(disposalsum)
        parcel.writeDouble(btccorrelation)
        parcel.writeInt(disposal.size)
        disposal.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(announce.size)
        announce.forEach { it.writeToParcel(parcel, 0) }
        // The two nested objects come last and are read back in this same order: DefaultTicker
        // first, then Special.
        default_ticker.writeToParcel(parcel, 0)
        special.writeToParcel(parcel, 0)
    }

    // Returning 0 declares that no file descriptors are carried inside the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
    // when it rebuilds a CoinDetails from a Parcel.
    companion object CREATOR : Parcelable.Creator<CoinDetails> {
        /**
         * Delegates to the secondary constructor, which consumes the fields in write order.
         */
        override fun createFromParcel(parcel: Parcel): CoinDetails {
            return CoinDetails(parcel)
        }

        /**
         * Produces an array of the requested length filled with nulls. For example, newArray(3)
         * returns three null slots.
         */
        override fun newArray(size: Int): Array<CoinDetails?> {
            return arrayOfNulls(size)
        }
    }

    // Gson reads the default ticker into these six strings, each named by its key. Missing keys
    // fall back to empty strings.
    data class DefaultTicker(
        @SerializedName("code") val code: String = "",
        @SerializedName("platform") val platform: String = "",
        @SerializedName("platform_name") val platform_name: String = "",
        @SerializedName("symbol") val symbol: String = "",
        @SerializedName("market") val market: String = "",
        @SerializedName("title") val title: String = "",
    ) : Parcelable {
        /**
         * Reads the six strings in the same order as writeToParcel below. The !! on each read
         * requires a non-null string at that position.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        /**
         * Writes code, platform, platform_name, symbol, market and title in constructor order; the
         * flags are not used.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(platform)
            parcel.writeString(platform_name)
            parcel.writeString(symbol)
            parcel.writeString(market)
            parcel.writeString(title)
        }

        /**
         * DefaultTicker carries no file descriptors, so it reports 0.
         */
        override fun describeContents(): Int = 0

        /**
         * This creator is what the outer Parcel constructor calls to rebuild default_ticker from
         * the stream.
         */
        companion object CREATOR : Parcelable.Creator<DefaultTicker> {
            override fun createFromParcel(parcel: Parcel): DefaultTicker = DefaultTicker(parcel)
            override fun newArray(size: Int): Array<DefaultTicker?> = arrayOfNulls(size)
        }
    }
}
