package com.welvonex.zoom.entity

/**
 * An author in a follow, fan or recommendation list: follow is 1 while this user follows them;
 * vip 1 and 2 are the two verified badges.
 */
data class AuthorBean(
    val userid: Long = 0,
    val username: String = "",
    val avatar: String = "",
    val vip: Int = 0,
    var follow: Int = 0
)
