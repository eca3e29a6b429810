/*
 * Holds one user entry of the rank list returned by requestUserRank; every field defaults to zero
 * or empty.
 */
package com.welvonex.zoom.entity

data class ZoomStarEntity(
    val articles: Int = 0,
    val avatar: String = "",
    val followcount: Int = 0,
    val rankno: Int = 0,
    val showv: Int = 0,
    val userid: Long = 0,
    val username: String = "",
    val usertype: Int = 0,
    val vip: Int = 0
)
