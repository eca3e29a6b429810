package com.welvonex.search.model.entity

// 交易所数据类
data class HotExchange(
    val platform: String = "",
    val platform_name: String = "",
    val native_name: String = "",
    val logo: String = ""
)
