/*
 * Describes one coin on one platform as a row in a selectable list; isOn is the only field that
 * can be reassigned, so it tracks the row's selection.
 */
package com.welvonex.notification.entity

data class FocusExchangeEntity(
    /**
     * 用于标志接收列表中是否有选中数据
     */
    var isOn: Boolean = false,
    /**
     * 币种图标url
     */
    val logo: String = "",
    /**
     * 币种简称
     */
    val symbol: String = "",
    /**
     * 对应的平台id
     */
    val platform: String = "",
    /**
     *  对应的平台名称
     */
    val platform_name: String = ""
)
