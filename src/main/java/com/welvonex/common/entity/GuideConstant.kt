/*
 * Defines string keys as compile-time constants, so code can share them by name instead of
 * repeating the literal text.
 */
package com.welvonex.common.entity

interface GuideConstant {
    /**
     * Because each is const in a companion object, its value is inlined at every use site.
     */
    companion object {
        const val MARKET = "guide_market"
        const val OPTION_POP = "option_pop"
        const val OPTION_HORIZONTAL = "option_horizontal"

        const val MAIN = "main"
        const val EXCHANGE = "exchange"
        const val COIN_DETAILS = "coin_details"
        const val EXCHANGE_DETAILS = "exchange_details"
        const val MINE = "mine"
        const val ZOOM_DETAILS = "zoom_detail"
        const val KLINE_SWITCH = "kline_switch"
    }
}
