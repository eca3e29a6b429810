/*
 * Holds one price-reminder setting for a coin on an exchange, with its display fields and trigger
 * values.
 */
package com.welvonex.notification.entity

/**
 * Every property has a default, so an instance can be built with no arguments. isrepeat and isrise
 * are plain Int flags, not Boolean.
 */
data class NotificationItem(val amplitude: Int = 0,//涨跌幅度
                            val code: String = "",
                            val id: Int = 0,//设置ID
                            val isrepeat: Int = 0,
                            val isrise: Int = 0,//是否上升
                            val logo: String = "",//币种logo
                            val pair1: String = "",
                            val pair2: String = "",
                            val platform: String = "",
                            val platform_logo: String = "",//交易所logo
                            val platform_name: String = "",//交易所名字
                            val remindprice: Double = 0.0,//提醒价格
                            val symbol: String = "",
                            val tickerid: String = "",
                            val title: String = "",//币种名字
                            val type: Int = 0 )
