package com.welvonex.coindetail.model.entity

/**
 * What the coin detail screen offers for a coin: its default trading pair (empty code when it
 * has none), which sections it supports, announcements, a special notice, a running IDO and the
 * coin's safety declaration. special and ico are null when the coin has none.
 */
data class CoinInfoData(
    val pair: Pair = Pair("", "", "", "", "", "", ""),
    val support: Support = Support(),
    val announce: List<Announce> = listOf(),
    val special: Special? = null,
    val ico: Ico? = null,
    val declare: String = ""
) {
    /** Sections the coin has data for. */
    data class Support(
        val kline: Boolean = false,
        val holders: Boolean = false,
        val related: Boolean = false
    )

    /** A token sale; times in seconds. */
    data class Ico(
        val title: String = "",
        val price: Double = 0.0,
        val starttime: Long = 0L,
        val endtime: Long = 0L,
        val link: String = ""
    )
}
