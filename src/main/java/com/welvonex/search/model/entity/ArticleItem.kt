package com.welvonex.search.model.entity

import java.io.Serializable

/**
 * One article or flash news item of the search results. issuetime is in seconds. actiontype holds
 * the reader's vote ("1" goodhits, "0" badhits, "2" lookonhits, "" none) and is changed in place
 * together with the counters; isExpand is the local expanded state of a flash item.
 */
data class ArticleItem(
    val id: Long = 0,
    val title: String = "",
    val content: String = "",
    val coverurl: String? = "",
    val source: String = "",
    val username: String = "",
    val issuetime: Long = 0,
    val share_content: String = "",
    var goodhits: Int = 0,
    var badhits: Int = 0,
    var lookonhits: Int = 0,
    var actiontype: String = "",
    var isExpand: Boolean = false,
) : Serializable
