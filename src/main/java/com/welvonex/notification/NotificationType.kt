/*
 * Collects the string keys for notification categories as constants in a companion object, so
 * callers use them as NotificationType.HOT_RISE and similar without creating any instance.
 */
package com.welvonex.notification

interface NotificationType {
    companion object{
        //热点推送
        const val HOT_RISE = "hot_rise"
        //价格预警
        const val PRICE_REMINDER = "price_reminder"
        //快速涨跌
        const val QUICK_RISE = "quick_rise"
        //币种日历
        const val COIN_CALENDAR = "coin_calendar"
        //交易所提示
        const val EXCHANGE_NOTICE = "exchange_notice"
        //幣友圈
        const val ZOOM_LIST = "zoom_list"
    }
}
