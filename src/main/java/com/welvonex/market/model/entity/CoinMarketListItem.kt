/*
 * Holds one market list row (a coin, trading pair or index) that Gson fills from JSON and that is
 * passed between screens through either Java serialization or Android Parcel. Every field has a
 * default, so missing JSON keys keep empty strings, zeros or false. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order. customEquals and
 * isExchangeMarket derive identity and row kind from string fields, and getItemType gives the
 * row's view type for a multi-type list adapter.
 */
package com.welvonex.market.model.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps JSON keys onto these names as written; the two SerializedName fields also accept their
 * alternate key, so change_percent is filled from either change_percent or changerate.
 */
data class CoinMarketListItem(
    var code: String = "",// 小写code名称
    var coincode: String = "",// 币种
    var symbol: String = "",// 重点关注标识
    var market: String = "",// 交易所

    var name: String = "",// 名称 btc/usdt
    var turnover_percent: Double = 0.0,// 每个交易所交易额占比
    var platform: String = "",// Token 合约平台编号
    var platform_name: String = "",// Token 合约平台名称, 有 erc20 , omni
    var last: Double = 0.0,// 价格
    var price: Double = 0.0,// 价格
    var amount: Double = 0.0,// 交易量
    var volume: Double = 0.0,// 交易额
    var accounting: Double = 0.0,// 交易额
    var logo: String = "",// 币种logo
    @SerializedName(alternate = ["changerate"], value = "change_percent")
    var change_percent: Double = 0.0,// 涨跌幅
    var title: String = "",// 币种名称
    @SerializedName(alternate = ["focus"], value = "isfocus")
    var isfocus: Boolean = false,//自选标志

    // 指数 ext
    var high: Double = 0.0,// 24小时最高
    var low: Double = 0.0,// 24小时最低
    var native_name: String = "",// 指数代码
    var netflow: Double = 0.0,// 资金净流入

    var tickerid: String = "",// 币对id
    var org_tickerid: String = "",// 原始币对 两个tid相同是没有转换.
    var turnover: Double = 0.0,// 交易额
    var maketcap_value: Double = 0.0,// 市值
    var show_kline: Boolean = false,//是否显示K线
    var is_refresh: Int = -1,//-1 默认为-1更新数据 0 不更新数据 1 更新数据
    var ticker_num: Int = 0,// 关于--交易对
    var haspush: Int = 0, // 是否开启消息推送   1:开启 0:关闭
    var hasremark: Int = 0, // 是否设置备注  1:开启 0:关闭
    var haspairkline: Boolean = false,//是否支持币种K线
    val change_hour: Float = 0F,//24小时平均利率
    val change_day: Float = 0F,//日平均利率
    val change_week: Float = 0F,//周平均利率
    val change_month: Float = 0F,//月平均利率
    val change_twomonth: Float = 0F,//2月额平均利率
    val change_threemonth: Float = 0F,//3月平均利率
    val change_sixmonth: Float = 0F,//6 月平均利率
    val change_year: Float = 0F,//年平均利率
    val change_thisyear: Float = 0F, //当年利率
    val his_high: Double = 0.0, // 历史最高价
    val his_low: Double = 0.0, // 历史最低价
    val marketcap: Double = 0.0, //市值
    val change_ico: Double = 0.0, // ico 利率
    val tickertype: Int = 0,// 1.币币 2 合约
    var turnover_rate: Double = 0.0,//换手率
    var isSelect: Boolean = false,
) : MultiItemEntity, Serializable, Parcelable {

    // Every instance reports the same fixed type, so a multi-item adapter puts all of these rows
    // under one layout.
    override fun getItemType(): Int {
        return -100
    }

    /**
     * 根据交易对id 或者 code 来确定是否为同一个
     * @param obj CoinMarketListItem
     */
    fun customEquals(obj: CoinMarketListItem): Boolean {

        // The pair id decides only when both sides have one; if either is empty it falls back to
        // code, e.g. tickerid "" against "abc" compares code values instead.
        return if (!TextUtils.isEmpty(tickerid) && !TextUtils.isEmpty(obj.tickerid)) {
            obj.tickerid == tickerid
        } else {
            obj.code == code
        }
    }

    // True only when both platform fields are empty, e.g. platform "" with platform_name "erc20"
    // gives false.
    fun isExchangeMarket(): Boolean {
        return TextUtils.isEmpty(platform) && TextUtils.isEmpty(platform_name)
    }

    // Nested type with no reference to the outer row; it is not written to or read from the
    // Parcel.
    data class Comment(
        val id: String = "", //文章Id
        val userid: Long = 0,//评论人Id
        val username: String = "",//评论人name
        val avatar: String = "",//评论人图像
        val to_userid: Long = 0,//被回复人Id
        val like_count: Int = 0,//赞的数量
        val to_username: String = "",//被回复人name
        val to_avatar: String = "",//被回复人图像
        val action_type: Int = 0,//评论类型 0 评论 1 回复
        val to_comment_id: Long = 0,//被回复评论id
        val content: String = "",//评论内容
        val issuetime: Long = 0,//评论时间
        private val essayId: String = "",//文章的唯一id
    )

    // Reads values strictly by position, matching writeToParcel's order one for one; a single
    // reordered or missing call shifts every later value into the wrong field. The string fields
    // are non-null, so the not-null assertions hold for data written by writeToParcel. Booleans
    // come back as any non-zero int meaning true.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt() != 0
    ) {
    }

    // Adding a field means adding its write here and its read in the Parcel constructor at the
    // same position, or older and newer fields will be misread.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(coincode)
        parcel.writeString(symbol)
        parcel.writeString(market)
        parcel.writeString(name)
        parcel.writeDouble(turnover_percent)
        parcel.writeString(platform)
        parcel.writeString(platform_name)
        parcel.writeDouble(last)
        parcel.writeDouble(price)
        parcel.writeDouble(amount)
        parcel.writeDouble(volume)
        parcel.writeDouble(accounting)
        parcel.writeString(logo)
        parcel.writeDouble(change_percent)
        parcel.writeString(title)
        // Parcel has no boolean write in this code path, so the flag is stored as 1 or 0 and
        // decoded with a non-zero check.
        parcel.writeInt(if (isfocus) 1 else 0)
        parcel.writeDouble(high)
        parcel.writeDouble(low)
        parcel.writeString(native_name)
        parcel.writeDouble(netflow)
        parcel.writeString(tickerid)
        parcel.writeString(org_tickerid)
        parcel.writeDouble(turnover)
        parcel.writeDouble(maketcap_value)
        parcel.writeInt(if (show_kline) 1 else 0)
        // Written as the raw int so the -1 default, 0 and 1 all survive the round trip.
        parcel.writeInt(is_refresh)
        parcel.writeInt(ticker_num)
        parcel.writeInt(haspush)
        parcel.writeInt(hasremark)
        parcel.writeInt(if (haspairkline) 1 else 0)
        parcel.writeFloat(change_hour)
        parcel.writeFloat(change_day)
        parcel.writeFloat(change_week)
        parcel.writeFloat(change_month)
        parcel.writeFloat(change_twomonth)
        parcel.writeFloat(change_threemonth)
        parcel.writeFloat(change_sixmonth)
        parcel.writeFloat(change_year)
        parcel.writeFloat(change_thisyear)
        parcel.writeDouble(his_high)
        parcel.writeDouble(his_low)
        parcel.writeDouble(marketcap)
        parcel.writeDouble(change_ico)
        parcel.writeInt(tickertype)
        parcel.writeDouble(turnover_rate)
        // Last value in the stream; the constructor's final read must stay the matching boolean
        // decode.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    // No file descriptors are written, so the flags mask is 0.
    override fun describeContents(): Int {
        return 0
    }

    // Because the companion object is named CREATOR, Kotlin exposes it as a static CREATOR field,
    // which is where Android looks for the Parcelable factory.
    companion object CREATOR : Parcelable.Creator<CoinMarketListItem> {
        override fun createFromParcel(parcel: Parcel): CoinMarketListItem {
            return CoinMarketListItem(parcel)
        }

        override fun newArray(size: Int): Array<CoinMarketListItem?> {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return arrayOfNulls(size)
        }
    }
}
