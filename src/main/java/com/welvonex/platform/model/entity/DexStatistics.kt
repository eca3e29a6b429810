/*
 * Pairs an integer list with a newsid; defaults are empty and zero.
 */
package com.welvonex.platform.model.entity

data class DexStatistics(
    val data: List<Int> = emptyList(),
    val newsid: Int = 0
)
