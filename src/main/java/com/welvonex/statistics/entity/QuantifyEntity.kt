/*
 * Quantify payload: item list, a description URL, a news id and a time.
 */
package com.welvonex.statistics.entity

data class QuantifyEntity(
    val desc_url: String,
    val list: List<QuantifyItem>,
    val newsid: Long,
    val time: Long
)
