package com.welvonex.notification.entity

/**
 * Only isOn is var, so the toggle can change in place.
 */
data class CircleEntity(
    val avatar: String,
    var isOn: Boolean,
    val showV: Boolean, // true: 认证大V  false: 普通创作者
    val userName: String,
    val userid: String
)
