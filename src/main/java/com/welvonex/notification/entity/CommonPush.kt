/*
 * Holds one push message's fields. Each defaults to an empty string or zero, so partial instances
 * can be built.
 */
package com.welvonex.notification.entity

data class CommonPush(
    val code: String = "",
    val content: String = "",
    val date: Long = 0,
    val logo: String = "",
    val market: String = "",
    val message_id: Int = 0,
    val name: String = "",
    val news_id: Long = 0,
    val platform: String = "",
    val platform_name: String = "",
    val symbol: String = "",
    val type: Int = 0,
)
