/*
 * Holds notification settings with their tag list, push mode and registration id.
 */
package com.welvonex.discover.model.entity

data class NotificationSetting(
    val base_tags: List<BaseTag> = ArrayList(),
    val helpurl: String = "",
    val pushmode: Int = 0,
    val registrationid: String = ""
)
