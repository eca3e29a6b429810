package com.welvonex.coindetail.model.entity

/**
 * A coin's daily price history, page by page, and a summary of the last day with the record
 * highs and lows.
 */
data class CoinHistory(
    val data: HistoryDetail? = null,
    val list: List<PriceItem> = listOf()
) {
    data class HistoryDetail(
        val openprice: Double = 0.0,
        val closedprice: Double = 0.0,
        val vol: Double = 0.0,
        val changerate: Double = 0.0,
        val recordList: List<Record> = listOf()
    )

    /** One day; tickertime in milliseconds. */
    data class PriceItem(
        val tickertime: Long = 0L,
        val openprice: Double = 0.0,
        val closeprice: Double = 0.0,
        val high: Double = 0.0,
        val low: Double = 0.0,
        val vol: Double = 0.0,
        val marketcap: Double = 0.0
    )

    /** Highest and lowest price over one period, named by time. */
    data class Record(
        val time: String = "",
        val highPrice: Double = 0.0,
        val lowPrice: Double = 0.0
    )
}
