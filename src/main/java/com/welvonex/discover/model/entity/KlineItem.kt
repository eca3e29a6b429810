/*
 * One kline point; CoinBtcIndex plots item2 and attaches item1 as data.
 */
package com.welvonex.discover.model.entity

data class KlineItem(
    val item1: Long = 0,
    val item2: Double = 0.0
)
