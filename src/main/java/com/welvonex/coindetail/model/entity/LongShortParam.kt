package com.welvonex.coindetail.model.entity

/**
 * Body of a long/short vote on a coin.
 */
data class LongShortParam(
    var code: String = "",
    var type: Int = 0
)
