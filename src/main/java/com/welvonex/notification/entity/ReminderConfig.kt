/*
 * Pairs a subscribetypeid with a pushmode as one immutable value.
 */
package com.welvonex.notification.entity

data class ReminderConfig(
    val subscribetypeid: Int,
    val pushmode: Int
)
