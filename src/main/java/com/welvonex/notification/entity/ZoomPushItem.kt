/*
 * Describes one user entry. Every field has a default, so it can be built with no arguments.
 */
package com.welvonex.notification.entity

data class ZoomPushItem(
    val avatar: String = "",
    val follow: Int = 0,
    val isOn: Boolean = false,
    val showv: Int = 0,
    val userid: Int = 0,
    val username: String = "",
    val usertype: Int = 0,
    val vip: Int = 0
)
