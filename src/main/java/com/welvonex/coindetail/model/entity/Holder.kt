package com.welvonex.coindetail.model.entity

import android.graphics.Point
import android.graphics.PointF

/**
 * A coin's holders: the headline top-N shares, the share history, the largest addresses, the
 * biggest flows and the main chains the token lives on. Every field has a default, so absent keys
 * stay empty.
 */
data class Holder(
    val top: TopBean = TopBean(),
    val holdcoin: HoldcoinBean = HoldcoinBean(),
    val holders: List<Address> = listOf(),
    val toplist: List<Address> = listOf(),
    val flows: List<Address> = listOf(),
    val maincoins: List<MaincoinsBean> = listOf()
) {
    /** Address count and the share held by the top 10, 20, 50 and 100 addresses. */
    data class TopBean(
        val addrcount: Double = 0.0,
        val top10rate: Double = 0.0,
        val top20rate: Double = 0.0,
        val top50rate: Double = 0.0,
        val top100rate: Double = 0.0
    )

    data class HoldcoinBean(
        val list: List<ListBean> = listOf()
    ) {
        /** Lowest (x) and highest (y) address count over the history. */
        fun getAddressCount(): Point {
            if (list.isEmpty()) return Point(0, 0)
            var low = Int.MAX_VALUE
            var high = Int.MIN_VALUE
            for (item in list) {
                low = minOf(low, item.addrcount)
                high = maxOf(high, item.addrcount)
            }
            return Point(low, high)
        }

        /** Lowest (x) and highest (y) share over the history, across the given top-N ranges. */
        fun getTopNLow(ranges: List<Int>): PointF {
            var low = Float.MAX_VALUE
            var high = -Float.MAX_VALUE
            for (item in list) {
                for (range in ranges) {
                    val value = when (range) {
                        10 -> item.top10rate
                        20 -> item.top20rate
                        50 -> item.top50rate
                        100 -> item.top100rate
                        else -> continue
                    }
                    low = minOf(low, value)
                    high = maxOf(high, value)
                }
            }
            if (low > high) return PointF(0f, 0f)
            return PointF(low, high)
        }

        /** One day of the history; updatedate in milliseconds. */
        data class ListBean(
            val updatedate: Long = 0L,
            val addrcount: Int = 0,
            val top10rate: Float = 0f,
            val top20rate: Float = 0f,
            val top50rate: Float = 0f,
            val top100rate: Float = 0f
        )
    }

    /** One address: its share, quantity and change, where it sits and how to see it. */
    data class Address(
        val address: String = "",
        val addressflag: String = "",
        val blockurl: String = "",
        val percentage: Double = 0.0,
        val quantity: Double = 0.0,
        val change: Double = 0.0,
        val destroy: Int = 0,
        val hidden: Int = 0,
        val iscontract: Int = 0,
        val platform: String = "",
        val platform_name: String = ""
    )

    /** A chain the token is issued on, with its contract address there. */
    data class MaincoinsBean(
        @JvmField val maincoin: String = "",
        val contractaddress: String = ""
    ) {
        fun getMaincoin(): String = maincoin
    }
}
