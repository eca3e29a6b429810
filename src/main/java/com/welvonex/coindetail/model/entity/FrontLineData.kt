package com.welvonex.coindetail.model.entity

/**
 * An intelligence item about a coin; createtime in seconds, degree 1 marks major news.
 */
data class FrontLineData(
    val id: Int = 0,
    val title: String = "",
    val content: String = "",
    val link: String = "",
    val source: String = "",
    val createtime: Long = 0L,
    val degree: Int = 0,
    val tag: List<String> = listOf()
)
