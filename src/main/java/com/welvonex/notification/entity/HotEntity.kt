/*
 * Describes one coin by code, names, logo and symbol; isOn is the only field that can be
 * reassigned.
 */
package com.welvonex.notification.entity

data class HotEntity(
    val code: String = "",
    /**
     * 中文名
     */
    val name: String = "",
    /**
     *英文名
     */
    val native_name: String = "",
    var isOn: Boolean = false,
    /**
     *币种logo
     */
    val logo: String = "",
    /**
     *币种名字缩写
     */
    val symbol: String = ""
)
