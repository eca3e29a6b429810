package com.welvonex.discover.model.entity

import com.github.mikephil.charting.data.Entry
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.welvonex.Futures.model.BtcTradeJsonAdapter

/**
 * A coin's index page (api/v3/discover/coinindex): price, the trading pairs it is shown for,
 * spot/contract net inflow, volume and open interest with their changes and klines, the
 * exchanges' long/short ratios, liquidations over 1h/4h/24h, and the other market figures.
 *
 * The volumeKline and openInterestKline fields arrive as rows of [time in seconds, value]; the
 * [volumeKline] and [openInterestKline] properties turn them into chart entries whose x is the row index and whose data is the time (a Long).
 */
class CoinIndex(
    val price: Double = 0.0,
    val changerate: Double = 0.0,
    val pairs: List<Pairs> = emptyList(),
    val btcindexDesc: String? = null,
    val spotNetinflow: Double = 0.0,
    val contractsNetinflow: Double = 0.0,
    @JsonAdapter(BtcTradeJsonAdapter::class)
    val fundsKline: List<ChartItem> = emptyList(),
    val fundsKlineTime: Long = 0,
    val volume: Double = 0.0,
    val volumeChangerate1h: Double = 0.0,
    val volumeChangerate24h: Double = 0.0,
    @SerializedName("volumeKline")
    private val volumeKlines: List<List<Double>>? = null,
    val openInterestAmount: Double = 0.0,
    val openInterestChange1h: Double = 0.0,
    val openInterestChange24h: Double = 0.0,
    val openInterestChangeTime: Long = 0,
    @SerializedName("openInterestKline")
    private val openInterestKlines: List<List<Double>>? = null,
    val openinteresetrateelite: Double = 0.0,
    val exchangeLongshort: List<ExchangeLongshort> = emptyList(),
    val exchangeLongShortTime: Long = 0,
    val liquidation1h: Double = 0.0,
    val liquidation1hLongRatio: Float = 0f,
    val liquidation1hShortRatio: Float = 0f,
    val liquidation4h: Double = 0.0,
    val liquidation4hLongRatio: Float = 0f,
    val liquidation4hShortRatio: Float = 0f,
    val liquidation24h: Double = 0.0,
    val liquidation24hLongRatio: Float = 0f,
    val liquidation24hShortRatio: Float = 0f,
    val liquidationTime: Long = 0,
    val markets: Markets? = null
) {

    val volumeKline: List<Entry>
        get() = toEntries(volumeKlines)

    val openInterestKline: List<Entry>
        get() = toEntries(openInterestKlines)

    private fun toEntries(rows: List<List<Double>>?): List<Entry> {
        val entries = arrayListOf<Entry>()
        rows?.forEachIndexed { i, row ->
            if (row.size >= 2) {
                entries.add(Entry(i.toFloat(), row[1].toFloat(), row[0].toLong()))
            }
        }
        return entries
    }

    /** A trading pair the index is shown for (one tab each). */
    class Pairs(
        val code: String = "",
        val symbol: String = ""
    )

    /** One row of the funds kline: time, contract net inflow and spot net inflow. */
    class ChartItem {
        var time: Long = 0
        var contractIn: Double = 0.0
        var cashIn: Double = 0.0
    }

    /** One exchange's long and short account ratios, in percent. */
    class ExchangeLongshort(
        val platformName: String? = null,
        val longRatio: Double = 0.0,
        val shortRatio: Double = 0.0
    )

    /** The other market figures of the index page. */
    class Markets(
        val samount: Double = 0.0,
        val samountChange24h: Double = 0.0,
        val snetinflow: Double = 0.0,
        val svolratio: Double = 0.0,
        val famount: Double = 0.0,
        val famountChange24h: Double = 0.0,
        val fnetinflow: Double = 0.0,
        val fliquidation: Double = 0.0,
        val shortLongChangerate: Double = 0.0,
        val shortLongPeopleChange: Long = 0,
        val shortLongPeopleChangeTime: Long = 0,
        val usdtPrice: Double = 0.0,
        val usdtPremiumrate: Double = 0.0,
        val exchangeTransfercount: Double = 0.0,
        val turnoverRate: Double = 0.0,
        val marketcapRate: Double = 0.0,
        val marketcapChangerate: Double = 0.0,
        val computingPower: Double = 0.0,
        val addressesChangerate: Double = 0.0,
        val top100addressWeightChangerate: Double = 0.0,
        val futuresSwapRate: Double = 0.0,
        val futuresSwapRateTime: Long = 0,
        val cmeDealTotalvolume: Double = 0.0,
        val googleHot: Long = 0,
        val googleHotTime: Long = 0,
        val baiduSearch: Double = 0.0
    )
}
