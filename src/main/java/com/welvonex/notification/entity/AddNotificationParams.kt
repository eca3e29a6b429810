/*
 * Holds mutable parameters for adding a notification. Every field defaults to empty or zero.
 */
package com.welvonex.notification.entity

data class AddNotificationParams(
    var tickerid: String ="",
    var isrepeat: Int = 0, //是否重复提醒
    var amplitude: Int = 0, //涨跌幅的提醒位置
    var price: Price = Price(),
) {
    data class Price(var current: Double = 0.0, var rise: Double = 0.0, var fall: Double = 0.0)
}
