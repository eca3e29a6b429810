/*
 * Groups a description string with a mutable list of notification items, which starts empty.
 */
package com.welvonex.notification.entity

data class MyNotification(
    val desc  : String = "",
    val list:  MutableList<NotificationItem>  = arrayListOf()
)
