/*
 * Pairs a Long userid, the same type as AuthorEntity.userid, with a followType code; both are zero
 * by default.
 */
package com.welvonex.zoom.entity

data class UpdateFollowParams(var userid: Long = 0,var followType: Int = 0)
