/*
 * Holds the parsed payload of one discover screen response: the top-level type maps each JSON key
 * through Gson's SerializedName to a list, a nested object or a number, and the nested types
 * describe the items inside them. Every constructor parameter has a default, so Kotlin also emits
 * a no-argument constructor, and a key missing from the JSON keeps its empty list, zero or blank
 * string. Only Sentiment carries logic: its three methods read the same index field against
 * different scales, and each returns a resolved color int paired with display text. No state is
 * shared; each method reads only its own instance and the Context passed in.
 */
package com.welvonex.discover.model.entity

import android.content.Context
import android.graphics.Color
import com.welvonex.R
import com.welvonex.depth.model.entity.DepthNewListBean
import com.welvonex.depth.model.entity.DepthPopularItemBean
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.market.model.entity.ResultMenuBase
import com.welvonex.statistics.entity.Fallrise
import com.google.gson.annotations.SerializedName
import kotlin.math.floor

/**
 * Every list defaults to empty and every nested object to an instance built from its own defaults,
 * so callers can iterate or read fields without null checks when a key is absent. transferflowTime
 * is a raw Long stored as sent, with no unit conversion here.
 */
data class DiscoverIndex(
        @SerializedName("ads")
        val ads: List<DepthPopularItemBean.AdsItem> = emptyList(),

        @SerializedName("hot_tickers")
        val hotTickers: List<HotTicker> = emptyList(),

        @SerializedName("otc_ticker")
        val otcTicker: OtcTicker = OtcTicker(),

        @SerializedName("fallRise")
        val fallRise: Fallrise = Fallrise(),

        @SerializedName("marketcaps")
        val marketcaps: List<Marketcap> = emptyList(),

        @SerializedName("notices")
        val notices: List<Notice> = emptyList(),

        @SerializedName("recommend_menus")
        val recommendMenus: List<RecommendMenu> = emptyList(),

        @SerializedName("sentiments")
        val sentiments: List<Sentiment> = emptyList(),

        @SerializedName("concepts")
        val concepts: List<Concept> = emptyList(),

        @SerializedName("unusuals")
        val unusuals: List<Unusual> = emptyList(),

        @SerializedName("transferflow_time")
        val transferflowTime: Long = 0,

        @SerializedName("transferflow_coin")
        val transferflowCoin: Coin = Coin(),

        @SerializedName("transferflow_exchange")
        val transferflowExchange: Exchange = Exchange(),

        @SerializedName("events")
        val events: List<Event> = emptyList(),

        @SerializedName("news")
        val news: List<DepthNewListBean.NewsItem> = emptyList(),

        @SerializedName("top_news")
        val topNews: List<DepthNewListBean.NewsItem> = emptyList(),

        @SerializedName("menus")
        val menus: List<ResultMenuBase.RecomendBean> = emptyList()
) {
        // price and changerate are var while every other field is val, so only these two can be
        // updated after parsing. Data class equals and hashCode include them, so changing them
        // also changes those results, which matters while an instance is held in a hash-based set
        // or used as a map key.
        data class HotTicker(
                @SerializedName("name")
                val name: String = "",

                @SerializedName("native_name")
                val nativeName: String = "",

                @SerializedName("code")
                val code: String = "",

                @SerializedName("symbol")
                val symbol: String = "",

                @SerializedName("market")
                val market: String = "",

                @SerializedName("platform")
                val platform: String = "",

                @SerializedName("platform_name")
                val platformName: String = "",

                @SerializedName("price")
                var price: Double = 0.0,

                @SerializedName("amount")
                val amount: Double = 0.0,

                @SerializedName("volume")
                val volume: Double = 0.0,

                @SerializedName("logo")
                val logo: String = "",

                @SerializedName("changerate")
                var changerate: Double = 0.0,

                @SerializedName("title")
                val title: String = "",

                @SerializedName("high")
                val high: Double = 0.0,

                @SerializedName("low")
                val low: Double = 0.0,

                @SerializedName("coincode")
                val coincode: String = ""
        )

        // A missing otc_ticker object yields this with a blank name and both rates at 0.0.
        data class OtcTicker(
                @SerializedName("native_name")
                val nativeName: String = "",

                @SerializedName("usdt_premiumrate")
                val usdtPremiumrate: Double = 0.0,

                @SerializedName("price_cny")
                val priceCny: Double = 0.0
        )

        // Carries jumptype and jumpurl beside the price figures; this type only stores them and
        // does not interpret the jump fields.
        data class Marketcap(
                @SerializedName("code")
                val code: String = "",

                @SerializedName("nativename")
                val nativename: String = "",

                @SerializedName("changerate")
                val changerate: Double = 0.0,

                @SerializedName("price")
                val price: Double = 0.0,

                @SerializedName("jumptype")
                val jumptype: Int = 0,

                @SerializedName("jumpurl")
                val jumpurl: String = ""
        )


        // Has the same six keys and types as RecommendMenu below, so both parse the same JSON
        // shape. Data class equality also checks the type, so a Notice never equals a
        // RecommendMenu holding the same values.
        data class Notice(
                @SerializedName("id")
                val id: Int = 0,

                @SerializedName("title")
                val title: String = "",

                @SerializedName("icon")
                val icon: String = "",

                @SerializedName("jumpurl")
                val jumpurl: String = "",

                @SerializedName("jumptype")
                val jumptype: Int = 0,

                @SerializedName("tagtype")
                val tagtype: Int = 0
        )

        // Its field set matches Notice exactly, but a change to one type's keys does not carry
        // over to the other.
        data class RecommendMenu(
                @SerializedName("id")
                val id: Int = 0,

                @SerializedName("title")
                val title: String = "",

                @SerializedName("icon")
                val icon: String = "",

                @SerializedName("jumpurl")
                val jumpurl: String = "",

                @SerializedName("jumptype")
                val jumptype: Int = 0,

                @SerializedName("tagtype")
                val tagtype: Int = 0
        )

        // index is a Float that all three methods below read against different scales: getFeelDesc
        // treats it as a rounded score from 0 to 100, while getBTCDesc and getPCRDesc compare it
        // with 1. Nothing here checks code or nativename to choose the method; that choice is left
        // to the caller.
        data class Sentiment(
                @SerializedName("nativename")
                val nativename: String = "",

                @SerializedName("index")
                val index: Float = 0f,

                @SerializedName("jumptype")
                val jumptype: Int = 0,

                @SerializedName("jumpurl")
                val jumpurl: String = "",

                @SerializedName("code")
                val code: String = ""
        ) {
                /**
                 * 获取恐慌贪婪值描述
                 */
                fun getFeelDesc(context: Context): Pair<Int, String> {
                        // The four ranges are closed float ranges with gaps between them. The index
                        // is rounded half up to a whole number first, like the shown figure, so a
                        // fractional reading joins the closest range, and only 50 falls in a gap
                        // and lands in the else branch. So do values that round below 0 or above
                        // 100, and NaN. The pair holds a resolved color int first and the
                        // localized description second.
                        val colorAndDesc = when (floor(index + 0.5F)) {
                                in 0F..25F -> {
                                        // Example: index 25.4 becomes floor(25.9) = 25 and lands
                                        // here, while 25.5 becomes floor(26.0) = 26 and goes to
                                        // the next branch.
                                        Pair(context.resources.getColor(R.color.feeling_color0), context.getString(R.string.statistics_mode1))
                                }

                                in 26F..49F -> {
                                        // Covers rounded scores 26 through 49; for example 49.49
                                        // gives floor(49.99) = 49.
                                        Pair(context.resources.getColor(R.color.feeling_color1), context.getString(R.string.statistics_mode2))
                                }

                                in 51F..75F -> {
                                        // Starts at 51, so index 50.5 rounds to 51 and lands here
                                        // while 50.4 rounds to 50 and does not. This branch uses
                                        // feeling_color3 and statistics_mode4, which leaves color2
                                        // and mode3 for the else branch.
                                        Pair(context.resources.getColor(R.color.feeling_color3), context.getString(R.string.statistics_mode4))
                                }

                                in 76F..100F -> {
                                        // The upper bound 100 is inclusive: 100.4 still rounds to
                                        // 100 and lands here, but 100.5 rounds to 101 and drops to
                                        // else.
                                        Pair(context.resources.getColor(R.color.feeling_color4), context.getString(R.string.statistics_mode5))
                                }

                                else -> {
                                        // Uses the middle resources, feeling_color2 and
                                        // statistics_mode3, so an invalid reading looks the same
                                        // as a score of exactly 50 and no exception is raised.
                                        Pair(context.resources.getColor(R.color.feeling_color2), context.getString(R.string.statistics_mode3))
                                }
                        }
                        return colorAndDesc
                }

                // Reads index as a ratio around 1 with no rounding: strictly below 1 gives the bad
                // trend and strictly above gives the good trend. Each label gets the literal
                // suffix " 5m" appended after the localized text rather than through a string
                // resource.
                fun getBTCDesc(context: Context): Pair<Int, String> {
                        return when {
                                // Example: 0.99 takes this branch and 1.01 takes the next, while
                                // exactly 1.0 matches neither.
                                index < 1 -> {
                                        // The color comes from SharePresHelper's getNumColor
                                        // called with the Int -1, whereas the neutral branch below
                                        // uses a fixed color resource instead.
                                        Pair(SharePresHelper.getInstance().getNumColor(-1), context.getString(R.string.discover_bad_trend) + " 5m")
                                }

                                index > 1 -> {
                                        Pair(SharePresHelper.getInstance().getNumColor(1), context.getString(R.string.discover_good_trend) + " 5m")
                                }
                                else -> {
                                        // Reached when index is exactly 1 and also when it is NaN,
                                        // because both comparisons are false for NaN.
                                        Pair(context.resources.getColor(R.color.main_text_color), context.getString(R.string.discover_average_trend) + " 5m")
                                }
                        }
                }

                // Runs in the opposite direction to getBTCDesc: above 1 is the bad trend and below
                // 1 the good trend. Each label gets the discover_today string appended in place of
                // the 5m suffix.
                fun getPCRDesc(context: Context): Pair<Int, String> {
                        return when {
                                index > 1 -> {
                                        // Passes -1.0, a Double, to getNumColor, whereas
                                        // getBTCDesc passes the Int -1, so the two methods may
                                        // reach different overloads depending on SharePresHelper's
                                        // signatures.
                                        Pair(SharePresHelper.getInstance().getNumColor(-1.0), context.getString(R.string.discover_bad_trend) + context.getString(R.string.discover_today))
                                }
                                index < 1 -> {
                                        // Example: index 0.8 lands here as the good trend, while
                                        // the same 0.8 is the bad trend in getBTCDesc.
                                        Pair(SharePresHelper.getInstance().getNumColor(1.0), context.getString(R.string.discover_good_trend) + context.getString(R.string.discover_today))
                                }
                                else -> {
                                        // The color is parsed from a hex literal on each call
                                        // instead of read from a resource, so it does not follow
                                        // resource qualifiers such as night mode. Both exactly 1
                                        // and NaN come here.
                                        Pair(Color.parseColor("#BBC6D0"), context.getString(R.string.discover_average_trend) + context.getString(R.string.discover_today))
                                }
                        }
                }

        }


        // id is a String here while most other nested types use Int ids. bestChange is a Double
        // but worstChange is a Float, so the two differ in type when they are compared or
        // formatted together.
        data class Concept(
                @SerializedName("id")
                val id: String = "",

                @SerializedName("name")
                val name: String = "",

                @SerializedName("change_percent")
                val changePercent: Double = 0.0,

                @SerializedName("worst")
                val worst: String = "",

                @SerializedName("best")
                val best: String = "",

                @SerializedName("best_percent")
                val bestPercent: Double = 0.0,

                @SerializedName("worst_percent")
                val worstPercent: Double = 0.0,

                @SerializedName("best_change")
                val bestChange: Double = 0.0,

                @SerializedName("worst_change")
                val worstChange: Float = 0f
        )

        // unusualtype is an int code and unusualname is text; both are stored as sent, and nothing
        // here maps one to the other. time is a raw Long that defaults to 0.
        data class Unusual(
                @SerializedName("unusualtype")
                val unusualtype: Int = 0,

                @SerializedName("unusualname")
                val unusualname: String = "",

                @SerializedName("time")
                val time: Long = 0,

                @SerializedName("code")
                val code: String = "",

                @SerializedName("name")
                val name: String = "",

                @SerializedName("native_name")
                val nativeName: String = "",

                @SerializedName("logo")
                val logo: String = "",

                @SerializedName("symbol")
                val symbol: String = "",

                @SerializedName("price")
                val price: Double = 0.0,

                @SerializedName("change_percent")
                val changePercent: Float = 0f
        )

        // Filled from the single transferflow_coin object, not from a list. inflow is a Double
        // taken as sent, and nothing here checks its sign.
        data class Coin(
                @SerializedName("inflow")
                val inflow: Double = 0.0,

                @SerializedName("code")
                val code: String = "",

                @SerializedName("name")
                val name: String = "",

                @SerializedName("native_name")
                val nativeName: String = "",

                @SerializedName("logo")
                val logo: String = "",

                @SerializedName("symbol")
                val symbol: String = "",

                @SerializedName("price")
                val price: Double = 0.0,

                @SerializedName("change_percent")
                val changePercent: Float = 0f
        )

        // Filled from the single transferflow_exchange object. rank, exrank and riskLevel default
        // to 0, so a missing key cannot be told apart from one sent as 0.
        data class Exchange(
                @SerializedName("platform")
                val platform: String = "",

                @SerializedName("platform_name")
                val platformName: String = "",

                @SerializedName("logo")
                val logo: String = "",

                @SerializedName("rank")
                val rank: Int = 0,

                @SerializedName("exrank")
                val exrank: Int = 0,

                @SerializedName("pairnum")
                val pairnum: Int = 0,

                @SerializedName("volume")
                val volume: Double = 0.0,

                @SerializedName("risk_level")
                val riskLevel: Int = 0
        )

        // typeColor is a list of strings stored without parsing, so any format check must happen
        // where the strings are used. beginDate and pushDate are raw Longs that default to 0 when
        // their key is missing.
        data class Event(
                @SerializedName("id")
                val id: Int = 0,

                @SerializedName("code_type")
                val codeType: Int = 0,

                @SerializedName("code")
                val code: String = "",

                @SerializedName("name")
                val name: String = "",

                @SerializedName("native_name")
                val nativeName: String = "",

                @SerializedName("symbol")
                val symbol: String = "",

                @SerializedName("logo")
                val logo: String = "",

                @SerializedName("star")
                val star: Float = 0f,

                @SerializedName("title")
                val title: String = "",

                @SerializedName("link_url")
                val linkUrl: String = "",

                @SerializedName("begin_date")
                val beginDate: Long = 0,

                @SerializedName("push_date")
                val pushDate: Long = 0,

                @SerializedName("type_id")
                val typeId: Int = 0,

                @SerializedName("type_name")
                val typeName: String = "",

                @SerializedName("type_color")
                val typeColor: List<String> = emptyList(),

                @SerializedName("price")
                val price: Double = 0.0,

                @SerializedName("changerate")
                val changerate: Float = 0f,

                @SerializedName("change")
                val change: Float = 0f
        )


        // isrecommend is a Boolean while ishome is an Int, so the two flags are read differently.
        // sort is stored as sent, and this type does not order anything by it.
        data class Menu(
                @SerializedName("code")
                val code: String = "",

                @SerializedName("title")
                val title: String = "",

                @SerializedName("isrecommend")
                val isrecommend: Boolean = false,

                @SerializedName("url")
                val url: String = "",

                @SerializedName("img")
                val img: String = "",

                @SerializedName("type")
                val type: Int = 0,

                @SerializedName("ishome")
                val ishome: Int = 0,

                @SerializedName("flags")
                val flags: Int = 0,

                @SerializedName("sort")
                val sort: Int = 0
        )

        // Missing keys give false for isnewsad and 0 for orderno, so an absent orderno cannot be
        // told apart from one sent as 0.
        data class Ad(
                @SerializedName("id")
                val id: Int = 0,

                @SerializedName("title")
                val title: String = "",

                @SerializedName("description")
                val description: String = "",

                @SerializedName("imageurl")
                val imageurl: String = "",

                @SerializedName("location")
                val location: Int = 0,

                @SerializedName("linkurl")
                val linkurl: String = "",

                @SerializedName("isnewsad")
                val isnewsad: Boolean = false,

                @SerializedName("orderno")
                val orderno: Int = 0
        )
}
