/*
 * Maps one notification type from JSON through Gson; only tagSign differs from its JSON key,
 * tag_sign, and the other annotations repeat the property names.
 */
package com.welvonex.notification.entity

import com.google.gson.annotations.SerializedName

data class NotificationDescItem(
    @SerializedName("pushtypeid")
    val pushtypeid: Int = 0,
    @SerializedName("tag_sign")
    val tagSign: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("unsubscribe")
    val unsubscribe: Int = 0

)
