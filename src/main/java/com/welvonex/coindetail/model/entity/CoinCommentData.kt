package com.welvonex.coindetail.model.entity

/**
 * A comment on a coin; issuetime in seconds.
 */
data class CoinCommentData(
    val id: Int = 0,
    val nickname: String = "",
    val head_image: String = "",
    val content: String = "",
    val issuetime: Long = 0L
)
