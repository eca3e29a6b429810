package com.welvonex.common.entity

/**
 * Follow (type 1) or unfollow (type 2) of one code.
 */
data class FollowParam(val type: Int, val code: String)
