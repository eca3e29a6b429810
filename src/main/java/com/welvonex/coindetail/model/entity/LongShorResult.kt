/*
 * Holds a message, an integer code and integer data, each defaulting to empty or zero.
 */
package com.welvonex.coindetail.model.entity

data class LongShorResult(
    val msg: String = "",
    val code: Int = 0,
    val data: Int = 0
)
