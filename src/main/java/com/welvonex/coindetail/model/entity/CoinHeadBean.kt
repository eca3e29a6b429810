package com.welvonex.coindetail.model.entity

/**
 * Head of the coin detail screen: price, change, the day's range and volume, supply figures and
 * the flags that choose the screen's tabs and badges. isfocus is updated in place when the user
 * follows or unfollows the coin.
 */
data class CoinHeadBean(
    val code: String = "",
    val symbol: String = "",
    val name: String = "",
    val native_name: String = "",
    val logo: String = "",
    val price: Double = 0.0,
    val change: Double = 0.0,
    val changerate: Double = 0.0,
    val openprice: Double = 0.0,
    val high: Double = 0.0,
    val low: Double = 0.0,
    val his_highest: Double = 0.0,
    val his_lowest: Double = 0.0,
    val icoprice: Double = 0.0,
    val volume: Double = 0.0,
    val amount: Double = 0.0,
    val marketcap: Double = 0.0,
    val turn_over: Double = 0.0,
    val circulating: Double = 0.0,
    val circulationrate: Double = 0.0,
    val totalsupply: Double = 0.0,
    val maxsupply: Double = 0.0,
    val is_infinity_supply: Boolean = false,
    val ratio: Double = 0.0,
    val btccorrelation: Double = 0.0,
    val rank: Int = 0,
    val ticker_num: Int = 0,
    val isactive: Boolean = false,
    val ishighrisk: Boolean = false,
    val isrank: Boolean = false,
    var isfocus: Boolean = false,
    val supportspots: Int = 0,
    val supportfutures: Int = 0,
    val supportoptions: Int = 0,
    val supportetf: Int = 0
)
