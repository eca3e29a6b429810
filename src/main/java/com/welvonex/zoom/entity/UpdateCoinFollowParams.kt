/*
 * Unlike the other parameter classes here, followType has no default, so every construction must
 * pass it.
 */
package com.welvonex.zoom.entity

data class UpdateCoinFollowParams(var tickerId: String = "",var followType: Int)
